/*
 * Writes feature modules into a response list, each as an object through its own marshaller, in
 * order; a null list writes nothing.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseWriter

internal object DestinationFeatureModulesWriter : (List<ProfileQuery.FeatureModule>?,
    ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<ProfileQuery.FeatureModule>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}

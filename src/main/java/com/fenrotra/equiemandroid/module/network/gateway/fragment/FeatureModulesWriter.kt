/*
 * Writes a nullable list of feature modules into a response list writer, each through its own
 * marshaller.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object FeatureModulesWriter : Function2<List<DestinationData.FeatureModule>?, ResponseWriter.ListItemWriter, Unit> {
  override  fun invoke(value: List<DestinationData.FeatureModule>?, writer: ResponseWriter.ListItemWriter): Unit {
    // Null input leaves the writer untouched.
    value?.forEach { value ->
      writer.writeObject(value.marshaller())
    }
  }
}

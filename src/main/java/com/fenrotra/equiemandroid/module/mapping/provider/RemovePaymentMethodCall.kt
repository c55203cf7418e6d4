/*
 * Removes a payment method through the lazily resolved client, returning the deleteOwnCard flag or
 * null.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import com.fenrotra.equiemandroid.module.network.api.client.ProfileClientService

suspend fun removePaymentMethodCall(id: String, client: Lazy<ProfileClientService>): Boolean? = client.value.removePaymentMethod(id).data?.deleteOwnCard

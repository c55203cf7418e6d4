/*
 * Asks the server to make the card with this id the default and returns the uuid it reports, or
 * null.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import com.fenrotra.equiemandroid.module.network.api.client.ProfileClientService
import kotlin.Lazy

private class ChangeDefaultCreditCardRequest(val id: String, val client: Lazy<ProfileClientService>) {
    suspend operator fun invoke() = client.value.changeDefaultCreditCard(id).data?.setDefaultCard?.uuid
}

/*
 * Adds a card from a payment token and description, then maps the server reply into a wrapped
 * CreditCard.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import com.fenrotra.equiemandroid.module.mapping.common.transformCard
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.api.client.ProfileClientService
import com.fenrotra.equiemandroid.module.storage.profile.model.CreditCard
import kotlin.Lazy

private class AddCreditCardRequest(val token: String, val description: String, val client: Lazy<ProfileClientService>) {
    /**
     * A null at data, saveOwnCard, fragments or cardData yields ApiEmptyResponse; otherwise
     * transformCard(true) builds the card and create wraps it.
     */
    suspend operator fun invoke(): ApiResponse<CreditCard> = client.value.addCreditCard(token, description).data
        ?.saveOwnCard?.fragments?.cardData?.transformCard(true)
        ?.let { ApiResponse.create(it) }
        ?: ApiEmptyResponse()
}

/*
 * A modifier chosen for a cart product together with its choices, built either from a vendor
 * product mod or from an order line item mod. Both constructors turn each source choice into a
 * CartProductModChoice.
 */
package com.fenrotra.equiemandroid.module.persistence.model.shop

import com.fenrotra.equiemandroid.module.persistence.model.order.OrderLineItemMod

data class CartProductMod(
    val id: String,
    val name: String,
    val type: ModType,
    var comment: String?,
    val modChoices: List<CartProductModChoice>
)
{
    constructor(data: VendorProductMod) : this (
        id = data.id,
        name = data.name,
        type = data.type,
        comment = data.comment,
        modChoices = data.choices.map { CartProductModChoice(it) }
    )

    /**
     * Always starts with an empty comment, because nothing from the order line item mod is copied
     * into comment.
     */
    constructor(data: OrderLineItemMod) : this (
        id = data.id,
        name = data.name,
        type = data.type,
        comment = "",
        modChoices = data.choices.map {CartProductModChoice(it)}
    )
}

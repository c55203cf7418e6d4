package com.fenrotra.equiemandroid.module.persistence.model.shop

import com.fenrotra.equiemandroid.module.persistence.model.order.OrderLineItemModChoice

/**
 * A customized choice for customisable product.
 *
 * For example, if the product `Coffee` is user for customization then choices could be
 * `Espresso`, `Capuccino`, or `Latte`.
 *
 */
data class CartProductModChoice(val id: String,
                           val unitPrice: Int,
                           val weight: Int,
                           val choiceId: String,
                           val choiceName: String) {

    /**
     * The choice id and name come from the nested choice, not from this record.
     */
    constructor(data: VendorProductModChoice) : this(data.id, data.unitPrice, data.weight,
            data.choice.id, data.choice.name)

    /**
     * Order line items carry no weight or separate choice id, so weight is 0 and the line item id
     * doubles as choiceId.
     */
    constructor(data: OrderLineItemModChoice) : this(data.id, data.unitPrice, 0, data.id, data.description)

}

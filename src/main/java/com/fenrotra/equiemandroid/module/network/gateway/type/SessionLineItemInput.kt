/*
 * Describes one booked session slot as a GraphQL input object, which SessionOrderInput serializes
 * by calling this class's marshaller once for each line item.
 */
package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import java.util.Date

data class SessionLineItemInput(
    val sessionTemplateUuid: String,
    val start: Date,
    val end: Date,
    val bookableProductUuid: String,
    val attendees: Input<Int> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
        // The two identifiers are written differently: the template id goes through the UUID
        // custom type, while the product id is written as a plain string.
        it.writeCustom("sessionTemplateUuid", CustomType.UUID, sessionTemplateUuid)
        it.writeCustom("start", CustomType.DATETIME, start)
        it.writeCustom("end", CustomType.DATETIME, end)
        it.writeString("bookableProductUuid", bookableProductUuid)
        // Only a defined attendees input is written; an absent one leaves the key out of the
        // payload entirely.
        if (attendees.defined) {
            it.writeInt("attendees", attendees.value)
        }
    }
}

/*
 * Converts the card fragment of a GraphQL response to and from a Kotlin data class through
 * Apollo's reader and writer. RESPONSE_FIELDS fixes the field order, so index 0 is __typename and
 * index 5 is paymentGatewayCardId. The invoke reader and the marshaller both address fields by
 * these indices, so they must stay aligned with the array and with FRAGMENT_DEFINITION.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.type.CardBrand
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType

data class CardData (
	val __typename: String = "Card", 
	val uuid: String, 
	val brand: CardBrand, 
	val last4: String, 
	val description: String?, 
	val paymentGatewayCardId: String
) : GraphqlFragment {
	override fun marshaller(): ResponseFieldMarshaller {
		return ResponseFieldMarshaller.invoke { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			// The cast is needed because the array is typed as plain ResponseField, and
			// writeCustom requires the custom-type field for UUID.
			writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
			// The brand enum is written as its rawValue string, which the reader passes back
			// through CardBrand.safeValueOf.
			writer.writeString(RESPONSE_FIELDS[2], brand.rawValue)
			writer.writeString(RESPONSE_FIELDS[3], last4)
			writer.writeString(RESPONSE_FIELDS[4], description)
			writer.writeString(RESPONSE_FIELDS[5], paymentGatewayCardId)
		}
	}
	companion object {
		/**
		 * Among these fields, only description is declared nullable, through the fourth argument
		 * being true.
		 */
		private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, null), 
			ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null), 
			ResponseField.forEnum("brand", "brand", null, false, null), 
			ResponseField.forString("last4", "last4", null, false, null), 
			ResponseField.forString("description", "description", null, true, null), 
			ResponseField.forString("paymentGatewayCardId", "paymentGatewayCardId", null, false, null))
		val FRAGMENT_DEFINITION: String = "fragment cardData on Card {\n" + "  __typename\n" + "  uuid\n" + "  brand\n" + "  last4\n" + "  description\n" + "  paymentGatewayCardId\n" + "}"
		operator fun invoke(reader: ResponseReader): CardData {
			// The !! operator throws on a null value for any non-null field, while description at
			// index 4 may be passed as null.
			return CardData(reader.readString(RESPONSE_FIELDS[0])!!, reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!, CardBrand.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!), reader.readString(RESPONSE_FIELDS[3])!!, reader.readString(RESPONSE_FIELDS[4]), reader.readString(RESPONSE_FIELDS[5])!!)
		}
		fun Mapper(): ResponseFieldMapper<CardData> {
			return ResponseFieldMapper.invoke { reader -> CardData(reader) }
		}
	}
}

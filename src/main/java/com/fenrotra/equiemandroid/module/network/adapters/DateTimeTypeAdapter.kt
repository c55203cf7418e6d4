/*
 * Converts GraphQL date-time values to and from java.util.Date, sending epoch milliseconds as a
 * number on the wire.
 */
package com.fenrotra.equiemandroid.module.network.adapters

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import java.util.Date

object DateTimeTypeAdapter : CustomTypeAdapter<Date> {

    override fun decode(value: CustomTypeValue<*>): Date {
        val number = value.value
        return if (number is Number) {
            Date(number.toLong())
        } else {
            Date()
        }
    }

    override fun encode(value: Date): CustomTypeValue<*> {
        return CustomTypeValue.GraphQLNumber(value.time)
    }

}

/*
 * Converts a session-history GraphQL fragment between Apollo's response reader/writer and nested
 * Kotlin data classes. The nesting SessionHistoryData → Session → BookableProduct → Vendor mirrors
 * the fragment's selection set. Each class's companion holds a RESPONSE_FIELDS array, and both its
 * invoke (reading) and its marshaller (writing) address that array by index, so the indices and
 * the field order must stay in step. Reading works top-down: each invoke reads its scalar fields
 * and then hands the nested reader to the child's invoke through readObject. Writing mirrors this
 * by passing each child's marshaller to writeObject.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import java.util.Date

/**
 * The __typename default only applies when an instance is built by hand. invoke always passes the
 * value it read from the response.
 */
data class SessionHistoryData(
    val __typename: String = "SessionHistoryV2",
    val sessionUuid: String,
    val pastSession: Boolean,
    val session: Session?
) : GraphqlFragment {
    /**
     * Writes fields in the same index order that invoke reads them, using this class's own
     * RESPONSE_FIELDS.
     */
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer: ResponseWriter ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The array is typed as plain ResponseField, so custom-type entries need this cast.
            // Pointing the index at a non-custom field would throw ClassCastException.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, sessionUuid)
            writer.writeBoolean(RESPONSE_FIELDS[2], pastSession)
            // A null session passes a null marshaller, so the nested object is written as null.
            writer.writeObject(RESPONSE_FIELDS[3], session?.marshaller())
        }
    }

    /**
     * The parent's session field is optional, so a response without a session still maps. Every
     * field inside a present session is required, though.
     */
    data class Session(
        val __typename: String = "SessionV2",
        val uuid: String,
        val displayName: String,
        val startDate: Date,
        val endDate: Date,
        val isCancelable: Boolean,
        val bookableProduct: BookableProduct?
    ) {
        /**
         * Inside this nested class, RESPONSE_FIELDS resolves to Session's own companion array, not
         * the outer one.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
                writer.writeString(RESPONSE_FIELDS[2], displayName)
                // startDate and endDate go through the DATETIME custom type, so their conversion
                // depends on the adapter registered for that type.
                writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startDate)
                writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, endDate)
                writer.writeBoolean(RESPONSE_FIELDS[5], isCancelable)
                // bookableProduct may be null, and then nothing is marshalled for it.
                writer.writeObject(RESPONSE_FIELDS[6], bookableProduct?.marshaller())
            }
        }

        companion object {
            /**
             * Index 6 is the only optional entry here; its fourth argument is true. The other
             * entries are non-null, which matches the !! reads in invoke.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
                ResponseField.forString("displayName", "displayName", null, false, null),
                ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.DATETIME, null),
                ResponseField.forCustomType("endDate", "endDate", null, false, CustomType.DATETIME, null),
                ResponseField.forBoolean("isCancelable", "isCancelable", null, false, null),
                ResponseField.forObject("bookableProduct", "bookableProduct", null, true, null)
            )

            /**
             * An operator invoke lets callers write Session(reader), as if it were a constructor
             * that takes a ResponseReader. Each !! throws NullPointerException if a required field
             * comes back null.
             */
            operator fun invoke(reader: ResponseReader): Session {
                return Session(
                    __typename = reader.readString(
                        RESPONSE_FIELDS[0]
                    )!!,
                    uuid = reader.readCustomType<String>(
                        RESPONSE_FIELDS[1] as ResponseField.CustomTypeField
                    )!!,
                    displayName = reader.readString(
                        RESPONSE_FIELDS[2]
                    )!!,
                    startDate = reader.readCustomType<Date>(
                        RESPONSE_FIELDS[3] as ResponseField.CustomTypeField
                    )!!,
                    endDate = reader.readCustomType<Date>(
                        RESPONSE_FIELDS[4] as ResponseField.CustomTypeField
                    )!!,
                    isCancelable = reader.readBoolean(
                        RESPONSE_FIELDS[5]
                    )!!,
                    bookableProduct = reader.readObject<BookableProduct>(
                        RESPONSE_FIELDS[6]
                    ) { reader ->
                        BookableProduct(reader)
                    }
                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper for Apollo APIs that expect a mapper object
             * rather than a function.
             */
            fun Mapper(): ResponseFieldMapper<Session> = ResponseFieldMapper { reader ->
                Session(reader)
            }
        }
    }

    data class BookableProduct(
        val __typename: String = "BookableProduct",
        val uuid: String,
        val name: String,
        val image: String?,
        val vendor: Vendor
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // uuid is written through the UUID custom type, even though the property is a
                // plain String.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
                writer.writeString(RESPONSE_FIELDS[2], name)
                // image is nullable, so writeCustom may receive null here.
                writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, image)
                // vendor is required, so its marshaller is always passed and no null check is
                // needed.
                writer.writeObject(RESPONSE_FIELDS[4], vendor.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
                ResponseField.forString("name", "name", null, false, null),
                // Only fetched when the query's withImage variable is true
                ResponseField.forCustomType("image", "image", mapOf<String, Any>(
                    "input" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "imageInput")), true, CustomType.URI,
                    listOf(ResponseField.Condition.booleanCondition("withImage", false))),
                ResponseField.forObject("vendor", "vendor", null, false, null)
            )

            /**
             * Only image is read without !!, because it may be null or skipped. A null vendor
             * makes the trailing !! throw.
             */
            operator fun invoke(reader: ResponseReader): BookableProduct {
                return BookableProduct(
                    __typename = reader.readString(
                        RESPONSE_FIELDS[0]
                    )!!,
                    uuid = reader.readCustomType<String>(
                        RESPONSE_FIELDS[1] as ResponseField.CustomTypeField
                    )!!,
                    name = reader.readString(
                        RESPONSE_FIELDS[2]
                    )!!,
                    image = reader.readCustomType<String>(
                        RESPONSE_FIELDS[3] as ResponseField.CustomTypeField
                    ),
                    vendor = reader.readObject<Vendor>(
                        RESPONSE_FIELDS[4]
                    ) { reader ->
                        Vendor(reader)
                    }!!
                )
            }

            /**
             * Same mapper pattern as Session.Mapper, delegating to this invoke.
             */
            fun Mapper(): ResponseFieldMapper<BookableProduct> = ResponseFieldMapper { reader ->
                BookableProduct(reader)
            }
        }
    }

    /**
     * Vendor is only read and written through its uuid and __typename.
     */
    data class Vendor(
        val __typename: String = "Vendor",
        val uuid: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
            }
        }

        companion object {
            /**
             * Both entries are required, so invoke asserts non-null on each.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null)
            )

            /**
             * A missing __typename or uuid throws NullPointerException through !!.
             */
            operator fun invoke(reader: ResponseReader): Vendor {
                return Vendor(
                    __typename = reader.readString(
                        RESPONSE_FIELDS[0]
                    )!!,
                    uuid = reader.readCustomType<String>(
                        RESPONSE_FIELDS[1] as ResponseField.CustomTypeField
                    )!!
                )
            }

            /**
             * Exposes Vendor's invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Vendor> = ResponseFieldMapper { reader ->
                Vendor(reader)
            }
        }
    }

    companion object {
        /**
         * Index 3 (session) is optional, while indices 0–2 are required. This matches the nullable
         * session property and the !! reads below.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("sessionUuid", "sessionUuid", null, false, CustomType.UUID, null),
            ResponseField.forBoolean("pastSession", "pastSession", null, false, null),
            ResponseField.forObject("session", "session", null, true, null)
        )

        /**
         * \$ escapes Kotlin string templates, so the text keeps literal $imageInput and
         * $withImage. Any operation that includes this fragment must declare both variables, and
         * the field list here must match every RESPONSE_FIELDS array.
         */
        val FRAGMENT_DEFINITION: String =
            "fragment sessionHistoryData on SessionHistoryV2 {\n  __typename\n  sessionUuid\n  pastSession\n  session {\n    __typename\n    uuid\n    displayName\n    startDate\n    endDate\n    isCancelable\n    bookableProduct {\n      __typename\n      uuid\n      name\n      image(input: \$imageInput) @include(if: \$withImage)\n      vendor {\n        __typename\n        uuid\n      }\n    }\n  }\n}"

        /**
         * Entry point for the top-level fragment. It reads the three required scalars and then
         * delegates the optional session object to Session's invoke.
         */
        operator fun invoke(reader: ResponseReader): SessionHistoryData {
            return SessionHistoryData(
                __typename = reader.readString(
                    RESPONSE_FIELDS[0]
                )!!,
                sessionUuid = reader.readCustomType<String>(
                    RESPONSE_FIELDS[1] as ResponseField.CustomTypeField
                )!!,
                pastSession = reader.readBoolean(
                    RESPONSE_FIELDS[2]
                )!!,
                session = reader.readObject<Session>(
                    RESPONSE_FIELDS[3]
                ) { reader ->
                    Session(reader)
                }
            )
        }

        /**
         * Returns a mapper that Apollo can use to build SessionHistoryData from a fragment's
         * ResponseReader.
         */
        fun Mapper(): ResponseFieldMapper<SessionHistoryData> = ResponseFieldMapper { reader ->
            SessionHistoryData(reader)
        }
    }
}

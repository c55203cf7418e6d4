/*
 * Defines a parameterless Apollo GraphQL query that fetches the viewer's current destination,
 * whether its terms were accepted, and the destination's uuid, name and gateway endpoint, then
 * turns the JSON response into typed Kotlin objects. Parsing runs from the parse overloads through
 * SimpleOperationResponseParser into responseFieldMapper, which builds Data, which builds Viewer,
 * then CurrentDestination, then Destination from nested readers. Each nested class keeps a private
 * RESPONSE_FIELDS array whose indices are shared by its invoke reader and its marshaller, so both
 * must follow the same field order. The marshallers walk the same chain in reverse to write the
 * objects back out.
 */
package com.fenrotra.equiemandroid.module.network.syndicate

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.fenrotra.equiemandroid.module.network.syndicate.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The query takes no variables, and wrapData returns the data unchanged, so both the data type
 * parameters are Data.
 */
class CurrentDestinationQuery : Query<CurrentDestinationQuery.Data, CurrentDestinationQuery.Data, Operation.Variables> {
    companion object {
        /**
         * Returned by operationId(); the request composer uses it to identify the query, for
         * instance when persisted queries are enabled.
         */
        const val OPERATION_ID = "bd393b25753d23e50bd119bfca80205b15f3a4890815af1d5beed22a86f92363"
        /**
         * The fields selected here must stay in step with the RESPONSE_FIELDS arrays below,
         * because the readers only look up the fields those arrays list.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query CurrentDestinationQuery {\n" +
                        "  viewer {\n" +
                        "    __typename\n" +
                        "    currentDestination {\n" +
                        "      __typename\n" +
                        "      termsAccepted\n" +
                        "      destination {\n" +
                        "        __typename\n" +
                        "        uuid\n" +
                        "        name\n" +
                        "        gatewayEndpoint\n" +
                        "      }\n" +
                        "    }\n" +
                        "  }\n" +
                        "}"
        )
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "CurrentDestinationQuery"
        }
    }

    /**
     * The query declares no arguments, so the request carries an empty variables set.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

    override fun wrapData(data: Data?) = data

    /**
     * Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT. The ByteString form
     * copies the bytes into an okio Buffer and hands off to the BufferedSource parser, so every
     * parse path ends in SimpleOperationResponseParser.
     */
    override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun composeRequestBody() = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * The default body uses autoPersistQueries false and withQueryDocument true, so the full
     * minified query text is sent.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun name() = OPERATION_NAME

    override fun operationId() = OPERATION_ID

    override fun queryDocument() = QUERY_DOCUMENT

    /**
     * viewer is non-null, so a response without it fails inside invoke instead of producing Data.
     */
    data class Data(val viewer: Viewer) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                it.writeObject(RESPONSE_FIELDS[0], viewer.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject("viewer", "viewer", null, false,null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                // The !! throws NullPointerException if the server returns null for viewer, even
                // though readObject itself returns a nullable value.
                val viewer = reader.readObject<Viewer>(RESPONSE_FIELDS[0]) { Viewer.invoke(it) }!!
                return Data(viewer)
            }

            /**
             * Mapper wraps invoke for callers that need a ResponseFieldMapper rather than a direct
             * reader call; the other nested classes follow the same pattern.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data.invoke(it) }
        }
    }

    /**
     * The __typename default applies only to instances built in code; invoke passes the value read
     * from the response.
     */
    data class Viewer(
            val __typename: String = "User",
            val currentDestination: CurrentDestination?
    ) {
        fun marshaller() = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // A null currentDestination is written as a null object, which matches the nullable
            // flag true on RESPONSE_FIELDS[1].
            it.writeObject(RESPONSE_FIELDS[1], currentDestination?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false,null),
                ResponseField.forObject("currentDestination", "currentDestination", null, true,null)
            )

            operator fun invoke(reader: ResponseReader): Viewer {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // There is no !! here, so a viewer with no current destination yields a null
                // currentDestination instead of an exception.
                val currentDestination = reader.readObject<CurrentDestination>(RESPONSE_FIELDS[1]) { CurrentDestination.invoke(it) }
                return Viewer(__typename, currentDestination)
            }

            fun Mapper(): ResponseFieldMapper<Viewer> = ResponseFieldMapper.invoke { Viewer.invoke(it) }
        }
    }

    data class CurrentDestination(
            val __typename: String = "UserDestination",
            val termsAccepted: Boolean,
            val destination: Destination
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeBoolean(RESPONSE_FIELDS[1], termsAccepted)
                it.writeObject(RESPONSE_FIELDS[2], destination.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false,null),
                    ResponseField.forBoolean("termsAccepted", "termsAccepted", null, false,null),
                    ResponseField.forObject("destination", "destination", null, false,null)
            )

            operator fun invoke(reader: ResponseReader): CurrentDestination {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // readBoolean returns a nullable Boolean; the !! enforces the non-null
                // termsAccepted declared in RESPONSE_FIELDS[1].
                val termsAccepted = reader.readBoolean(RESPONSE_FIELDS[1])!!
                // A current destination is required to carry a destination, so a null destination
                // object throws here.
                val destination = reader.readObject<Destination>(RESPONSE_FIELDS[2]) { Destination.invoke(it) }!!
                return CurrentDestination(__typename, termsAccepted, destination)
            }

            fun Mapper(): ResponseFieldMapper<CurrentDestination> = ResponseFieldMapper.invoke { CurrentDestination.invoke(it) }
        }
    }

    data class Destination(
            val __typename: String = "Destination",
            val uuid: String,
            val name: String,
            val gatewayEndpoint: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                // uuid and gatewayEndpoint are custom scalars (CustomType.UUID and
                // CustomType.URI). The cast to CustomTypeField is needed because the array is
                // typed as plain ResponseField, and the scalar adapters passed to parse or
                // composeRequestBody decide how these values are encoded.
                it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
                it.writeString(RESPONSE_FIELDS[2], name)
                it.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, gatewayEndpoint)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false,null),
                    ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID,null),
                    ResponseField.forString("name", "name", null, false,null),
                    ResponseField.forCustomType("gatewayEndpoint", "gatewayEndpoint", null, true, CustomType.URI,null)
            )

            operator fun invoke(reader: ResponseReader): Destination {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Reads depend on index order: RESPONSE_FIELDS[1] is uuid and RESPONSE_FIELDS[3]
                // is gatewayEndpoint. Reordering the array without updating these reads and the
                // marshaller would swap the values.
                val uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val name = reader.readString(RESPONSE_FIELDS[2])!!
                // gatewayEndpoint is nullable both in its field definition and in the class, so a
                // destination without an endpoint still parses.
                val gatewayEndpoint = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
                return Destination(__typename, uuid, name, gatewayEndpoint)
            }

            fun Mapper(): ResponseFieldMapper<Destination> = ResponseFieldMapper.invoke { Destination.invoke(it) }
        }
    }
}

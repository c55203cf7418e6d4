/*
 * Builds one GraphQL search for destinations by term and turns the server's JSON answer into typed
 * objects. The term, the minified query text and the operation id go to Apollo's request composer.
 * On the way back, the response parser calls responseFieldMapper to build Data, which reads each
 * list item into SearchDestination, whose Fragments reads the destinationData fragment into
 * DestinationData. Each marshaller walks the same chain in reverse to write the objects out again.
 * The RESPONSE_FIELDS arrays tie both the reading and the writing steps to the field names in the
 * query text.
 */
package com.fenrotra.equiemandroid.module.network.syndicate

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.fenrotra.equiemandroid.module.network.syndicate.fragment.DestinationData
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Destinations whose name or address matches the term, for choosing a site before sign-up.
 */
data class SearchDestinationsQuery(val term: String) : Query<SearchDestinationsQuery.Data, SearchDestinationsQuery.Data, Operation.Variables> {
    companion object {
        /**
         * The request composer uses this as the persisted-query hash only when composeRequestBody
         * is asked for persisted queries; the single-argument overload turns that off.
         */
        const val OPERATION_ID = "0a5864599321f44e67d7bc0cb9feb09f7f1dcc1cdeb7ccc94a241abb7e430737"
        /**
         * Minified once, when the companion loads. The fragment definition has to stay in this
         * text because the query spreads ...destinationData and refers to it by that name.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query SearchDestinationsQuery(\$term: String!) {\n" +
                        "  searchDestinations(term: \$term) {\n" +
                        "    __typename\n" +
                        "    ...destinationData\n" +
                        "  }\n" +
                        "}\n" +
                        "fragment destinationData on Destination {\n" +
                        "  __typename\n" +
                        "  uuid\n" +
                        "  type\n" +
                        "  name\n" +
                        "  email\n" +
                        "  privacyPolicy\n" +
                        "  termsAndConditions\n" +
                        "  webAppUrl\n" +
                        "  address\n" +
                        "  latitude\n" +
                        "  longitude\n" +
                        "  active\n" +
                        "  gatewayEndpoint\n" +
                        "  marketingOptinDefault\n" +
                        "  settings {\n" +
                        "    __typename\n" +
                        "    registration {\n" +
                        "      __typename\n" +
                        "      commercialSignupEnabled\n" +
                        "      commercialSignupCTA\n" +
                        "      residentialSignupEnabled\n" +
                        "      residentialSignupCTA\n" +
                        "      visitorSignupEnabled\n" +
                        "      visitorSignupCTA\n" +
                        "      visitorCanSubscribeToEmails\n" +
                        "    }\n" +
                        "  }\n" +
                        "}"
        )
        /**
         * This name must match the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "SearchDestinationsQuery"
        }
    }

    /**
     * Transient keeps this anonymous object out of Java serialization of the query. It reads term
     * from the enclosing query each time it is called.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Each call builds a fresh map, so changing the returned map does not affect the query.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["term"] = this@SearchDestinationsQuery.term
        }

        // The key must match the variable $term declared in QUERY_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeString("term", this@SearchDestinationsQuery.term)
        }
    }

    override fun variables(): Operation.Variables = variables

    /**
     * The parser calls this to build Data from the JSON found under data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

    /**
     * Data is both the raw type and the wrapped type, so no conversion happens here.
     */
    override fun wrapData(data: Data?) = data

    override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into an okio Buffer and passes it to the BufferedSource overload, so all
     * four parse overloads end in SimpleOperationResponseParser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun composeRequestBody() = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Defaults to a plain request: no persisted query, with the full query text included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun name() = OPERATION_NAME

    override fun operationId() = OPERATION_ID

    override fun queryDocument() = QUERY_DOCUMENT

    /**
     * Holds the matches as a non-null list; a search with no matches gives an empty list.
     */
    data class Data(val searchDestinations: List<SearchDestination>) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                // Writes each match through its own marshaller; a null list writes no items.
                it.writeList(RESPONSE_FIELDS[0], searchDestinations) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * The arguments map binds the field's term argument to the operation variable, and
             * false marks the field as not optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forList("searchDestinations", "searchDestinations", mapOf<String, Any>(
                            "term" to mapOf<String, Any>("kind" to "Variable", "variableName" to "term")), false, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                // Both !! calls throw a NullPointerException if the list or any item in it is
                // null, so a bad response fails while parsing rather than when the data is used.
                val searchDestinations = reader.readList<SearchDestination>(RESPONSE_FIELDS[0]) {
                    it.readObject<SearchDestination> { reader -> SearchDestination.invoke(reader) }
                }!!.map { it!! }
                return Data(searchDestinations)
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data.invoke(it) }
        }
    }

    /**
     * One match, holding its typename plus the fields spread from the destinationData fragment.
     */
    data class SearchDestination(
            val __typename: String = "Destination",
            val fragments: Fragments
    ) {
        fun marshaller() = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment writes its fields into the same writer, so each item stays one flat
            // object, as it is in the response.
            fragments.marshaller().marshal(it)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): SearchDestination {
                // The typename is read before the fragment; !! throws if it is missing.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)
                return SearchDestination(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<SearchDestination> = ResponseFieldMapper.invoke { SearchDestination.invoke(it) }
        }

        /**
         * Holds the fragment data read from the same JSON object as the typename.
         */
        data class Fragments(val destinationData: DestinationData) {
            fun marshaller() = ResponseFieldMarshaller.invoke {
                it.writeFragment(destinationData.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // readFragment hands the same reader to DestinationData, which reads the
                    // fragment fields at this level. The !! throws if the result is null.
                    val destinationData = reader.readFragment<DestinationData>(RESPONSE_FIELDS[0]) { DestinationData(it) }!!
                    return Fragments(destinationData)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments.invoke(it) }
            }
        }
    }
}

/*
 * Fetches a content feed whose edges can each be one of seven content kinds, using one GraphQL
 * query, and maps the JSON reply into immutable Kotlin objects. The only input, productImageSize,
 * becomes the productImageInput variable, which the document passes to image(input:) in the
 * bookable, deal, plain and subscription product fragments. Parsing starts at responseFieldMapper
 * and reads Data, then ForMeContentFeed and its edge list. Each Edge tries seven type-conditioned
 * fragments; the one matching the edge's __typename builds an As* wrapper whose Node reads a
 * shared fragment type from the same JSON object. Marshallers write the tree back in the same
 * order, and the variables object must use the key name the document declares.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.Input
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
import com.fenrotra.equiemandroid.module.network.gateway.fragment.BookableProductData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.BuildingInfoPostData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.DealData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.NewsData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.OccurenceData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.PlainProductData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.SubscriptionProductData
import com.fenrotra.equiemandroid.module.network.gateway.type.ImageInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Being a data class, two queries with equal productImageSize compare equal; the default
 * Input.absent() leaves the variable out of the request instead of sending null.
 */
data class ForMeFeedQuery(
  val productImageSize: Input<ImageInput?> = Input.absent()
) : Query<ForMeFeedQuery.Data, ForMeFeedQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Only a defined Input adds the key. ForMeFeedQuery() gives an empty map, while an Input that
    // is defined but holds null gives productImageInput mapped to null, so absent and explicit
    // null stay distinct.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      if (this@ForMeFeedQuery.productImageSize.defined) {
        // The key has to be productImageInput, the variable name declared in QUERY_DOCUMENT, even
        // though the property is named productImageSize; renaming one side alone would leave the
        // document's variable without a value.
        this["productImageInput"] = this@ForMeFeedQuery.productImageSize.value
      }
    }

    // Mirrors valueMap for the JSON writer with the same defined check; a defined null value
    // reaches writeObject as a null marshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      if (this@ForMeFeedQuery.productImageSize.defined) {
        writer.writeObject("productImageInput", this@ForMeFeedQuery.productImageSize.value?.marshaller())
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the operation data and the wrapped type, so the parsed value passes
   * through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the one variables object built with this query; its methods read productImageSize on
   * each call.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * SimpleOperationResponseParser calls this mapper with a reader over the response's data object,
   * and Data(reader) walks the whole feed from there.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * All four parse overloads end here; ScalarTypeAdapters.DEFAULT is filled in when the caller
   * gives none, and an IOException from the source propagates.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new okio Buffer so they can be read as a BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * This overload and the next always set autoPersistQueries to false and include the query
   * document; the third overload passes the caller's flags through unchanged.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * The feed connection; edges is non-null and, once parsed, holds no null entries.
   */
  data class ForMeContentFeed(
    val __typename: String = "ContentConnection",
    val edges: List<Edge>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ForMeContentFeed.__typename)
      // Each edge is written through its own marshaller in list order; the null-safe forEach only
      // guards the lambda's nullable parameter.
      writer.writeList(RESPONSE_FIELDS[1], this@ForMeContentFeed.edges) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ForMeContentFeed = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Each list item is read as an Edge object. map { it!! } throws on any null item and the
        // trailing !! throws on a null or missing list, so one bad entry fails the whole parse; an
        // empty JSON array gives an empty list.
        val edges = readList<Edge>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Edge> { reader ->
            Edge(reader)
          }
        }?.map { it!! }!!
        ForMeContentFeed(
          __typename = __typename,
          edges = edges
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<ForMeContentFeed> = ResponseFieldMapper.invoke {
        ForMeContentFeed(it)
      }
    }
  }

  /**
   * One feed entry: __typename plus seven nullable variant fields, one per edge type the document
   * asks for; which one is filled depends on __typename.
   */
  data class Edge(
    val __typename: String = "ContentEdge",
    val asBookableProductContentEdge: AsBookableProductContentEdge?,
    val asBuildingInfoEdge: AsBuildingInfoEdge?,
    val asDealContentEdge: AsDealContentEdge?,
    val asEventOccurrenceEdge: AsEventOccurrenceEdge?,
    val asNewsEdge: AsNewsEdge?,
    val asPlainProductContentEdge: AsPlainProductContentEdge?,
    val asSubscriptionProductContentEdge: AsSubscriptionProductContentEdge?
  ) {
    /**
     * Writes __typename, then each variant fragment into this same writer, so a variant's fields
     * appear at the edge level; the unset variants pass a null marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Edge.__typename)
      writer.writeFragment(this@Edge.asBookableProductContentEdge?.marshaller())
      writer.writeFragment(this@Edge.asBuildingInfoEdge?.marshaller())
      writer.writeFragment(this@Edge.asDealContentEdge?.marshaller())
      writer.writeFragment(this@Edge.asEventOccurrenceEdge?.marshaller())
      writer.writeFragment(this@Edge.asNewsEdge?.marshaller())
      writer.writeFragment(this@Edge.asPlainProductContentEdge?.marshaller())
      writer.writeFragment(this@Edge.asSubscriptionProductContentEdge?.marshaller())
    }

    companion object {
      /**
       * Entry 0 is the plain __typename; entries 1 to 7 are fragment fields, each with a type
       * condition naming one edge type, in the same order as the readFragment calls below, so the
       * indexes must change together.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("BookableProductContentEdge"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("BuildingInfoEdge"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("DealContentEdge"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("EventOccurrenceEdge"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("NewsEdge"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("PlainProductContentEdge"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("SubscriptionProductContentEdge"))
        ))
      )

      /**
       * The reader returns a fragment only when the edge's __typename matches that field's type
       * condition. For __typename NewsEdge only RESPONSE_FIELDS[5] matches, so asNewsEdge is set
       * and the other six stay null; a type named in none of the conditions gives an Edge with all
       * seven null, not an error.
       */
      operator fun invoke(reader: ResponseReader): Edge = reader.run {
        // A missing or null __typename makes !! throw NullPointerException.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val asBookableProductContentEdge = readFragment<AsBookableProductContentEdge>(RESPONSE_FIELDS[1]) { reader ->
          AsBookableProductContentEdge(reader)
        }
        val asBuildingInfoEdge = readFragment<AsBuildingInfoEdge>(RESPONSE_FIELDS[2]) { reader ->
          AsBuildingInfoEdge(reader)
        }
        val asDealContentEdge = readFragment<AsDealContentEdge>(RESPONSE_FIELDS[3]) { reader ->
          AsDealContentEdge(reader)
        }
        val asEventOccurrenceEdge = readFragment<AsEventOccurrenceEdge>(RESPONSE_FIELDS[4]) { reader ->
          AsEventOccurrenceEdge(reader)
        }
        val asNewsEdge = readFragment<AsNewsEdge>(RESPONSE_FIELDS[5]) { reader ->
          AsNewsEdge(reader)
        }
        val asPlainProductContentEdge = readFragment<AsPlainProductContentEdge>(RESPONSE_FIELDS[6]) { reader ->
          AsPlainProductContentEdge(reader)
        }
        val asSubscriptionProductContentEdge = readFragment<AsSubscriptionProductContentEdge>(RESPONSE_FIELDS[7]) { reader ->
          AsSubscriptionProductContentEdge(reader)
        }
        Edge(
          __typename = __typename,
          asBookableProductContentEdge = asBookableProductContentEdge,
          asBuildingInfoEdge = asBuildingInfoEdge,
          asDealContentEdge = asDealContentEdge,
          asEventOccurrenceEdge = asEventOccurrenceEdge,
          asNewsEdge = asNewsEdge,
          asPlainProductContentEdge = asPlainProductContentEdge,
          asSubscriptionProductContentEdge = asSubscriptionProductContentEdge
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke {
        Edge(it)
      }
    }
  }

  /**
   * Shared marshaller contract implemented by all seven As* variant classes; Edge keeps each
   * variant in its own typed field.
   */
  interface EdgeContentEdge {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Variant filled when the edge's __typename is BookableProductContentEdge; node is declared
   * optional, so a JSON null node stays null.
   */
  data class AsBookableProductContentEdge(
    val __typename: String = "BookableProductContentEdge",
    val node: Node?
  ) : EdgeContentEdge {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsBookableProductContentEdge.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@AsBookableProductContentEdge.node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      /**
       * Reads __typename with !!, then node as a nested object; when node is null, Node(reader) is
       * never called.
       */
      operator fun invoke(reader: ResponseReader): AsBookableProductContentEdge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val node = readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
          Node(reader)
        }
        AsBookableProductContentEdge(
          __typename = __typename,
          node = node
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsBookableProductContentEdge> = ResponseFieldMapper.invoke {
        AsBookableProductContentEdge(it)
      }
    }
  }

  /**
   * Bookable product node: its __typename plus BookableProductData, which is read from the same
   * JSON object as __typename.
   */
  data class Node(
    val __typename: String = "BookableProduct",
    val fragments: Fragments
  ) {
    /**
     * The fragments are written into this writer after __typename, not under a nested key,
     * matching how invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Node.__typename)
      this@Node.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val bookableProductData: BookableProductData
    ) {
      /**
       * writeFragment hands the fragment's own marshaller to this writer, so its fields are
       * written flat at the node level.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.bookableProductData.marshaller())
      }

      companion object {
        /**
         * No type condition here, unlike the Edge variants, so this fragment applies to every node
         * that reaches this point.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // Because the field is unconditional the reader should always supply it; !! turns a null
          // into a NullPointerException that fails the whole parse.
          val bookableProductData = readFragment<BookableProductData>(RESPONSE_FIELDS[0]) { reader ->
            BookableProductData(reader)
          }!!
          Fragments(
            bookableProductData = bookableProductData
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Passes the same reader to Fragments because the fragment's fields live directly in the
       * node object.
       */
      operator fun invoke(reader: ResponseReader): Node = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Node(
          __typename = __typename,
          fragments = fragments
        )
      }

      /**
       * Mapper() wraps invoke in a new ResponseFieldMapper for callers that need a mapper object
       * instead of calling invoke directly.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper.invoke {
        Node(it)
      }
    }
  }

  /**
   * Variant for BuildingInfoEdge; its node reads BuildingInfoPostData, whose image URLs use a
   * fixed height of 600 in the document, so productImageSize does not affect these entries.
   */
  data class AsBuildingInfoEdge(
    val __typename: String = "BuildingInfoEdge",
    val node: Node1?
  ) : EdgeContentEdge {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsBuildingInfoEdge.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@AsBuildingInfoEdge.node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      /**
       * Same steps as the bookable variant: a required __typename, then an optional node built by
       * Node1.
       */
      operator fun invoke(reader: ResponseReader): AsBuildingInfoEdge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val node = readObject<Node1>(RESPONSE_FIELDS[1]) { reader ->
          Node1(reader)
        }
        AsBuildingInfoEdge(
          __typename = __typename,
          node = node
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsBuildingInfoEdge> = ResponseFieldMapper.invoke {
        AsBuildingInfoEdge(it)
      }
    }
  }

  /**
   * Building info post node; the fragments object carries every post field the document selects.
   */
  data class Node1(
    val __typename: String = "BuildingInfoPost",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Node1.__typename)
      this@Node1.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val buildingInfoPostData: BuildingInfoPostData
    ) {
      /**
       * Writes the post fragment flat into the node's writer, after __typename has been written by
       * Node1.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.buildingInfoPostData.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // An unconditional fragment; a null result makes !! throw and fails the parse.
          val buildingInfoPostData = readFragment<BuildingInfoPostData>(RESPONSE_FIELDS[0]) { reader ->
            BuildingInfoPostData(reader)
          }!!
          Fragments(
            buildingInfoPostData = buildingInfoPostData
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename is read first, then the same reader goes to Fragments for the post fields in
       * this object.
       */
      operator fun invoke(reader: ResponseReader): Node1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Node1(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Node1> = ResponseFieldMapper.invoke {
        Node1(it)
      }
    }
  }

  /**
   * Variant for DealContentEdge; dealData passes productImageInput to image(input:), so
   * productImageSize changes the image returned for deals.
   */
  data class AsDealContentEdge(
    val __typename: String = "DealContentEdge",
    val node: Node2?
  ) : EdgeContentEdge {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsDealContentEdge.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@AsDealContentEdge.node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AsDealContentEdge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // node is optional; a JSON null leaves it null and Node2 is not built.
        val node = readObject<Node2>(RESPONSE_FIELDS[1]) { reader ->
          Node2(reader)
        }
        AsDealContentEdge(
          __typename = __typename,
          node = node
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsDealContentEdge> = ResponseFieldMapper.invoke {
        AsDealContentEdge(it)
      }
    }
  }

  /**
   * Deal node: __typename plus DealData read from the same JSON object.
   */
  data class Node2(
    val __typename: String = "Deal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Node2.__typename)
      this@Node2.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val dealData: DealData
    ) {
      /**
       * The deal fragment's marshaller writes into this writer, keeping its fields at the node
       * level.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.dealData.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // A null fragment makes !! throw, so a deal node without its fragment data fails the
          // parse.
          val dealData = readFragment<DealData>(RESPONSE_FIELDS[0]) { reader ->
            DealData(reader)
          }!!
          Fragments(
            dealData = dealData
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments receives the node's own reader because the deal fields are not nested under a
       * separate key.
       */
      operator fun invoke(reader: ResponseReader): Node2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Node2(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Node2> = ResponseFieldMapper.invoke {
        Node2(it)
      }
    }
  }

  /**
   * Variant for EventOccurrenceEdge; its node is read through OccurenceData, the Kotlin
   * counterpart of the occurenceData fragment named in QUERY_DOCUMENT.
   */
  data class AsEventOccurrenceEdge(
    val __typename: String = "EventOccurrenceEdge",
    val node: Node3?
  ) : EdgeContentEdge {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsEventOccurrenceEdge.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@AsEventOccurrenceEdge.node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AsEventOccurrenceEdge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // node is optional, so an edge with a null node still parses with node set to null.
        val node = readObject<Node3>(RESPONSE_FIELDS[1]) { reader ->
          Node3(reader)
        }
        AsEventOccurrenceEdge(
          __typename = __typename,
          node = node
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsEventOccurrenceEdge> = ResponseFieldMapper.invoke {
        AsEventOccurrenceEdge(it)
      }
    }
  }

  /**
   * Occurrence node: __typename plus OccurenceData read from the same JSON object.
   */
  data class Node3(
    val __typename: String = "Occurrence",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Node3.__typename)
      this@Node3.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val occurenceData: OccurenceData
    ) {
      /**
       * writeFragment places the occurrence fields flat in the node's writer.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.occurenceData.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // Unconditional fragment; !! turns a missing result into a NullPointerException that
          // fails the parse.
          val occurenceData = readFragment<OccurenceData>(RESPONSE_FIELDS[0]) { reader ->
            OccurenceData(reader)
          }!!
          Fragments(
            occurenceData = occurenceData
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first and then hands the same reader to Fragments.
       */
      operator fun invoke(reader: ResponseReader): Node3 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Node3(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Node3> = ResponseFieldMapper.invoke {
        Node3(it)
      }
    }
  }

  /**
   * Variant for NewsEdge; its images use the fixed height of 600 in the document rather than
   * productImageInput.
   */
  data class AsNewsEdge(
    val __typename: String = "NewsEdge",
    val node: Node4?
  ) : EdgeContentEdge {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsNewsEdge.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@AsNewsEdge.node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AsNewsEdge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // node is optional; a null node is kept as null without building Node4.
        val node = readObject<Node4>(RESPONSE_FIELDS[1]) { reader ->
          Node4(reader)
        }
        AsNewsEdge(
          __typename = __typename,
          node = node
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsNewsEdge> = ResponseFieldMapper.invoke {
        AsNewsEdge(it)
      }
    }
  }

  /**
   * News post node: __typename plus NewsData read from the same JSON object.
   */
  data class Node4(
    val __typename: String = "NewsPost",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Node4.__typename)
      this@Node4.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val newsData: NewsData
    ) {
      /**
       * Writes the news fragment flat into the node's writer.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.newsData.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // A null fragment result makes !! throw and fails the whole parse.
          val newsData = readFragment<NewsData>(RESPONSE_FIELDS[0]) { reader ->
            NewsData(reader)
          }!!
          Fragments(
            newsData = newsData
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The same reader goes to Fragments because the news fields sit directly in this object.
       */
      operator fun invoke(reader: ResponseReader): Node4 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Node4(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Node4> = ResponseFieldMapper.invoke {
        Node4(it)
      }
    }
  }

  /**
   * Variant for PlainProductContentEdge; plainProductData passes productImageInput to
   * image(input:), so productImageSize applies here.
   */
  data class AsPlainProductContentEdge(
    val __typename: String = "PlainProductContentEdge",
    val node: Node5?
  ) : EdgeContentEdge {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsPlainProductContentEdge.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@AsPlainProductContentEdge.node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AsPlainProductContentEdge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // node is optional; a JSON null leaves it null.
        val node = readObject<Node5>(RESPONSE_FIELDS[1]) { reader ->
          Node5(reader)
        }
        AsPlainProductContentEdge(
          __typename = __typename,
          node = node
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsPlainProductContentEdge> = ResponseFieldMapper.invoke {
        AsPlainProductContentEdge(it)
      }
    }
  }

  /**
   * Plain product node: __typename plus PlainProductData read from the same JSON object.
   */
  data class Node5(
    val __typename: String = "PlainProduct",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Node5.__typename)
      this@Node5.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val plainProductData: PlainProductData
    ) {
      /**
       * Writes the plain product fragment flat into the node's writer.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.plainProductData.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // Unconditional fragment; !! fails the parse when the reader returns null.
          val plainProductData = readFragment<PlainProductData>(RESPONSE_FIELDS[0]) { reader ->
            PlainProductData(reader)
          }!!
          Fragments(
            plainProductData = plainProductData
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then hands the same reader to Fragments for the product fields.
       */
      operator fun invoke(reader: ResponseReader): Node5 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Node5(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Node5> = ResponseFieldMapper.invoke {
        Node5(it)
      }
    }
  }

  /**
   * Variant for SubscriptionProductContentEdge; subscriptionProductData also passes
   * productImageInput to image(input:).
   */
  data class AsSubscriptionProductContentEdge(
    val __typename: String = "SubscriptionProductContentEdge",
    val node: Node6?
  ) : EdgeContentEdge {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsSubscriptionProductContentEdge.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@AsSubscriptionProductContentEdge.node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AsSubscriptionProductContentEdge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // node is optional; a JSON null skips Node6 and stays null.
        val node = readObject<Node6>(RESPONSE_FIELDS[1]) { reader ->
          Node6(reader)
        }
        AsSubscriptionProductContentEdge(
          __typename = __typename,
          node = node
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsSubscriptionProductContentEdge> = ResponseFieldMapper.invoke {
        AsSubscriptionProductContentEdge(it)
      }
    }
  }

  /**
   * Subscription product node: __typename plus SubscriptionProductData read from the same JSON
   * object.
   */
  data class Node6(
    val __typename: String = "SubscriptionProduct",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Node6.__typename)
      this@Node6.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val subscriptionProductData: SubscriptionProductData
    ) {
      /**
       * Writes the subscription fragment flat into the node's writer.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.subscriptionProductData.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // A null fragment makes !! throw, failing the parse for the whole feed.
          val subscriptionProductData = readFragment<SubscriptionProductData>(RESPONSE_FIELDS[0]) { reader ->
            SubscriptionProductData(reader)
          }!!
          Fragments(
            subscriptionProductData = subscriptionProductData
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The same reader goes to Fragments because the subscription fields are not nested.
       */
      operator fun invoke(reader: ResponseReader): Node6 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Node6(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Node6> = ResponseFieldMapper.invoke {
        Node6(it)
      }
    }
  }

  /**
   * Root of the parsed tree; forMeContentFeed is declared non-optional.
   */
  data class Data(
    val forMeContentFeed: ForMeContentFeed
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.forMeContentFeed.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("forMeContentFeed", "forMeContentFeed", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // A null or missing forMeContentFeed makes !! throw and fails the parse instead of
        // returning empty Data.
        val forMeContentFeed = readObject<ForMeContentFeed>(RESPONSE_FIELDS[0]) { reader ->
          ForMeContentFeed(reader)
        }!!
        Data(
          forMeContentFeed = forMeContentFeed
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "a4384f5580f3d15ea7ab13b3732131ce58b78c4c89261ef41b9d354b64aafbaf"

    /**
     * trimMargin strips the | margins, and ${'$'} inserts a literal dollar sign because a bare $
     * would start a Kotlin string template; the minified text declares $productImageInput, which
     * the four product and deal fragments pass to image(input:).
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query ForMeFeedQuery(${'$'}productImageInput: ImageInput) {
      |  forMeContentFeed {
      |    __typename
      |    edges {
      |      __typename
      |      ... on BookableProductContentEdge {
      |        node {
      |          __typename
      |          ...bookableProductData
      |        }
      |      }
      |      ... on BuildingInfoEdge {
      |        node {
      |          __typename
      |          ...buildingInfoPostData
      |        }
      |      }
      |      ... on DealContentEdge {
      |        node {
      |          __typename
      |          ...dealData
      |        }
      |      }
      |      ... on EventOccurrenceEdge {
      |        node {
      |          __typename
      |          ...occurenceData
      |        }
      |      }
      |      ... on NewsEdge {
      |        node {
      |          __typename
      |          ...newsData
      |        }
      |      }
      |      ... on PlainProductContentEdge {
      |        node {
      |          __typename
      |          ...plainProductData
      |        }
      |      }
      |      ... on SubscriptionProductContentEdge {
      |        node {
      |          __typename
      |          ...subscriptionProductData
      |        }
      |      }
      |    }
      |  }
      |}
      |fragment bookableProductData on BookableProduct {
      |  __typename
      |  uuid
      |  name
      |  description
      |  image(input: ${'$'}productImageInput)
      |  unitPrice
      |  available
      |  showTermsAndConditions
      |  availability {
      |    __typename
      |    ...productAvailabilityData
      |  }
      |  mods {
      |    __typename
      |    ...modData
      |  }
      |  outputFields {
      |    __typename
      |    name
      |  }
      |  vendor {
      |    __typename
      |    uuid
      |    name
      |    open
      |  }
      |}
      |fragment productAvailabilityData on ProductAvailability {
      |  __typename
      |  limitedAvailability
      |  nextAvailable
      |  dateRange {
      |    __typename
      |    startDateTimestamp
      |    endDateTimestamp
      |  }
      |  groupedTimes {
      |    __typename
      |    days
      |    open
      |    close
      |  }
      |}
      |fragment modData on Mod {
      |  __typename
      |  uuid
      |  name
      |  type
      |  mandatory
      |  modChoices {
      |    __typename
      |    uuid
      |    unitPrice
      |    weight
      |    choice {
      |      __typename
      |      uuid
      |      available
      |      name
      |    }
      |  }
      |}
      |fragment buildingInfoPostData on BuildingInfoPost {
      |  __typename
      |  uuid
      |  title
      |  body
      |  excerpt
      |  publishDate
      |  featuredImage {
      |    __typename
      |    url(input: {height: 600})
      |  }
      |  relatedInfo {
      |    __typename
      |    title
      |    url
      |  }
      |  downloads {
      |    __typename
      |    url
      |    description
      |    displayCaption
      |  }
      |}
      |fragment dealData on Deal {
      |  __typename
      |  uuid
      |  name
      |  description
      |  image(input: ${'$'}productImageInput)
      |  body
      |  showTermsAndConditions
      |  affiliateLinkName
      |  affiliateLinkUrl
      |  dealType
      |  showOverlay
      |  availability {
      |    __typename
      |    ...productAvailabilityData
      |  }
      |  vendor {
      |    __typename
      |    uuid
      |    name
      |  }
      |}
      |fragment occurenceData on Occurrence {
      |  __typename
      |  uuid
      |  title
      |  eventPost {
      |    __typename
      |    author {
      |      __typename
      |      ...personData
      |    }
      |    body
      |    cost
      |    featuredImage {
      |      __typename
      |      url(input: {height: 600})
      |    }
      |    relatedInfo {
      |      __typename
      |      title
      |      url
      |    }
      |    publishDate
      |    images {
      |      __typename
      |      imageKey
      |      url(input: {height: 600})
      |    }
      |  }
      |  startDate
      |  endDate
      |  hasCapacity
      |  hasRsvpTerms
      |  pastEvent
      |  location
      |  likedByMe
      |  isRsvpEnabled
      |  rsvpedByMe
      |  comments {
      |    __typename
      |    totalCount
      |  }
      |}
      |fragment personData on Profile {
      |  __typename
      |  uuid
      |  avatar
      |  displayName
      |}
      |fragment newsData on NewsPost {
      |  __typename
      |  uuid
      |  title
      |  body
      |  excerpt
      |  publishDate
      |  likedByMe
      |  featured
      |  relatedInfo {
      |    __typename
      |    title
      |    url
      |  }
      |  downloads {
      |    __typename
      |    url
      |    description
      |    displayCaption
      |  }
      |  author {
      |    __typename
      |    ...personData
      |  }
      |  comments {
      |    __typename
      |    totalCount
      |  }
      |  featuredImage {
      |    __typename
      |    url(input: {height: 600})
      |  }
      |  images {
      |    __typename
      |    imageKey
      |    url(input: {height: 600})
      |  }
      |}
      |fragment plainProductData on PlainProduct {
      |  __typename
      |  uuid
      |  name
      |  description
      |  image(input: ${'$'}productImageInput)
      |  unitPrice
      |  available
      |  turnAroundTime
      |  outOfStock
      |  stock
      |  showTermsAndConditions
      |  availability {
      |    __typename
      |    ...productAvailabilityData
      |  }
      |  vendor {
      |    __typename
      |    uuid
      |    name
      |    open
      |  }
      |  mods {
      |    __typename
      |    ...modData
      |  }
      |  outputFields {
      |    __typename
      |    name
      |  }
      |}
      |fragment subscriptionProductData on SubscriptionProduct {
      |  __typename
      |  uuid
      |  name
      |  description
      |  image(input: ${'$'}productImageInput)
      |  unitPrice
      |  available
      |  turnAroundTime
      |  outOfStock
      |  stock
      |  showTermsAndConditions
      |  billingCycle
      |  outputFields {
      |    __typename
      |    name
      |  }
      |  vendor {
      |    __typename
      |    uuid
      |    name
      |    open
      |  }
      |  mods {
      |    __typename
      |    ...modData
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The returned name matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ForMeFeedQuery"
    }
  }
}

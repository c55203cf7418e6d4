/*
 * Parses and writes an order history entry whose optional order object carries the StoreOrderData
 * fragment. The companion invoke reads __typename and, when an order is present, passes the order
 * object to Order.invoke. Order.invoke reads the order's __typename, then builds Fragments from
 * the same reader, so StoreOrderData.invoke sees the order's fields directly. marshaller() mirrors
 * this, writing the fragment through writeFragment after __typename.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class OrderHistoryData(
  val __typename: String = "OrderHistoryV2",
  val order: Order?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@OrderHistoryData.__typename)
    // A null order is written as null without calling Order.marshaller.
    writer.writeObject(RESPONSE_FIELDS[1], this@OrderHistoryData.order?.marshaller())
  }

  data class Order(
    val __typename: String = "Order",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Order.__typename)
      // The fragment is written after __typename through the same writer, so StoreOrderData's
      // fields sit inside the order object.
      this@Order.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val storeOrderData: StoreOrderData
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.storeOrderData.marshaller())
      }

      companion object {
        /**
         * A single forFragment entry keyed on __typename, used by readFragment to read
         * StoreOrderData from the order object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The !! turns a missing StoreOrderData into a NullPointerException rather than an order
          // without data.
          val storeOrderData = readFragment<StoreOrderData>(RESPONSE_FIELDS[0]) { reader ->
            StoreOrderData(reader)
          }!!
          Fragments(
            storeOrderData = storeOrderData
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
       * __typename is read first, then Fragments on the same reader, matching the order in which
       * marshaller writes them.
       */
      operator fun invoke(reader: ResponseReader): Order = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Order(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Order> = ResponseFieldMapper.invoke {
        Order(it)
      }
    }
  }

  companion object {
    /**
     * order is declared optional, so the invoke below reads it without !!.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("order", "order", null, true, null)
    )

    /**
     * After trimMargin this is the fragment text. Its ...storeOrderData spread inside order
     * corresponds to the readFragment call in Order.Fragments.
     */
    val FRAGMENT_DEFINITION: String = """
    |fragment orderHistoryData on OrderHistoryV2 {
    |  __typename
    |  order {
    |    __typename
    |    ...storeOrderData
    |  }
    |}
    """.trimMargin()

    /**
     * Builds an entry from the reader. A missing order gives OrderHistoryData(order = null).
     */
    operator fun invoke(reader: ResponseReader): OrderHistoryData = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val order = readObject<Order>(RESPONSE_FIELDS[1]) { reader ->
        Order(reader)
      }
      OrderHistoryData(
        __typename = __typename,
        order = order
      )
    }

    @Suppress("FunctionName")
    fun Mapper(): ResponseFieldMapper<OrderHistoryData> = ResponseFieldMapper.invoke {
      OrderHistoryData(it)
    }
  }
}

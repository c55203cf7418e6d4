/*
 * Sends a GraphQL checkout mutation for a lane and a stored payment card, and turns the JSON reply
 * into typed objects. The outer class holds the variables, supplies the query text and id, and
 * builds request bodies. Every parse overload ends in SimpleOperationResponseParser, which calls
 * responseFieldMapper and so Data.invoke. From there each nested companion invoke reads its own
 * fields in RESPONSE_FIELDS order and calls the next reader down: Data, BeltelorCheckout, one of
 * the two result variants, then Order and PaymentIntent. Each type's marshaller writes the same
 * fields back by the same indexes, so reader and marshaller indexes must stay in step.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import com.fenrotra.equiemandroid.module.network.gateway.fragment.StoreOrderData
import com.fenrotra.equiemandroid.module.network.gateway.type.ImageInput
import com.fenrotra.equiemandroid.module.network.gateway.type.PaymentIntentStatus

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only the four constructor parameters take part in data-class equality, hashCode and copy; the
 * variables object declared in the body does not. imageInput defaults to absent, which leaves it
 * out of the request entirely.
 */
data class BeltelorCheckoutMutation(
	val laneId: Int,
	val paymentGatewayCardId: String,
	val imageInput: Input<ImageInput> = Input.absent(),
	val withImage: Boolean
) : Mutation<BeltelorCheckoutMutation.Data, BeltelorCheckoutMutation.Data, Operation.Variables> {
	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	/**
	 * Data is both the raw and the wrapped result type, so wrapping returns the instance
	 * unchanged, null included.
	 */
	override fun wrapData(data: Data?): Data? = data

	override fun variables(): Operation.Variables = variables

	/**
	 * The parser hands the root reader here; Data(it) resolves to the companion invoke operator,
	 * which starts the nested read.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
		Data(it)
	}

	/**
	 * Marked transient so Java serialization of the operation skips this anonymous object. It
	 * reads the constructor properties on each call, so valueMap and marshaller always reflect
	 * this instance's values.
	 */
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// laneId, paymentGatewayCardId and withImage are always put in the map, while imageInput
		// appears only when defined.
		override fun valueMap(): Map<String, Any?> {
			val result = mutableMapOf<String, Any?>()
			result["laneId"] = laneId
			result["paymentGatewayCardId"] = paymentGatewayCardId
			// A defined Input holding null puts the key in with a null value, which sends an
			// explicit null. An absent Input omits the key, so the server sees no such variable at
			// all.
			if (imageInput.defined) {
				result["imageInput"] = imageInput.value
			}
			result["withImage"] = withImage
			return result
		}

		// Writes the variables into the JSON request in the same order as valueMap, with the same
		// rule for imageInput.
		override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
			it.writeInt("laneId", laneId)
			it.writeString("paymentGatewayCardId", paymentGatewayCardId)
			// For a defined Input holding null, the safe call passes null to writeObject instead
			// of a marshaller.
			if (imageInput.defined) {
				it.writeObject("imageInput", imageInput.value?.marshaller())
			}
			it.writeBoolean("withImage", withImage)
		}
	}

	/**
	 * All four parse overloads funnel into this one. ByteString input is first written into a
	 * fresh okio Buffer, and overloads without adapters use ScalarTypeAdapters.DEFAULT.
	 */
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
			SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * This overload and the next fix autoPersistQueries to false and withQueryDocument to true, so
	 * the full QUERY_DOCUMENT text is always sent with the variables. Only the three-argument
	 * overload lets a caller change either flag.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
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

	override fun name(): OperationName = OPERATION_NAME

	/**
	 * Common shape of the two result variants, so each can marshal itself; BeltelorCheckout holds
	 * them as separate nullable fields rather than through this type.
	 */
	interface BeltelorCheckoutCheckoutOutputV2 {
		fun marshaller(): ResponseFieldMarshaller
	}

	/**
	 * Result when the server reports the checkout as CheckoutSuccessV2: the order is required,
	 * while paymentIntent may be null.
	 */
	data class AsCheckoutSuccessV2(
		val __typename: String = "CheckoutSuccessV2",
		val order: Order,
		val paymentIntent: PaymentIntent?
	) : BeltelorCheckoutCheckoutOutputV2 {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
			it.writeString(RESPONSE_FIELDS[0], __typename)
			it.writeObject(RESPONSE_FIELDS[1], order.marshaller())
			it.writeObject(RESPONSE_FIELDS[2], paymentIntent?.marshaller())
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString(
					responseName = "__typename",
					fieldName = "__typename",
					arguments = null,
					optional = false,
					conditions = null
				),
				ResponseField.forObject(
					responseName = "order",
					fieldName = "order",
					arguments = null,
					optional = false,
					conditions = null
				),
				ResponseField.forObject(
					responseName = "paymentIntent",
					fieldName = "paymentIntent",
					arguments = null,
					optional = true,
					conditions = null
				)
			)

			/**
			 * Index 0 is __typename, 1 the required order and 2 the optional paymentIntent. The !!
			 * on order throws a NullPointerException if the reply holds null there, matching
			 * optional = false in RESPONSE_FIELDS[1].
			 */
			operator fun invoke(reader: ResponseReader): AsCheckoutSuccessV2 = reader.run {
				val __typename = this.readString(RESPONSE_FIELDS[0])!!
				val order = this.readObject<Order>(RESPONSE_FIELDS[1]) { reader ->
					Order.invoke(reader)
				}!!

				// There is no !! here because RESPONSE_FIELDS[2] is optional, so a missing intent
				// yields null.
				val paymentIntent = this.readObject<PaymentIntent>(RESPONSE_FIELDS[2]) { reader ->
					PaymentIntent.invoke(reader)
				}

				AsCheckoutSuccessV2(
					__typename = __typename,
					order = order,
					paymentIntent = paymentIntent
				)
			}

			fun Mapper(): ResponseFieldMapper<AsCheckoutSuccessV2> = ResponseFieldMapper { reader ->
				AsCheckoutSuccessV2.invoke(reader)
			}
		}
	}

	/**
	 * Result when the server reports CheckoutFailureV2; message is optional, so it may be null
	 * even on failure.
	 */
	data class AsCheckoutFailureV2(
		val __typename: String = "CheckoutFailureV2",
		val message: String?
	) : BeltelorCheckoutCheckoutOutputV2 {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
			it.writeString(RESPONSE_FIELDS[0], __typename)
			it.writeString(RESPONSE_FIELDS[1], message)
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString(
					responseName = "__typename",
					fieldName = "__typename",
					arguments = null,
					optional = false,
					conditions = null
				),
				ResponseField.forString(
					responseName = "message",
					fieldName = "message",
					arguments = null,
					optional = true,
					conditions = null
				)
			)

			/**
			 * Only __typename is forced non-null; a null message passes through unchanged.
			 */
			operator fun invoke(reader: ResponseReader): AsCheckoutFailureV2 = reader.run {
				val __typename = this.readString(RESPONSE_FIELDS[0])!!
				val message = this.readString(RESPONSE_FIELDS[1])

				AsCheckoutFailureV2(
					__typename = __typename,
					message = message
				)
			}

			fun Mapper(): ResponseFieldMapper<AsCheckoutFailureV2> = ResponseFieldMapper { reader ->
				AsCheckoutFailureV2.invoke(reader)
			}
		}
	}

	/**
	 * __typename tells which concrete type the server returned. For a reply typed
	 * CheckoutSuccessV2 only asCheckoutSuccessV2 is set, and for a type name that matches neither
	 * condition both variant fields stay null.
	 */
	data class BeltelorCheckout(
		val __typename: String = "CheckoutOutputV2",
		val asCheckoutSuccessV2: AsCheckoutSuccessV2?,
		val asCheckoutFailureV2: AsCheckoutFailureV2?
	) {
		/**
		 * Writes __typename, then each present variant as a fragment onto the same object, so a
		 * variant's fields land beside __typename rather than under a nested key.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
			it.writeString(RESPONSE_FIELDS[0], __typename)
			it.writeFragment(asCheckoutSuccessV2?.marshaller())
			it.writeFragment(asCheckoutFailureV2?.marshaller())
		}

		companion object {
			/**
			 * Entries 1 and 2 are fragment fields on __typename whose type conditions decide which
			 * variant reader runs.
			 */
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString(
					responseName = "__typename",
					fieldName = "__typename",
					arguments = null,
					optional = false,
					conditions = null
				),
				ResponseField.forFragment(
					responseName = "__typename",
					fieldName = "__typename",
					conditions = listOf(
						ResponseField.Condition.typeCondition(arrayOf("CheckoutSuccessV2"))
					)
				),
				ResponseField.forFragment(
					responseName = "__typename",
					fieldName = "__typename",
					conditions = listOf(
						ResponseField.Condition.typeCondition(arrayOf("CheckoutFailureV2"))
					)
				)
			)

			/**
			 * __typename at index 0 is read first. Each readFragment then checks its type
			 * condition against it and calls its block only on a match, returning null otherwise.
			 */
			operator fun invoke(reader: ResponseReader): BeltelorCheckout = reader.run {
				val __typename = this.readString(RESPONSE_FIELDS[0])!!
				val asCheckoutSuccessV2 = this.readFragment<AsCheckoutSuccessV2>(RESPONSE_FIELDS[1]) { reader ->
					AsCheckoutSuccessV2.invoke(reader)
				}

				val asCheckoutFailureV2 = this.readFragment<AsCheckoutFailureV2>(RESPONSE_FIELDS[2]) { reader ->
					AsCheckoutFailureV2.invoke(reader)
				}

				BeltelorCheckout(
					__typename = __typename,
					asCheckoutSuccessV2 = asCheckoutSuccessV2,
					asCheckoutFailureV2 = asCheckoutFailureV2
				)
			}

			fun Mapper(): ResponseFieldMapper<BeltelorCheckout> = ResponseFieldMapper { reader ->
				BeltelorCheckout.invoke(reader)
			}
		}
	}

	/**
	 * Root of the reply; beltelorCheckout is optional, so a null there gives a Data with a null
	 * field rather than a parse failure.
	 */
	data class Data(
		val beltelorCheckout: BeltelorCheckout?
	) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
			it.writeObject(RESPONSE_FIELDS[0], beltelorCheckout?.marshaller())
		}

		companion object {
			/**
			 * The arguments map refers to the laneId and paymentGatewayCardId variables by name,
			 * not by value, and the operation's variables fill them in when the request is sent.
			 */
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forObject(
					responseName = "beltelorCheckout",
					fieldName = "beltelorCheckout",
					arguments = mapOf(
						"laneId" to mapOf(
							"kind" to "Variable",
							"variableName" to "laneId"
						), 
						"paymentGatewayCardId" to mapOf(
							"kind" to "Variable",
							"variableName" to "paymentGatewayCardId"
						)
					),
					optional = true,
					conditions = null
				)
			)

			operator fun invoke(reader: ResponseReader): Data = reader.run {
				val beltelorCheckout = this.readObject<BeltelorCheckout>(RESPONSE_FIELDS[0]) { reader ->
					BeltelorCheckout.invoke(reader)
				}

				Data(
					beltelorCheckout = beltelorCheckout
				)
			}

			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
				Data.invoke(reader)
			}
		}
	}

	/**
	 * Payment details returned with a successful checkout; all three fields are required and read
	 * with !!.
	 */
	data class PaymentIntent(
		val __typename: String = "PaymentIntent",
		val status: PaymentIntentStatus,
		val clientSecret: String
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
			it.writeString(RESPONSE_FIELDS[0], __typename)
			it.writeString(RESPONSE_FIELDS[1], status.rawValue)
			it.writeString(RESPONSE_FIELDS[2], clientSecret)
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString(
					responseName = "__typename",
					fieldName = "__typename",
					arguments = null,
					optional = false,
					conditions = null
				),
				ResponseField.forEnum(
					responseName = "status",
					fieldName = "status",
					arguments = null,
					optional = false,
					conditions = null
				),
				ResponseField.forString(
					responseName = "clientSecret",
					fieldName = "clientSecret",
					arguments = null,
					optional = false,
					conditions = null
				)
			)

			operator fun invoke(reader: ResponseReader): PaymentIntent = reader.run {
				val __typename = this.readString(RESPONSE_FIELDS[0])!!
				// status is read as a raw string and converted with
				// PaymentIntentStatus.safeValueOf below; the marshaller writes it back through
				// rawValue.
				val status = this.readString(RESPONSE_FIELDS[1])!!
				val clientSecret = this.readString(RESPONSE_FIELDS[2])!!

				PaymentIntent(
					__typename = __typename,
					status = PaymentIntentStatus.safeValueOf(status),
					clientSecret = clientSecret
				)
			}

			fun Mapper(): ResponseFieldMapper<PaymentIntent> = ResponseFieldMapper { reader ->
				PaymentIntent.invoke(reader)
			}
		}
	}

	/**
	 * The order's body is carried by the storeOrderData fragment; only __typename is read
	 * directly.
	 */
	data class Order(
		val __typename: String = "Order",
		val fragments: Fragments
	) {
		/**
		 * Writes __typename, then lets Fragments marshal into the same writer, so the fragment's
		 * fields are flattened into the order object.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
			it.writeString(RESPONSE_FIELDS[0], __typename)
			fragments.marshaller().marshal(it)
		}

		data class Fragments(
			val storeOrderData: StoreOrderData
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
				it.writeFragment(storeOrderData.marshaller())
			}

			companion object {
				/**
				 * The fragment field has no conditions, so the storeOrderData reader runs for
				 * every Order; the !! in invoke throws if it still yields null.
				 */
				private val RESPONSE_FIELDS = arrayOf(
					ResponseField.forFragment(
						responseName = "__typename",
						fieldName = "__typename",
						conditions = null
					)
				)

				/**
				 * Reads StoreOrderData from the enclosing Order's reader, since a fragment's
				 * fields sit on that object and not under a separate key.
				 */
				operator fun invoke(reader: ResponseReader): Fragments = reader.run {
					val storeOrderData = this.readFragment<StoreOrderData>(RESPONSE_FIELDS[0]) { reader ->
						StoreOrderData.invoke(reader)
					}!!

					Fragments(
						storeOrderData = storeOrderData
					)
				}

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
					Fragments.invoke(reader)
				}
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString(
					responseName = "__typename",
					fieldName = "__typename",
					arguments = null,
					optional = false,
					conditions = null
				),
				ResponseField.forString(
					responseName = "__typename",
					fieldName = "__typename",
					arguments = null,
					optional = false,
					conditions = null
				)
			)

			operator fun invoke(reader: ResponseReader): Order = reader.run {
				val __typename = this.readString(RESPONSE_FIELDS[0])!!
				// Fragments is read from the same reader directly, not through readObject, because
				// the fragment's fields share the order object with __typename.
				val fragments = Order.Fragments.invoke(reader)

				Order(
					__typename = __typename,
					fragments = fragments
				)
			}

			fun Mapper(): ResponseFieldMapper<Order> = ResponseFieldMapper { reader ->
				Order.invoke(reader)
			}
		}
	}

	companion object {
		/**
		 * Constant returned by operationId() for every instance, whatever its variables.
		 */
		const val OPERATION_ID: String = "716a600e586d9c9e9a3170248502307a7cfcfa26de905cc4df9f3c914b9b8f15"

		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
			"""
			mutation BeltelorCheckoutMutation(${'$'}laneId: Int!, ${'$'}paymentGatewayCardId: String!, ${'$'}imageInput: ImageInput, ${'$'}withImage: Boolean!) {
			  beltelorCheckout(laneId: ${'$'}laneId, paymentGatewayCardId: ${'$'}paymentGatewayCardId) {
			    __typename
			    ... on CheckoutSuccessV2 {
			      order {
			        __typename
			        ... storeOrderData
			      }
			      paymentIntent {
			        __typename
			        status
			        clientSecret
			      }
			    }
			    ... on CheckoutFailureV2 {
			      message
			    }
			  }
			}
			fragment storeOrderData on Order {
			  __typename
			  uuid
			  referenceId
			  vendor {
			    __typename
			    uuid
			    name
			    open
			    address
			  }
			  status
			  tax
			  discountTotal
			  preDiscountTotal
			  exTaxTotal
			  incTaxTotal
			  currencyCode
			  steps {
			    __typename
			    status
			    name
			    description
			  }
			  turnAroundTime
			  delay
			  eta
			  created
			  updated
			  deliveryMethod {
			    __typename
			    uuid
			    type
			    name
			  }
			  discount {
			    __typename
			    code
			  }
			  fulfilmentLocation
			  image(input: ${'$'}imageInput) @include(if: ${'$'}withImage)
			  lineItems {
			    __typename
			    ...lineItemData
			  }
			  profileFields {
			    __typename
			    field {
			      __typename
			      key
			      title
			    }
			    value
			  }
			  outputFields {
			    __typename
			    name
			    value
			  }
			}
			fragment lineItemData on LineItem {
			  __typename
			  product {
			    __typename
			    uuid
			    name
			    available
			    outOfStock
			  }
			  description
			  quantity
			  subTotal
			  subTotalIncludingMods
			  mods {
			    __typename
			    uuid
			    name
			    type
			    choices {
			      __typename
			      uuid
			      unitPrice
			      description
			    }
			  }
			  userRsvp {
			    __typename
			    occurrence {
			      __typename
			      startDate
			      endDate
			    }
			  }
			}
			""".trimIndent()
		)

		/**
		 * Returned by name(); the string equals the operation name declared at the top of
		 * QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "BeltelorCheckoutMutation"
		}
	}
}

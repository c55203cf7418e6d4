/*
 * Describes a GraphQL checkout mutation for a cart order and maps the server's reply into Kotlin
 * objects. The constructor arguments become the operation variables, which are both listed as a
 * map and written out through a marshaller, and composeRequestBody sends them together with the
 * minified query text. A reply goes through one of the parse overloads, all of which end in
 * SimpleOperationResponseParser, which calls responseFieldMapper to build Data. Data then descends
 * through nested companion invoke functions: CheckoutV2 splits into a success or a failure variant
 * by __typename, and the success side carries the order, read through the storeOrderData fragment,
 * plus an optional payment intent. Each nested type also has a marshaller that writes its fields
 * back with the same field descriptors it was read with.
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
import com.fenrotra.equiemandroid.module.network.gateway.type.OrderInputV2
import com.fenrotra.equiemandroid.module.network.gateway.type.PaymentIntentStatus
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class CartCheckoutMutation (
	val order : OrderInputV2,
	val imageInput : Input<ImageInput> = Input.absent(),
	val withImage : Boolean
	) : Mutation<CartCheckoutMutation.Data, CartCheckoutMutation.Data, Operation.Variables> {

	@Transient
	private val variables : Operation.Variables = object : Operation.Variables() {
		override fun valueMap() : Map<String, Any?> {
			// Example: with imageInput left absent and withImage false, the map holds only order
			// and withImage=false. The keys match the $order, $imageInput and $withImage names
			// declared in the query text.
			return mutableMapOf<String, Any?>().apply {
				put("order", order)
				// defined separates absent from an explicit null. An absent Input omits the key,
				// while an Input that is defined with a null value stores imageInput mapped to
				// null.
				if(imageInput.defined){
					put("imageInput", imageInput.value)
				}
				put("withImage", withImage)
			}
		}

		override fun marshaller() : InputFieldMarshaller {
			// Writes the same variables as valueMap, in the same order, as request fields. order
			// and imageInput go through their own marshallers, and withImage is written as a
			// boolean.
			return InputFieldMarshaller.invoke { writer ->
				writer.writeObject("order", order.marshaller())
				if(imageInput.defined){
					// The safe call writes a null object when the Input is defined but empty,
					// matching the explicit null in valueMap.
					writer.writeObject("imageInput", imageInput.value?.marshaller())
				}
				writer.writeBoolean("withImage", withImage)
			}
		}
	}

	override fun operationId() : String {
		return OPERATION_ID
	}

	override fun queryDocument() : String {
		return QUERY_DOCUMENT
	}

	override fun name() : OperationName {
		return OPERATION_NAME
	}

	/**
	 * All four parse overloads converge here. ByteString input is copied into an okio Buffer, and
	 * the overloads without adapters pass ScalarTypeAdapters.DEFAULT, so custom scalar handling
	 * applies only when a caller supplies adapters.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
		return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
	}

	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters : ScalarTypeAdapters) : Response<Data> {
		return parse(Buffer().write(byteString), scalarTypeAdapters)
	}

	@Throws(IOException::class)
	override fun parse(source: BufferedSource) : Response<Data> {
		return parse(source, ScalarTypeAdapters.DEFAULT)
	}

	@Throws(IOException::class)
	override fun parse(byteString : ByteString) : Response<Data> {
		return parse(byteString, ScalarTypeAdapters.DEFAULT)
	}

	override fun composeRequestBody() : ByteString {
		// false and true mean no automatic persisted query and the full query document included.
		// The one-argument overload below makes the same choice, and only the three-argument form
		// lets a caller change these flags.
		return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
	}

	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
		return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
	}

	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	) : ByteString {
		return OperationRequestBodyComposer.compose(
			this, 
			autoPersistQueries, 
			withQueryDocument, 
			scalarTypeAdapters
		)
	}

	/**
	 * The response parser uses this mapper to turn the reader, positioned on the data object, into
	 * Data. Data.Mapper in the companion builds the same thing.
	 */
	override fun responseFieldMapper() : ResponseFieldMapper<Data> {
		return ResponseFieldMapper.invoke { reader -> Data(reader) }
	}

	/**
	 * Data is both the raw and the wrapped type of this operation, so the parsed value is returned
	 * unchanged.
	 */
	override fun wrapData(data : Data?) : Data? {
		return data
	}

	override fun variables() : Operation.Variables {
		return variables
	}

	companion object {
		const val OPERATION_ID : String = "8adbd030495590d5de7e1494fbe0d6d013d794dae77ac637c68819daa4c44b75"

		val QUERY_DOCUMENT : String = QueryDocumentMinifier.minify(
			"mutation CartCheckoutMutation(\$order: OrderInputV2!, \$imageInput: ImageInput, \$withImage: Boolean!) {\n" + 
			"  checkoutV2(order: \$order) {\n" + 
			"    __typename\n" + 
			"    ... on CheckoutSuccessV2 {\n" + 
			"      order {\n" + 
			"        __typename\n" + 
			"        ... storeOrderData\n" + 
			"      }\n" + 
			"      paymentIntent {\n" + 
			"        __typename\n" + 
			"        status\n" + 
			"        clientSecret\n" + 
			"      }\n" + 
			"    }\n" + 
			"    ... on CheckoutFailureV2 {\n" + 
			"      message\n" + 
			"    }\n" + 
			"  }\n" + 
			"}\n" + 
			"fragment storeOrderData on Order {\n" + 
			"  __typename\n" + 
			"  uuid\n" + 
			"  referenceId\n" + 
			"  vendor {\n" + 
			"    __typename\n" + 
			"    uuid\n" + 
			"    name\n" + 
			"    open\n" + 
			"    address\n" + 
			"  }\n" + 
			"  status\n" + 
			"  tax\n" + 
			"  discountTotal\n" + 
			"  preDiscountTotal\n" + 
			"  exTaxTotal\n" + 
			"  incTaxTotal\n" + 
			"  currencyCode\n" + 
			"  steps {\n" + 
			"    __typename\n" + 
			"    status\n" + 
			"    name\n" + 
			"    description\n" + 
			"  }\n" + 
			"  turnAroundTime\n" + 
			"  delay\n" + 
			"  eta\n" + 
			"  created\n" + 
			"  updated\n" + 
			"  deliveryMethod {\n" + 
			"    __typename\n" + 
			"    uuid\n" + 
			"    type\n" + 
			"    name\n" + 
			"  }\n" + 
			"  discount {\n" + 
			"    __typename\n" + 
			"    code\n" + 
			"  }\n" + 
			"  fulfilmentLocation\n" + 
			"  image(input: \$imageInput) @include(if: \$withImage)\n" + 
			"  lineItems {\n" + 
			"    __typename\n" + 
			"    ...lineItemData\n" + 
			"  }\n" + 
			"  profileFields {\n" + 
			"    __typename\n" + 
			"    field {\n" + 
			"      __typename\n" + 
			"      key\n" + 
			"      title\n" + 
			"    }\n" + 
			"    value\n" + 
			"  }\n" + 
			"  outputFields {\n" + 
			"    __typename\n" + 
			"    name\n" + 
			"    value\n" + 
			"  }\n" + 
			"}\n" + 
			"fragment lineItemData on LineItem {\n" + 
			"  __typename\n" + 
			"  product {\n" + 
			"    __typename\n" + 
			"    uuid\n" + 
			"    name\n" + 
			"    available\n" + 
			"    outOfStock\n" + 
			"  }\n" + 
			"  description\n" + 
			"  quantity\n" + 
			"  subTotal\n" + 
			"  subTotalIncludingMods\n" + 
			"  mods {\n" + 
			"    __typename\n" + 
			"    uuid\n" + 
			"    name\n" + 
			"    type\n" + 
			"    choices {\n" + 
			"      __typename\n" + 
			"      uuid\n" + 
			"      unitPrice\n" + 
			"      description\n" + 
			"    }\n" + 
			"  }\n" + 
			"  userRsvp {\n" + 
			"    __typename\n" + 
			"    occurrence {\n" + 
			"      __typename\n" + 
			"      startDate\n" + 
			"      endDate\n" + 
			"    }\n" + 
			"  }\n" + 
			"}"
		)

		/**
		 * Name reported for the operation; it equals the mutation name in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME : OperationName = object : OperationName {
			override fun name() : String {
				return "CartCheckoutMutation"
			}
		}
	}


	/**
	 * Root of the reply. checkoutV2 is non-null here, so a reply whose checkoutV2 is null or
	 * missing makes invoke throw a NullPointerException at the !! instead of returning Data.
	 */
	data class Data (
		val checkoutV2 : CheckoutV2
		) : Operation.Data {

		companion object {
			/**
			 * The argument map refers to the $order variable by name rather than carrying a value,
			 * so this one descriptor serves every order.
			 */
			private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf<ResponseField>(
				ResponseField.forObject(
					responseName = "checkoutV2",
					fieldName = "checkoutV2",
					arguments = mapOf<String, Any>(
						"order" to mapOf<String, Any>(
							"kind" to "Variable", 
							"variableName" to "order"
						)
					), 
					optional = false, 
					conditions = null
				)
			)

			fun Mapper() : ResponseFieldMapper<Data> {
				return ResponseFieldMapper.invoke { reader -> Data(reader) }
			}

			operator fun invoke(reader: ResponseReader): Data {
				return Data(
					checkoutV2 = reader.readObject<CheckoutV2>(RESPONSE_FIELDS[0], { 
						reader -> 
						CheckoutV2(reader) 
					})!!
				)
			}
		}

		/**
		 * Writes checkoutV2 under the same descriptor used for reading.
		 */
		override fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeObject(RESPONSE_FIELDS[0], checkoutV2.marshaller())
			}
		}
	}


	/**
	 * Union-like result in which __typename decides which variant is filled. For a reply typed
	 * CheckoutFailureV2, asCheckoutFailureV2 holds the message and asCheckoutSuccessV2 is null;
	 * the reverse holds for CheckoutSuccessV2, and any other type leaves both variants null.
	 */
	data class CheckoutV2 (
		val __typename : String = "CheckoutOutputV2",
		val asCheckoutSuccessV2 : AsCheckoutSuccessV2?,
		val asCheckoutFailureV2 : AsCheckoutFailureV2?
		){

		companion object {
			/**
			 * Index 0 reads __typename as a plain string. Indexes 1 and 2 reuse the __typename
			 * response name as fragment descriptors whose type conditions pick the success or
			 * failure variant, and invoke depends on this order.
			 */
			private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf<ResponseField>(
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
						conditions = listOf<ResponseField.Condition>(
							ResponseField.Condition.typeCondition(
								arrayOf<String>(
									"CheckoutSuccessV2"
								)
							)
						)
					), 
				ResponseField.forFragment(
    					responseName = "__typename", 
    					fieldName  = "__typename", 
    					conditions  = listOf<ResponseField.Condition>(
							ResponseField.Condition.typeCondition(
    							arrayOf<String>(
									"CheckoutFailureV2"
								)
							)
						)
					)
			)

			fun Mapper() : ResponseFieldMapper<CheckoutV2> {
				return ResponseFieldMapper.invoke { reader -> CheckoutV2(reader) }
			}

			operator fun invoke(reader: ResponseReader): CheckoutV2 {
				return CheckoutV2(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					asCheckoutSuccessV2 = reader.readFragment<AsCheckoutSuccessV2>(
						RESPONSE_FIELDS[1],
						{ reader -> AsCheckoutSuccessV2(reader) }
					),
					asCheckoutFailureV2 = reader.readFragment<AsCheckoutFailureV2>(
						RESPONSE_FIELDS[2],
						{ reader -> AsCheckoutFailureV2(reader) }
					)
				)
			}
		}

		/**
		 * The safe calls pass null for whichever variant was not read; __typename is always
		 * written first.
		 */
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				writer.writeFragment(asCheckoutSuccessV2?.marshaller())
				writer.writeFragment(asCheckoutFailureV2?.marshaller())
			}
		}
	}


	/**
	 * Shared shape of the two variants: each can write itself back through marshaller.
	 */
	interface CheckoutV2CheckoutOutputV2 {
		fun marshaller(): ResponseFieldMarshaller
	}


	/**
	 * message is optional, so a failure reply without a message still parses, with message null.
	 */
	data class AsCheckoutFailureV2 (
		val __typename : String = "CheckoutFailureV2",
		val message : String?
		) : CheckoutV2CheckoutOutputV2 {

		companion object {
			private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf<ResponseField>(
				ResponseField.forString(
    					responseName = "__typename", 
    					fieldName  = "__typename", 
    					arguments = null, 
    					optional = false, 
    					conditions  = null
   					), 
				ResponseField.forString(
    					responseName = "message", 
    					fieldName  = "message", 
    					arguments = null, 
    					optional = true, 
    					conditions  = null
					)
			)

			fun Mapper() : ResponseFieldMapper<AsCheckoutFailureV2> {
				return ResponseFieldMapper.invoke { reader -> AsCheckoutFailureV2(reader) }
			}

			operator fun invoke(reader : ResponseReader) : AsCheckoutFailureV2 {
				return AsCheckoutFailureV2(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					message = reader.readString(RESPONSE_FIELDS[1])
				)
			}
		}

		override fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				writer.writeString(RESPONSE_FIELDS[1], message)
			}
		}
	}


	/**
	 * order is required and read with !!, while paymentIntent is optional and stays null when the
	 * reply has none.
	 */
	data class AsCheckoutSuccessV2 (
		val __typename : String = "CheckoutSuccessV2",
		val order : Order,
		val paymentIntent : PaymentIntent?
		) : CheckoutV2CheckoutOutputV2 {

		companion object {
			private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf<ResponseField>(
				ResponseField.forString(
    					responseName = "__typename", 
    					fieldName  = "__typename", 
    					arguments = null, 
    					optional = false, 
    					conditions  = null
   					), 
				ResponseField.forObject(
    					responseName = "order", 
    					fieldName  = "order", 
    					arguments = null, 
    					optional = false, 
    					conditions  = null
   					), 
				ResponseField.forObject(
    					responseName = "paymentIntent", 
    					fieldName  = "paymentIntent", 
    					arguments = null, 
    					optional = true, 
    					conditions  = null
					)
			)

			fun Mapper() : ResponseFieldMapper<AsCheckoutSuccessV2> {
				return ResponseFieldMapper.invoke { reader -> AsCheckoutSuccessV2(reader) }
			}

			operator fun invoke(reader: ResponseReader): AsCheckoutSuccessV2 {
				return AsCheckoutSuccessV2(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					order = reader.readObject<Order>(RESPONSE_FIELDS[1], { reader -> Order(reader) })!!,
					paymentIntent = reader.readObject<PaymentIntent>(RESPONSE_FIELDS[2], { reader -> PaymentIntent(reader) })
				)
			}
		}

		override fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				writer.writeObject(RESPONSE_FIELDS[1], order.marshaller())
				writer.writeObject(RESPONSE_FIELDS[2], paymentIntent?.marshaller())
			}
		}
	}


	/**
	 * __typename is read through index 0. All of the order's other fields come through Fragments,
	 * which reads the storeOrderData fragment from the same reader.
	 */
	data class Order (
		val __typename : String = "Order",
		val fragments : Fragments
		){

		companion object {
			private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf<ResponseField>(
				ResponseField.forString(
    					responseName = "__typename", 
    					fieldName  = "__typename", 
    					arguments = null, 
    					optional = false, 
    					conditions  = null
   					), 
				ResponseField.forString(
    					responseName = "__typename", 
    					fieldName  = "__typename", 
    					arguments = null, 
    					optional = false, 
    					conditions  = null
					)
			)

			fun Mapper() : ResponseFieldMapper<Order> {
				return ResponseFieldMapper.invoke { reader -> Order(reader) }
			}

			operator fun invoke(reader: ResponseReader): Order {
				return Order(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					fragments = Fragments(reader)
				)
			}
		}

		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				// The fragment's fields are written into the same writer rather than as a nested
				// object, matching how they were read from the order's own level.
				fragments.marshaller().marshal(writer)
			}
		}


		data class Fragments (
			val storeOrderData : StoreOrderData
			){

			companion object {
				/**
				 * A fragment descriptor with no conditions, so the fragment is read for every
				 * order regardless of its __typename, and the !! in invoke expects it to be
				 * present.
				 */
				private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf<ResponseField>(
					ResponseField.forFragment(
        					responseName = "__typename",
							fieldName = "__typename",
							conditions = null
						)
				)

				fun Mapper() : ResponseFieldMapper<Fragments> {
					return ResponseFieldMapper.invoke { reader -> Fragments(reader) }
				}

				operator fun invoke(reader: ResponseReader): Fragments {
					return Fragments(
						storeOrderData = reader.readFragment<StoreOrderData>(
							RESPONSE_FIELDS[0],
							{ reader -> StoreOrderData(reader) }
						)!!
					)
				}
			}

			fun marshaller(): ResponseFieldMarshaller {
				return ResponseFieldMarshaller { writer ->
					writer.writeFragment(storeOrderData.marshaller())
				}
			}
		}
	}


	/**
	 * status and clientSecret are both required; a null for either throws at the !! in invoke.
	 */
	data class PaymentIntent (
		val __typename : String = "PaymentIntent",
		val status : PaymentIntentStatus,
		val clientSecret : String
		){

		companion object {
			private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf<ResponseField>(
				ResponseField.forString(
    					responseName = "__typename", 
    					fieldName  = "__typename", 
    					arguments = null, 
    					optional = false, 
    					conditions  = null
   					), 
				ResponseField.forEnum(
    					responseName = "status", 
    					fieldName  = "status", 
    					arguments = null, 
    					optional = false, 
    					conditions  = null
   					), 
				ResponseField.forString(
    					responseName = "clientSecret", 
    					fieldName  = "clientSecret", 
    					arguments = null, 
    					optional = false, 
    					conditions  = null
					)
			)

			fun Mapper() : ResponseFieldMapper<PaymentIntent> {
				return ResponseFieldMapper.invoke { reader -> PaymentIntent(reader) }
			}

			operator fun invoke(reader : ResponseReader) : PaymentIntent {
				// The enum arrives as a raw string and is turned into PaymentIntentStatus through
				// safeValueOf.
				return PaymentIntent(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					status = PaymentIntentStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
					clientSecret = reader.readString(RESPONSE_FIELDS[2])!!
				)
			}
		}

		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				// The enum goes back out as its rawValue string, the same form invoke read.
				writer.writeString(RESPONSE_FIELDS[1], status.rawValue)
				writer.writeString(RESPONSE_FIELDS[2], clientSecret)
			}
		}
	}
}

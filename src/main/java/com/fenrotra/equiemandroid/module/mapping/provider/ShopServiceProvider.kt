/*
 * Fetches shop data and validates carts and bookings, handing each result back as LiveData built
 * from the app's shop models. Each public fetch or validate method creates an empty
 * MutableLiveData and passes three things to Coroutines.ioThenMain: a request block, an error
 * handler and a result handler. The method then returns the LiveData at once, so observers see a
 * value only after one of the handlers runs. Request blocks pass query results through the
 * transform functions further down, which copy fields, replace missing optional text with empty
 * strings or 0, and map raw enum strings onto the app's enums by name. In the request blocks
 * written out below, a missing data payload becomes ApiEmptyResponse rather than an error.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenrotra.equiemandroid.module.mapping.common.transformCartToOrderLineItems
import com.fenrotra.equiemandroid.module.mapping.common.transformSessionsToSessionLineItems
import com.fenrotra.equiemandroid.module.mapping.common.transformVendorModsToOrderModChoiceInput
import com.fenrotra.equiemandroid.module.mapping.model.AvailableDeliveryMethod
import com.fenrotra.equiemandroid.module.mapping.model.ProfileField
import com.fenrotra.equiemandroid.module.mapping.model.ValidateBookingResponse
import com.fenrotra.equiemandroid.module.mapping.model.ValidateCartResponse
import com.fenrotra.equiemandroid.module.mapping.service.ShopService
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.api.client.CheckoutClientService
import com.fenrotra.equiemandroid.module.network.api.client.ShopClientService
import com.fenrotra.equiemandroid.module.network.api.client.TermsConditionClientService
import com.fenrotra.equiemandroid.module.network.gateway.PopularProductsQuery
import com.fenrotra.equiemandroid.module.network.gateway.ReOrderableProductsQuery
import com.fenrotra.equiemandroid.module.network.gateway.ValidateBookingQuery
import com.fenrotra.equiemandroid.module.network.gateway.ValidateCartQuery
import com.fenrotra.equiemandroid.module.network.gateway.fragment.BookableProductData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.DealData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.DealVendorData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.ModData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.PlainProductData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.ProductAvailabilityData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.SubscriptionProductData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.VendorData
import com.fenrotra.equiemandroid.module.persistence.model.DayOfTheWeek
import com.fenrotra.equiemandroid.module.persistence.model.OutputField
import com.fenrotra.equiemandroid.module.persistence.model.order.DeliveryType
import com.fenrotra.equiemandroid.module.persistence.model.shop.Cart
import com.fenrotra.equiemandroid.module.persistence.model.shop.CartProductMod
import com.fenrotra.equiemandroid.module.persistence.model.shop.CartProductModChoice
import com.fenrotra.equiemandroid.module.persistence.model.shop.Category
import com.fenrotra.equiemandroid.module.persistence.model.shop.Deal
import com.fenrotra.equiemandroid.module.persistence.model.shop.DealType
import com.fenrotra.equiemandroid.module.persistence.model.shop.DeliveryMethod
import com.fenrotra.equiemandroid.module.persistence.model.shop.ModType
import com.fenrotra.equiemandroid.module.persistence.model.shop.PlainProduct
import com.fenrotra.equiemandroid.module.persistence.model.shop.ReOrderableVendorProduct
import com.fenrotra.equiemandroid.module.persistence.model.shop.RestrictedAvailabilityTime
import com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorDeliveryMethod
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorDiscountPromotion
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorPopularProductFeed
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductBillingCycle
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductCategory
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductChoice
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductMod
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductModChoice
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorTradingHours
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookingSession
import com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscriptionProduct
import com.fenrotra.equiemandroid.module.utils.Coroutines

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Keeps no fields. Every call resolves its own client through Koin and creates its own LiveData,
 * so separate calls share no state.
 */
class ShopServiceProvider : KoinComponent, ShopService {

    override fun fetchCategories(
        height: Int,
        width: Int
    ): LiveData<ApiResponse<List<Category>>> {
        // Without by, inject returns a Koin Lazy, so the client is not resolved here; the Lazy
        // itself is handed to fetchCategoriesRequest along with the image size.
        val client = inject<ShopClientService>()
        // A new holder per call; it stays empty until one of the handlers assigns a value.
        val response = MutableLiveData<ApiResponse<List<Category>>>()
        // The first block performs the request. A failure goes to the second block and the result
        // to the third. Both assign response.value, which LiveData permits only on the main thread.
        Coroutines.ioThenMain(
            { fetchCategoriesRequest(height, width, client) },
            FetchCategoriesOnError(response),
            FetchCategoriesOnSuccess(response)
        )
        // Returned before the request completes, so callers must observe it rather than read value
        // immediately.
        return response
    }

    /**
     * Follows the same pattern as fetchCategories, but uses the terms-and-conditions client and
     * passes the deal id to the request helper.
     */
    override fun fetchDealTCs(dealId: String): LiveData<ApiResponse<String>> {
        val client = inject<TermsConditionClientService>()
        val response = MutableLiveData<ApiResponse<String>>()
        Coroutines.ioThenMain(
            { fetchDealTCsRequest(dealId, client) },
            FetchDealTCsOnError(response),
            FetchDealTCsOnSuccess(response)
        )
        return response
    }

    /**
     * Passes the size pair unchanged to the request helper together with the unresolved Lazy
     * client.
     */
    override fun fetchPopularProducts(
        productImageSize: Pair<Int, Int>
    ): LiveData<ApiResponse<List<VendorPopularProductFeed>>> {
        val client = inject<ShopClientService>()
        val response = MutableLiveData<ApiResponse<List<VendorPopularProductFeed>>>()
        Coroutines.ioThenMain(
            { fetchPopularProductsRequest(productImageSize, client) },
            FetchPopularProductsOnError(response),
            FetchPopularProductsOnSuccess(response)
        )
        return response
    }

    /**
     * Besides maxItems, the size pair and the Lazy client, the request helper also receives this
     * provider instance.
     */
    override fun fetchReOrderableProducts(
        maxItems: Int, productImageSize: Pair<Int, Int>
    ): LiveData<ApiResponse<List<ReOrderableVendorProduct>>> {
        val client = inject<ShopClientService>()
        val response = MutableLiveData<ApiResponse<List<ReOrderableVendorProduct>>>()
        Coroutines.ioThenMain(
            { fetchReOrderableProducts(maxItems, productImageSize, client, this) },
            ReOrderableProductsErrorCallback(response),
            ReOrderableProductsResultCallback(response)
        )
        return response
    }

    /**
     * As with fetchReOrderableProducts, this provider instance is passed into the request helper
     * together with both image size pairs.
     */
    override fun fetchVendor(
        vendorId: String, vendorImageSize: Pair<Int, Int>, productImageSize: Pair<Int, Int>
    ): LiveData<ApiResponse<Vendor>> {
        val client = inject<ShopClientService>()
        val response = MutableLiveData<ApiResponse<Vendor>>()
        Coroutines.ioThenMain(
            { fetchVendor(vendorId, vendorImageSize, productImageSize, client, this) },
            VendorErrorCallback(response),
            VendorResultCallback(response)
        )
        return response
    }

    override fun fetchVendorsByCategory(
        categoryId: String,
        vendorImageSize: Pair<Int, Int>,
        productImageSize: Pair<Int, Int>
    ): LiveData<ApiResponse<List<Vendor>>> {
        // Declared with by, so the Koin lookup is deferred until client is first read, which
        // happens inside the request block.
        val client by inject<ShopClientService>()
        val response = MutableLiveData<ApiResponse<List<Vendor>>>()
        // If the response has no data, the result is ApiEmptyResponse. A vendor with neither a
        // dealVendorData nor a vendorData fragment fails the vendorData!! check with
        // NullPointerException inside the request block.
        Coroutines.ioThenMain(
            {
                // sortBy is each vendor's index in response order; for example, the third vendor
                // gets 2. Deal vendors come through their own fragment.
                client.vendorsByCategory(categoryId, vendorImageSize, productImageSize).data?.let { data ->
                    ApiResponse.create(data.vendors.mapIndexed { index, vendor ->
                        vendor.fragments.dealVendorData?.let { transformDealVendor(it, index) }
                            ?: transformVendor(vendor.fragments.vendorData!!, index)
                    })
                } ?: ApiEmptyResponse()
            },
            { response.value = ApiResponse.create(it) },
            { response.value = it }
        )
        return response
    }

    override fun fetchVendorProducts(
        vendorId: String,
        vendorImageSize: Pair<Int, Int>,
        productImageSize: Pair<Int, Int>
    ): LiveData<ApiResponse<List<VendorProductCategory>>> {
        // Lazily delegated like the client in fetchVendorsByCategory, so it is resolved on first
        // use inside the request block.
        val client by inject<ShopClientService>()
        val response = MutableLiveData<ApiResponse<List<VendorProductCategory>>>()
        Coroutines.ioThenMain(
            {
                // The trailing true is passed to client.vendor as given. Missing data or a missing
                // vendorUnion yields ApiEmptyResponse. Otherwise, a deal vendor's categories go
                // through the DealVendorData overload of transformProductCategory, and any other
                // vendor must carry vendorData. Null productCategories become an empty list, so a
                // vendor without categories produces a successful empty list.
                client.vendor(vendorId, vendorImageSize, productImageSize, true).data?.vendorUnion?.fragments?.let { fragments ->
                    ApiResponse.create(
                        fragments.dealVendorData?.let { vendor -> vendor.productCategories.orEmpty().map { transformProductCategory(vendor.uuid, it) } }
                            ?: fragments.vendorData!!.let { vendor -> vendor.productCategories.orEmpty().map { transformProductCategory(vendor.uuid, it) } }
                    )
                } ?: ApiEmptyResponse()
            },
            { response.value = ApiResponse.create(it) },
            { response.value = it }
        )
        return response
    }

    /**
     * Follows the same pattern as fetchDealTCs, but the Lazy client and the product id go to a
     * separate request helper.
     */
    override fun fetchVendorBookableProductTCs(productId: String): LiveData<ApiResponse<String>> {
        val client = inject<TermsConditionClientService>()
        val response = MutableLiveData<ApiResponse<String>>()
        Coroutines.ioThenMain(
            { fetchVendorBookableProductTCs(productId, client) },
            VendorBookableTermsConditionsErrorCallback(response),
            VendorBookableTermsConditionsResultCallback(response)
        )
        return response
    }

    override fun fetchVendorProductTCs(productId: String): LiveData<ApiResponse<String>> {
        // Resolved on first use inside the request block, unlike the Lazy passed along in
        // fetchVendorBookableProductTCs.
        val client by inject<TermsConditionClientService>()
        val response = MutableLiveData<ApiResponse<String>>()
        Coroutines.ioThenMain(
            {
                // Only null data yields ApiEmptyResponse. Once data exists, a null product or null
                // terms still produce a successful response carrying an empty string.
                client.fetchPlainProductTCs(productId).data?.let {
                    ApiResponse.create(it.product?.termsAndConditions.orEmpty())
                } ?: ApiEmptyResponse()
            },
            { response.value = ApiResponse.create(it) },
            { response.value = it }
        )
        return response
    }

    override fun validateBooking(
        sessions: List<BookingSession>,
        acceptTermsAndConditions: Boolean,
        discountCode: String?,
        mods: List<VendorProductMod>
    ): LiveData<ApiResponse<ValidateBookingResponse>> {
        // The checkout client is resolved lazily inside the request block.
        val client by inject<CheckoutClientService>()
        val response = MutableLiveData<ApiResponse<ValidateBookingResponse>>()
        Coroutines.ioThenMain(
            {
                // A null discountCode is sent as an empty string, and sessions and mods are
                // converted by the shared common transforms. The reply is mapped only when
                // asBookingCart is non-null; a null cart, or a cart without the booking form,
                // becomes ApiEmptyResponse.
                client.validateBooking(
                    discountCode.orEmpty(),
                    transformSessionsToSessionLineItems(sessions),
                    transformVendorModsToOrderModChoiceInput(mods)
                ).data?.cart?.asBookingCart?.let { ApiResponse.create(transformValidationBooking(it)) } ?: ApiEmptyResponse()
            },
            { response.value = ApiResponse.create(it) },
            { response.value = it }
        )
        return response
    }

    override fun validateCart(
        cart: List<Cart>,
        deliveryMethodId: String?,
        discountCode: String?
    ): LiveData<ApiResponse<ValidateCartResponse>> {
        val client by inject<CheckoutClientService>()
        val response = MutableLiveData<ApiResponse<ValidateCartResponse>>()
        Coroutines.ioThenMain(
            {
                // Null deliveryMethodId and discountCode are both sent as empty strings, and the
                // cart list goes through transformCartToOrderLineItems. A null cart in the reply
                // yields ApiEmptyResponse.
                client.validateCart(deliveryMethodId.orEmpty(), discountCode.orEmpty(), transformCartToOrderLineItems(cart))
                    .data?.cart?.let { ApiResponse.create(transformValidationCart(it)) } ?: ApiEmptyResponse()
            },
            { response.value = ApiResponse.create(it) },
            { response.value = it }
        )
        return response
    }

    /**
     * Entries without plainProductData map to null, and filterIsInstance both drops them and
     * narrows the list to non-null feeds. Example: for three entries ordered plain, other, plain,
     * the result holds two feeds with sortBy 0 and 2.
     */
    fun transformPopularProductResponse(
        data: PopularProductsQuery.Data
    ): List<VendorPopularProductFeed> {
        // The sort index counts every entry, including those without plain product data
        return data.popularProducts.mapIndexed { index, product ->
            product.fragments.plainProductData?.let { this.transformVendorPopularProducts(it.uuid, it, index) }
        }.filterIsInstance<VendorPopularProductFeed>()
    }

    /**
     * Flattens one plain product and its vendor into a single feed row. The id comes from the
     * caller, which passes the product uuid.
     */
    private fun transformVendorPopularProducts(
        id: String,
        data: PlainProductData,
        sortBy: Int
    ): VendorPopularProductFeed {
        // The availability fragment is read without null checks, so every popular product must
        // carry it; only its limitedAvailability flag is used here.
        val productAvailabilityData = data.availability.fragments.productAvailabilityData
        return VendorPopularProductFeed(
            id = id,
            vendorId = data.vendor.uuid,
            vendorName = data.vendor.name,
            available = data.available,
            name = data.name,
            imageUrl = data.image,
            isVendorOpen = data.vendor.open,
            outOfStock = data.outOfStock,
            sortBy = sortBy,
            isRestrictedAvailability = productAvailabilityData.limitedAvailability
        )
    }

    /**
     * A null edge gives null. A non-null edge must carry a node, and that node a product, or the
     * !! checks throw NullPointerException.
     */
    fun transformReOrderableProducts(
        edge: ReOrderableProductsQuery.Edge?
    ): ReOrderableVendorProduct? {
        // The return inside let leaves the whole function with the built product, so the let value
        // itself is never used.
        return edge?.let {
            val node = it.node!!
            val product = node.product
            val productAvailabilityData = product!!.availability.fragments.productAvailabilityData
            val dateRange = productAvailabilityData.dateRange
            val vendor = product.vendor
            // isBookableProduct is true only when __typename equals exactly BookableProduct, and
            // isUpdateInProgress always starts false. Stock, vendor-open and current-product flags
            // come from the edge, while quantity and subtotal come from the node. A null dateRange
            // leaves both restriction bounds null.
            return ReOrderableVendorProduct(
                id = node.uuid,
                vendorId = vendor.uuid,
                vendorName = vendor.name,
                productId = product.uuid,
                productName = product.name,
                productDescription = product.description.orEmpty(),
                productImageUrl = product.image,
                available = product.available,
                quantity = node.quantity,
                subTotal = node.subTotal,
                inStock = it.inStock,
                isVendorOpen = it.vendorOpen,
                isProductCurrent = it.isProductCurrent,
                isBookableProduct = product.__typename == "BookableProduct",
                isUpdateInProgress = false,
                isRestrictedAvailability = productAvailabilityData.limitedAvailability,
                restrictedAvailabilityStartDate = dateRange?.startDateTimestamp,
                restrictedAvailabilityEndDate = dateRange?.endDateTimestamp,
                restrictedAvailabilityTimes = productAvailabilityData.groupedTimes.map { time ->
                    this.transformRestrictedAvailabilityTime(
                        time
                    )
                },
                restrictedNextAvailabilityDate = productAvailabilityData.nextAvailable,
                mods = node.mods.orEmpty().map {
                    // Rebuilds each ordered mod. Null choices become an empty list, choices with a
                    // null uuid are skipped, and that uuid fills both id and choiceId, with weight
                    // fixed at 0 and an empty comment. ModType.valueOf throws
                    // IllegalArgumentException if the raw type matches no constant name.
                    CartProductMod(
                        id = it.uuid,
                        name = it.name,
                        type = ModType.valueOf(it.type.rawValue),
                        comment = "",
                        modChoices = (it.choices ?: emptyList()).filter { choice ->
                            choice.uuid != null
                        }.map { choice ->
                            CartProductModChoice(
                                id = choice.uuid!!,
                                unitPrice = choice.unitPrice,
                                weight = 0,
                                choiceId = choice.uuid!!,
                                choiceName = choice.description
                            )
                        }
                    )
                }
            )
        }
    }

    /**
     * Copies the booking cart's totals and discounts, and turns each profile field request into a
     * ProfileField of key, title, required flag and current value. The key and title sit one
     * field_ level deeper than the value.
     */
    fun transformValidationBooking(data: ValidateBookingQuery.AsBookingCart): ValidateBookingResponse {
        return ValidateBookingResponse(
            subTotal = data.subTotal,
            tax = data.tax,
            total = data.total,
            profileFields = data.profileFieldRequests.map {
                ProfileField(
                    it.field_.field_.key,
                    it.field_.field_.title,
                    it.required,
                    it.field_.value
                )
            },
            discountTotal = data.discountTotal,
            preDiscountTotal = data.preDiscountTotal
        )
    }

    /**
     * Uses the same totals, discounts and profile-field mapping as transformValidationBooking, and
     * adds delivery data. A null turnAroundTime becomes 0, and the selected delivery method is
     * reduced to its uuid.
     */
    fun transformValidationCart(data: ValidateCartQuery.Cart): ValidateCartResponse {
        return ValidateCartResponse(
            subTotal = data.subTotal,
            tax = data.tax,
            total = data.total,
            turnAroundTime = data.turnAroundTime ?: 0,
            selectedDeliveryMethodId = data.selectedDeliveryMethod.uuid,
            availableDeliveryMethods = data.availableDeliveryMethods.map {
                // Each method's raw type must match a DeliveryType constant name, or valueOf
                // throws. Missing portal or vendor instructions become empty strings.
                AvailableDeliveryMethod(
                    it.uuid,
                    it.name,
                    DeliveryType.valueOf(it.type.rawValue),
                    it.portalCustomerInstructions.orEmpty(),
                    it.vendorCustomerInstructions.orEmpty()
                )
            },
            profileFields = data.profileFieldRequests.map {
                ProfileField(
                    it.field_.field_.key,
                    it.field_.field_.title,
                    it.required,
                    it.field_.value
                )
            },
            discountTotal = data.discountTotal,
            preDiscountTotal = data.preDiscountTotal
        )
    }

    /**
     * Deal vendors carry no hours, delivery methods or promotions, so those are filled with fixed
     * values: always open, turn-around 0, empty lists and vendorType deal. sortBy is the position
     * passed by the caller.
     */
    fun transformDealVendor(
        data: DealVendorData,
        sortBy: Int
    ): Vendor {
        return Vendor(
            id = data.uuid,
            categories = data.categories.map {
                Category(
                    it.uuid,
                    it.name
                )
            },
            shortDescription = data.description.orEmpty(),
            imageUrl = data.image,
            name = data.name,
            turnAroundTime = 0,
            isOpen = true,
            address = data.address,
            latitude = data.location.latitude,
            longitude = data.location.longitude,
            phone = data.phone.orEmpty(),
            website = data.website.orEmpty(),
            thirdPartyUrl = data.thirdPartyUrl,
            deliveryMethods = emptyList(),
            tradingHours = emptyList(),
            vendorType = "deal",
            productCount = data.productCount,
            discountPromotions = emptyList(),
            sortBy = sortBy
        )
    }

    /**
     * A null turnAroundTime becomes 0, and open state, delivery methods, trading hours and
     * promoted discounts are taken from the response. Each promotion's sortBy is its position
     * within this vendor's promotion list, independent of the vendor's own sortBy; for example, a
     * vendor at index 4 with two promotions gives them 0 and 1.
     */
    fun transformVendor(
        data: VendorData,
        sortBy: Int
    ): Vendor {
        return Vendor(
            id = data.uuid,
            categories = data.categories.map {
                Category(
                    it.uuid,
                    it.name
                )
            },
            shortDescription = data.description.orEmpty(),
            imageUrl = data.image,
            name = data.name,
            turnAroundTime = data.turnAroundTime ?: 0,
            isOpen = data.open,
            address = data.address,
            latitude = data.location.latitude,
            longitude = data.location.longitude,
            phone = data.phone.orEmpty(),
            website = data.website.orEmpty(),
            thirdPartyUrl = data.thirdPartyUrl,
            deliveryMethods = data.deliveryMethods.map { this.transformVendorDeliveryMethod(it) },
            tradingHours = data.tradingHoursV2.map {
                // Days map by raw name onto DayOfTheWeek, and any unknown name throws. Missing
                // opening or closing times become empty strings rather than null.
                VendorTradingHours(
                    day = DayOfTheWeek.valueOf(it.day.rawValue),
                    openingTime = it.openTime.orEmpty(),
                    closingTime = it.closeTime.orEmpty(),
                    isClosed = it.isClosed
                )
            },
            vendorType = "standard",
            productCount = data.productCount,
            discountPromotions = data.promotedDiscounts.mapIndexed { index, vendorPromotion ->
                VendorDiscountPromotion(
                    id = vendorPromotion.uuid,
                    discountCode = vendorPromotion.code,
                    subtitle = vendorPromotion.promotion.subtitle.orEmpty(),
                    title = vendorPromotion.promotion.title.orEmpty(),
                    termsConditions = vendorPromotion.userTermsAndConditions,
                    sortBy = index
                )
            },
            sortBy = sortBy
        )
    }

    /**
     * Picks one mapper per product by checking fragments in a fixed order: bookable, deal,
     * subscription, then plain. The first non-null fragment wins even if later ones are also set.
     * If plainProductData is null as well, transformProduct returns null and mapNotNull drops the
     * entry.
     */
    private fun transformProductCategory(
        vendorId: String,
        node: VendorData.ProductCategory
    ): VendorProductCategory {
        return VendorProductCategory(
            id = node.uuid,
            vendorId = vendorId,
            name = node.name,
            products = node.productList.mapNotNull {
                when {
                    it.fragments.bookableProductData != null -> this.transformBooking(it.fragments.bookableProductData, vendorId)
                    it.fragments.dealData != null -> this.transformDeal(it.fragments.dealData, vendorId)
                    it.fragments.subscriptionProductData != null -> this.transformSubscription(
                        it.fragments.subscriptionProductData,
                        vendorId
                    )
                    else -> this.transformProduct(it.fragments.plainProductData, vendorId)
                }
            }
        )
    }

    /**
     * Overload for deal vendors. Only deal and plain fragments are checked here, so mapNotNull
     * drops any product that has neither.
     */
    private fun transformProductCategory(
        vendorId: String,
        node: DealVendorData.ProductCategory
    ): VendorProductCategory {
        return VendorProductCategory(
            id = node.uuid,
            vendorId = vendorId,
            name = node.name,
            products = node.productList.mapNotNull {
                when {
                    it.fragments.dealData != null -> this.transformDeal(it.fragments.dealData, vendorId)
                    else -> this.transformProduct(it.fragments.plainProductData, vendorId)
                }
            }
        )
    }

    /**
     * Null input gives null. Otherwise the return inside let leaves the function with the product.
     * The availability fragment is required, while a null dateRange leaves both restriction bounds
     * null. Mods go through transformMods, and output fields start with empty values.
     */
    private fun transformBooking(
        bookingData: BookableProductData?,
        vendorId: String
    ): BookableProduct? {
        return bookingData?.let {
            val productAvailabilityData = it.availability.fragments.productAvailabilityData
            val dateRange = productAvailabilityData.dateRange
            return BookableProduct(
                id = it.uuid,
                vendorId = vendorId,
                name = it.name,
                imageUrl = it.image,
                shortDescription = it.description.orEmpty(),
                showTermsAndConditions = it.showTermsAndConditions,
                unitPrice = it.unitPrice,
                available = it.available,
                isRestrictedAvailability = productAvailabilityData.limitedAvailability,
                restrictedAvailabilityStartDate = dateRange?.startDateTimestamp,
                restrictedAvailabilityEndDate = dateRange?.endDateTimestamp,
                restrictedAvailabilityTimes = productAvailabilityData.groupedTimes.map { time ->
                    this.transformRestrictedAvailabilityTime(
                        time
                    )
                },
                restrictedNextAvailabilityDate = productAvailabilityData.nextAvailable,
                mods = it.mods.map { mod ->
                    this.transformMods(mod.fragments.modData)
                },
                outputFields = it.outputFields.map { data ->
                    OutputField(
                        name = data.name,
                        value = ""
                    )
                }
            )
        }
    }

    /**
     * Unlike the other product mappers, every availability step here is nullable. With no
     * availability data the deal is unrestricted, with null dates and no grouped times. dealType
     * must match a DealType constant name.
     */
    private fun transformDeal(
        dealData: DealData?,
        vendorId: String
    ): Deal? {
        // Computed before the null check on dealData; when dealData is null these are null too and
        // never used.
        val productAvailabilityData = dealData?.availability?.fragments?.productAvailabilityData
        val dateRange = productAvailabilityData?.dateRange

        return dealData?.let {
            Deal(
                id = it.uuid,
                vendorId = vendorId,
                name = it.name,
                imageUrl = it.image,
                shortDescription = it.description.orEmpty(),
                body = it.body,
                showOverlay = it.showOverlay,
                showTermsAndConditions = it.showTermsAndConditions,
                affiliateLinkName = it.affiliateLinkName,
                affiliateLinkUrl = it.affiliateLinkUrl,
                isRestrictedAvailability = productAvailabilityData?.limitedAvailability ?: false,
                restrictedAvailabilityStartDate = dateRange?.startDateTimestamp,
                restrictedAvailabilityEndDate = dateRange?.endDateTimestamp,
                restrictedAvailabilityTimes = productAvailabilityData?.groupedTimes?.map { time ->
                    this.transformRestrictedAvailabilityTime(
                        time
                    )
                }.orEmpty(),
                restrictedNextAvailabilityDate = productAvailabilityData?.nextAvailable,
                dealType = DealType.valueOf(it.dealType.rawValue)
            )
        }
    }

    /**
     * Null input yields null, which mapNotNull in transformProductCategory drops. A null
     * turnAroundTime becomes 0, grouped times go through transformRestrictedAvailabilityTime, and
     * output fields start with empty values.
     */
    private fun transformProduct(
        productData: PlainProductData?,
        vendorId: String
    ): PlainProduct? {
        return productData?.let {
            val productAvailabilityData = it.availability.fragments.productAvailabilityData
            val dateRange = productAvailabilityData.dateRange
            PlainProduct(
                id = it.uuid,
                vendorId = vendorId,
                available = it.available,
                name = it.name,
                imageUrl = it.image,
                shortDescription = it.description.orEmpty(),
                outOfStock = it.outOfStock,
                stock = it.stock,
                showTermsAndConditions = it.showTermsAndConditions,
                turnAroundTime = it.turnAroundTime ?: 0,
                unitPrice = it.unitPrice,
                isRestrictedAvailability = productAvailabilityData.limitedAvailability,
                restrictedAvailabilityStartDate = dateRange?.startDateTimestamp,
                restrictedAvailabilityEndDate = dateRange?.endDateTimestamp,
                restrictedAvailabilityTimes = productAvailabilityData.groupedTimes.map { time ->
                    this.transformRestrictedAvailabilityTime(
                        time
                    )
                },
                restrictedNextAvailabilityDate = productAvailabilityData.nextAvailable,
                mods = it.mods.map { mod ->
                    this.transformMods(mod.fragments.modData)
                },
                outputFields = it.outputFields.map { data ->
                    OutputField(
                        name = data.name,
                        value = ""
                    )
                }
            )
        }
    }

    /**
     * Subscriptions carry no availability-restriction fields. billingCycle must match a
     * VendorProductBillingCycle constant name, or valueOf throws.
     */
    private fun transformSubscription(
        subscriptionData: SubscriptionProductData?,
        vendorId: String
    ): SubscriptionProduct? {
        return subscriptionData?.let {
            SubscriptionProduct(
                id = it.uuid,
                vendorId = vendorId,
                available = it.available,
                name = it.name,
                imageUrl = it.image,
                shortDescription = it.description.orEmpty(),
                outOfStock = it.outOfStock,
                stock = it.stock,
                showTermsAndConditions = it.showTermsAndConditions,
                turnAroundTime = it.turnAroundTime ?: 0,
                unitPrice = it.unitPrice,
                billingCycle = VendorProductBillingCycle.valueOf(it.billingCycle.rawValue),
                mods = it.mods.map { mod ->
                    this.transformMods(mod.fragments.modData)
                },
                outputFields = it.outputFields.map { data ->
                    OutputField(
                        name = data.name,
                        value = ""
                    )
                }
            )
        }
    }

    /**
     * Null modChoices give a mod with no choices, and the type maps by raw name onto ModType.
     */
    private fun transformMods(data: ModData): VendorProductMod {
        return VendorProductMod(
            id = data.uuid,
            mandatory = data.mandatory,
            name = data.name,
            type = ModType.valueOf(data.type.rawValue),
            choices = data.modChoices.orEmpty().map { this.transformModChoices(it) }
        )
    }

    /**
     * Every mod choice must have a nested choice; a null choice makes the first !! throw
     * NullPointerException. Its uuid, availability and name are copied into VendorProductChoice.
     */
    private fun transformModChoices(data: ModData.ModChoice): VendorProductModChoice {
        return VendorProductModChoice(
            id = data.uuid,
            unitPrice = data.unitPrice,
            weight = data.weight,
            choice = VendorProductChoice(
                id = data.choice!!.uuid,
                available = data.choice!!.available,
                name = data.choice!!.name
            )
        )
    }

    /**
     * Pairs the vendor-level active flag and instructions with the nested method; null
     * instructions become an empty string.
     */
    private fun transformVendorDeliveryMethod(data: VendorData.DeliveryMethod): VendorDeliveryMethod {
        return VendorDeliveryMethod(
            active = data.active,
            customerInstructions = data.customerInstructions.orEmpty(),
            deliveryMethod = this.transformDeliveryMethod(data.deliveryMethod)
        )
    }

    /**
     * This active flag belongs to the method itself and is separate from the vendor-level flag set
     * in transformVendorDeliveryMethod.
     */
    private fun transformDeliveryMethod(data: VendorData.DeliveryMethod1): DeliveryMethod {
        return DeliveryMethod(
            id = data.uuid,
            name = data.name,
            type = DeliveryType.valueOf(data.type.rawValue),
            active = data.active
        )
    }

    /**
     * Converts each raw day name to DayOfTheWeek, so one unknown name fails the whole mapping.
     * Open and close values are copied as received.
     */
    private fun transformRestrictedAvailabilityTime(data: ProductAvailabilityData.GroupedTime): RestrictedAvailabilityTime {
        return RestrictedAvailabilityTime(
            days = data.days.map { DayOfTheWeek.valueOf(it.rawValue) },
            openTimeAt = data.open,
            closeTimeAt = data.close
        )
    }
}

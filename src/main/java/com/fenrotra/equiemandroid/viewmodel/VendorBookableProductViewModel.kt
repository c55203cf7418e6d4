package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.fenrotra.equiemandroid.module.mapping.model.ProfileField
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookingSession
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.GroupedBookingSession
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.repository.ShopRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A bookable product of a vendor: its sessions on the calendar (the days that have any, up to the
 * last one the server gives), the sessions of the day picked, its mods and terms; the picked
 * sessions become the product's booking cart, which the booking checkout reads.
 */
class VendorBookableProductViewModel(
    private val profileRepository: ProfileRepository,
    private val shopRepository: ShopRepository
) : ViewModel() {

    private val onLoadProduct = MutableLiveData<Triple<String, String, String>>()
    private val onLoadSessions = MutableLiveData<String>()
    private val onSaveBookingCart = MutableLiveData<Pair<String, List<BookingSession>>>()
    private var userTappedOnSubmitButton = false

    val hasTermsAccepted = MutableLiveData<Boolean>().apply { value = false }
    val showTermsNotAcceptedError = MutableLiveData<Boolean>().apply { value = false }
    val bookableProductTotalPrice = MutableLiveData<Int>().apply { value = 0 }
    val bookableSessionSelectionColor: LiveData<Int> = MutableLiveData(profileRepository.themeColor)

    /**
     * Each loaded product resets the terms (a product without terms starts as accepted) and asks
     * for its sessions.
     */
    val bookableProduct: LiveData<Resource<BookableProduct>> = onLoadProduct.switchMap {
        shopRepository.loadVendorProduct<BookableProduct>(it.first, it.second, it.third).map { res ->
            res.data?.let { product ->
                hasTermsAccepted.value = !product.showTermsAndConditions
                if (onLoadSessions.value != product.id) onLoadSessions.value = product.id
            }
            res
        }
    }

    /**
     * The sessions from now to the end of the window the server answers, grouped by day.
     */
    val bookingSessions: LiveData<Resource<Pair<List<GroupedBookingSession>, List<ProfileField>>>> = onLoadSessions.switchMap {
        val now = Date()
        val end = Calendar.getInstance().apply { time = now; add(Calendar.DAY_OF_YEAR, SESSION_WINDOW_DAYS) }.time
        shopRepository.loadBookingSessions(it, now, end)
    }

    val groupedSessions: LiveData<List<GroupedBookingSession>> = bookingSessions.map { it.data?.first.orEmpty() }

    val allBookableSessionDates = MediatorLiveData<List<Date>>().apply {
        addSource(groupedSessions) { groups -> value = groups.filter { g -> g.sessions.isNotEmpty() }.map { it.day } }
    }

    /**
     * The last day with sessions, as the calendar takes it (MM/dd/yyyy).
     */
    val lastSessionDateAsString = MediatorLiveData<String>().apply {
        addSource(allBookableSessionDates) { days ->
            days.maxOrNull()?.let { value = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(it) }
        }
    }

    /**
     * The day picked on the calendar, and its groups of sessions.
     */
    val selectedDay = MutableLiveData<Date?>()
    val selectedDayGroups = MediatorLiveData<List<GroupedBookingSession>>().apply {
        val update = { value = groupedSessions.value.orEmpty().filter { g -> selectedDay.value?.let { sameDay(it, g.day) } == true } }
        addSource(groupedSessions) { update() }
        addSource(selectedDay) { update() }
    }

    val isLoading = MediatorLiveData<Boolean>().apply {
        val update = { value = bookableProduct.value?.status == Status.LOADING || bookingSessions.value?.status == Status.LOADING }
        addSource(bookableProduct) { update() }
        addSource(bookingSessions) { update() }
    }

    /**
     * Sessions that cost nothing need no card: the booking is placed without one.
     */
    val requiresPaymentMethod = MediatorLiveData<Boolean>().apply {
        addSource(bookableProductTotalPrice) { value = selectedSessions().isEmpty() || it != 0 }
        value = true
    }

    val isFormValid = MediatorLiveData<Boolean>().apply {
        addSource(hasTermsAccepted) { value = validateForm() }
        addSource(bookableProductTotalPrice) { value = validateForm() }
        addSource(bookableProduct) { value = validateForm() }
    }

    /**
     * Emits the product once its picked sessions are stored as the booking cart.
     */
    val bookingCartSaved: LiveData<LiveEvent<BookableProduct?>> = onSaveBookingCart.switchMap { (productId, sessions) ->
        shopRepository.saveBookingCart(productId, sessions).map { LiveEvent(bookableProduct.value?.data) }
    }

    val currencyCode: String
        get() = profileRepository.currentDestination?.currencyCode ?: ""

    val themeColor: Int
        get() = profileRepository.themeColor

    fun viewBookableProduct(vendorId: String, productId: String) {
        if (bookableProduct.value == null) {
            onLoadProduct.value = Triple(vendorId, productId, profileRepository.currentDestination?.uuid ?: "")
        }
    }

    fun selectDay(day: Date) {
        selectedDay.value = day
    }

    /**
     * The first day with sessions in the month shown, so the list follows the calendar's page.
     */
    fun selectMonth(month: Calendar) {
        allBookableSessionDates.value.orEmpty().sorted().firstOrNull {
            val day = Calendar.getInstance().apply { time = it }
            day[Calendar.YEAR] == month[Calendar.YEAR] && day[Calendar.MONTH] == month[Calendar.MONTH]
        }?.let { selectDay(it) }
    }

    /**
     * A full session can't be picked.
     */
    fun toggleSession(session: BookingSession) {
        if (!session.hasCapacity) return
        session.userSelected = !session.userSelected
        onSelectionChanged()
    }

    fun onSelectionChanged() {
        val product = bookableProduct.value?.data
        val modPrices = product?.let { it.priceIncludingMods - it.unitPrice } ?: 0
        bookableProductTotalPrice.value = selectedSessions().sumOf { (it.unitPrice + modPrices) * it.attendeesNumbers }
    }

    fun toggleTermsAccepted() {
        hasTermsAccepted.value = !(hasTermsAccepted.value ?: false)
    }

    /**
     * Checks the form: terms not accepted show their error; a valid form stores the picked
     * sessions as the booking cart.
     */
    fun validate() {
        userTappedOnSubmitButton = true
        val valid = validateForm()
        isFormValid.value = valid
        val product = bookableProduct.value?.data ?: return
        if (valid) onSaveBookingCart.value = Pair(product.id, selectedSessions())
    }

    private fun selectedSessions(): List<BookingSession> =
        groupedSessions.value.orEmpty().flatMap { it.sessions }.filter { it.userSelected }

    private fun validateForm(): Boolean {
        val product = bookableProduct.value?.data
        val isValid = product != null && product.canOrder && product.mods.all { it.isValid } && selectedSessions().isNotEmpty()
        if (userTappedOnSubmitButton) showTermsNotAcceptedError.value = hasTermsAccepted.value == false
        return isValid && hasTermsAccepted.value == true
    }

    private fun sameDay(a: Date, b: Date): Boolean {
        val x = Calendar.getInstance().apply { time = a }
        val y = Calendar.getInstance().apply { time = b }
        return x[Calendar.YEAR] == y[Calendar.YEAR] && x[Calendar.DAY_OF_YEAR] == y[Calendar.DAY_OF_YEAR]
    }

    companion object {
        /** The server answers sessions up to about two months ahead. */
        private const val SESSION_WINDOW_DAYS = 60
    }
}

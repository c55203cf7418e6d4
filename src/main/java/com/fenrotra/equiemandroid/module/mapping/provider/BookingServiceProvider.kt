/*
 * Implements the booking service by calling a remote booking client inside Coroutines.ioThenMain
 * and posting the outcome into LiveData that is returned at once and filled in later.
 * fetchBookingSessions turns a bookable product into grouped sessions plus profile fields, with
 * transformGroupSession and transformSession mapping each group and session into persistence
 * models. cancelBooking turns the mutation's success flag into either a true response or an
 * exception response. In both calls the block's response reaches the third callback unchanged,
 * while the second callback wraps whatever it receives with ApiResponse.create.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.mapping.exceptions.CancelBookingException
import com.fenrotra.equiemandroid.module.mapping.model.ProfileField
import com.fenrotra.equiemandroid.module.mapping.service.BookingService
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.api.client.BookingClientService
import com.fenrotra.equiemandroid.module.network.gateway.BookableProductSessionsQuery
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookingSession
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.GroupedBookingSession
import com.fenrotra.equiemandroid.module.utils.Coroutines
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Date

class BookingServiceProvider : BookingService, KoinComponent {

    override fun fetchBookingSessions(
        bookingId: String,
        startAt: Date,
        endAt: Date
    ): LiveData<ApiResponse<Pair<List<GroupedBookingSession>, List<ProfileField>>>> {
        // The client is resolved through Koin on each call and is first used inside the IO block.
        val bookingClientService: BookingClientService by inject()
        val result =
            MutableLiveData<ApiResponse<Pair<List<GroupedBookingSession>, List<ProfileField>>>>()

        Coroutines.ioThenMain(
            {
                // If the data, the product or its bookable-product variant is absent, the block
                // returns ApiEmptyResponse, so observers receive an empty response rather than an
                // error.
                val bookableProduct =
                    bookingClientService.fetchBookingSessions(
                        bookingId,
                        startAt,
                        endAt
                    ).data?.product?.asBookableProduct ?: return@ioThenMain ApiEmptyResponse()

                // Key and title come from the nested field definition, value from the outer field,
                // and required from the request itself.
                val profileFields: List<ProfileField> =
                    bookableProduct.profileFieldRequests.map { query ->
                        ProfileField(
                            query.field_.field_.key,
                            query.field_.field_.title,
                            query.required,
                            query.field_.value
                        )
                    }
                // Each group is sorted by its position in the response
                val sessions = bookableProduct.groupedSessions.mapIndexed { index, it ->
                    transformGroupSession(
                        data = it,
                        bookableProduct.uuid,
                        bookableProduct.unitPrice,
                        bookableProduct.showTermsAndConditions,
                        bookableProduct.allowAttendees ?: false,
                        index
                    )
                }

                // Sessions come first in the pair and profile fields second; callers depend on
                // that order.
                ApiResponse.create(Pair(sessions, profileFields))
            },
            { result.value = ApiResponse.create(it) },
            { result.value = it }
        )

        return result
    }

    /**
     * The group gets the product id as bookingId and its index as sortBy, while each session gets
     * its index within the group. mapIndexedNotNull keeps the original indexes, so if session 0 is
     * dropped the next kept session still has sortBy 1.
     */
    fun transformGroupSession(
        data: BookableProductSessionsQuery.GroupedSession,
        productId: String,
        unitPrice: Int,
        showTermsAndConditions: Boolean,
        allowAttendees: Boolean,
        sortBy: Int
    ): GroupedBookingSession {
        return GroupedBookingSession(
            bookingId = productId,
            day = data.timestamp,
            sortBy = sortBy,
            showTermsAndConditions = showTermsAndConditions,
            allowAttendees = allowAttendees,
            sessions = data.sessions.mapIndexedNotNull { index, session ->
                transformSession(session, productId, unitPrice, index)
            }
        )
    }

    /**
     * Returns null when the session is neither variant, which removes it from its group. groupId
     * is always 0 here, and unitPrice is the product's price, not a per-session value.
     */
    private fun transformSession(
        data: BookableProductSessionsQuery.Session,
        productId: String,
        unitPrice: Int,
        sortBy: Int
    ): BookingSession? {
        // Checked first, so a possible session is used even if the other variant is also present,
        // and it is always marked as having capacity.
        data.asPossibleSession?.let { possibleSession ->
            return BookingSession(
                bookingId = productId,
                groupId = 0L,
                templateId = possibleSession.sessionTemplateUuid,
                displayName = possibleSession.displayName,
                duration = possibleSession.duration,
                startDate = possibleSession.startDate,
                endDate = possibleSession.endDate,
                hasCapacity = true,
                unitPrice = unitPrice,
                sortBy = sortBy,
            )
        }

        data.asSession?.let { session ->
            return BookingSession(
                bookingId = productId,
                groupId = 0L,
                templateId = session.sessionTemplateUuid,
                displayName = session.displayName,
                duration = session.duration,
                startDate = session.startDate,
                endDate = session.endDate,
                hasCapacity = session.hasCapacity,
                unitPrice = unitPrice,
                sortBy = sortBy,
            )
        }

        return null
    }


    /**
     * The response is true on success, an exception response carrying the server message on
     * failure, and an empty response when the mutation result is missing.
     */
    override fun cancelBooking(sessionId: String): LiveData<ApiResponse<Boolean>> {
        val bookingClientService: BookingClientService by inject()
        val result = MutableLiveData<ApiResponse<Boolean>>()
        Coroutines.ioThenMain(
            {
                val cancelBooking = bookingClientService.cancelBooking(sessionId).data
                    ?.bookingMutations?.cancelMyBooking ?: return@ioThenMain ApiEmptyResponse()

                if (cancelBooking.success) {
                    ApiResponse.create(true)
                } else {
                    ApiResponse.create(CancelBookingException(cancelBooking.message))
                }
            },
            { result.value = ApiResponse.create(it) },
            { result.value = it }
        )
        // The LiveData is empty when returned and receives exactly one value once the background
        // work finishes.
        return result
    }
}

package com.fenrotra.equiemandroid

import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.fenrotra.equiemandroid.module.persistence.model.activity.ActivityFeed
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookedSession
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.extensions.safeNavigateTo
import com.fenrotra.equiemandroid.module.presentation.views.components.ConfirmationDialog
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.extensions.observe

/*
 * What both profile tabs do with the feed's events, booked sessions and subscriptions (orders
 * differ between the tabs and stay with each).
 */

/** An event opens its screen, a booked session its vendor at the product, a subscription its receipt. */
internal fun BaseFragment.openActivity(item: ActivityFeed) {
    item.event?.let { safeNavigateTo(ProfileFragmentDirections.actionEventDetail(it.id)) }
    item.session?.let { safeNavigateTo(ProfileFragmentDirections.actionVendorDetail(it.vendorId, it.bookingId)) }
    item.subscription?.let { safeNavigateTo(ProfileFragmentDirections.actionSubscriptionReceipt(it)) }
}

internal fun BaseFragment.openVendor(vendorId: String) = safeNavigateTo(ProfileFragmentDirections.actionVendorDetail(vendorId))

/** A session's control asks before [cancel]ling it; a subscription's opens its manage dialog. */
internal fun BaseFragment.manageActivity(item: ActivityFeed, themeColor: Int, cancel: (BookedSession) -> Unit) {
    item.session?.let { session ->
        ConfirmationDialog.Builder(requireContext())
            .setTitle(getString(R.string.booking_cancel))
            .setDescription(getString(R.string.booking_confirm))
            .setPositiveAction(getString(android.R.string.ok))
            .setNegativeAction(getString(android.R.string.cancel))
            .setThemeColor(themeColor)
            .setOnDialogListener { cancel(session) }
            .create()
            .show()
    }
    item.subscription?.let { safeNavigateTo(ProfileFragmentDirections.actionManageSubscription(it)) }
}

/**
 * Calls [refresh] once a booking is cancelled ([cancelled]) or the manage dialog hands back that
 * it cancelled a subscription; a failed cancel shows its error.
 */
internal fun BaseFragment.refreshAfterCancel(cancelled: LiveData<Resource<Boolean>>, themeColor: Int, refresh: () -> Unit) {
    observe(viewLifecycleOwner, cancelled) { resource ->
        when (resource?.status) {
            Status.SUCCESS -> refresh()
            Status.ERROR -> handleError(resource.exception, themeColor)
            else -> Unit
        }
    }
    // Both tabs read the profile's result, so neither clears it; a view made again reloads once more.
    val handle = findNavController().getBackStackEntry(R.id.actionProfile).savedStateHandle
    observe(viewLifecycleOwner, handle.getLiveData<Boolean>(ManageSubscriptionDialogFragment.SUBSCRIPTION_CANCELLED)) {
        if (it == true) refresh()
    }
}

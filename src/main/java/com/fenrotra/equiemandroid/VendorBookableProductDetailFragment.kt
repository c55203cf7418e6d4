/*
 * Shows one bookable product and turns the sessions the user picks into a booking checkout.
 * initViews connects the three adapters and the buttons to the view model, then starts the load
 * with the two ids from the arguments. Everything after that comes back through the observers set
 * up in initViewModels. The earliest session date becomes the selected day, the selected day sets
 * the date text, and the day's groups fill the session list. The checkout button only asks the
 * view model to validate, and navigation waits until bookingCartSaved emits a cart.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.fenrotra.equiemandroid.adapter.CheckoutProfileFieldListAdapter
import com.fenrotra.equiemandroid.adapter.VendorBookableProductGroupAdapter
import com.fenrotra.equiemandroid.adapter.VendorProductModListAdapter
import com.fenrotra.equiemandroid.databinding.FragmentVendorBookableProductDetailBinding
import com.fenrotra.equiemandroid.module.calendar.CalendarViewListener
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.extensions.safeNavigateTo
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.viewmodel.VendorBookableProductViewModel
import org.koin.android.ext.android.get
import java.text.DateFormat
import java.util.Calendar

/**
 * A bookable product of a vendor ("vendorId", "productId"): the calendar marks the days that have
 * sessions; picking a day lists its sessions, which are picked by tapping them. With the terms
 * accepted, the picked sessions become the booking cart and the booking checkout opens.
 */
class VendorBookableProductDetailFragment : BaseFragment(R.layout.fragment_vendor_bookable_product_detail) {

    /**
     * Assigned in onCreateView; initViews and initViewModels both read it, so both must run after
     * the view has been inflated.
     */
    private var binding by autoCleared<FragmentVendorBookableProductDetailBinding>()

    /**
     * Scoped to this fragment and built on first access, so it outlives view recreation; the
     * factory passes two dependencies that Koin resolves.
     */
    private val viewModel: VendorBookableProductViewModel by viewModels {
        viewModelFactory { initializer { VendorBookableProductViewModel(get(), get()) } }
    }

    /**
     * Each adapter is created in initViews for every new view, and these fields are read by the
     * observers.
     */
    private var groupAdapter by autoCleared<VendorBookableProductGroupAdapter>()
    private var modAdapter by autoCleared<VendorProductModListAdapter>()
    private var fieldAdapter by autoCleared<CheckoutProfileFieldListAdapter>()

    override val bottomNavigationVisible = false
    override val checkoutTabVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVendorBookableProductDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.mainToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // The adapter reports session taps and selection changes to the view model through these
        // bound references.
        groupAdapter = VendorBookableProductGroupAdapter(viewModel.currencyCode, viewModel::toggleSession, viewModel::onSelectionChanged)
        binding.groupSessionListView.adapter = groupAdapter
        modAdapter = VendorProductModListAdapter(viewModel.currencyCode, viewModel::onSelectionChanged)
        binding.modListView.adapter = modAdapter
        // The field that was tapped is not used: any tap opens the profile detail screen.
        fieldAdapter = CheckoutProfileFieldListAdapter {
            safeNavigateTo(VendorBookableProductDetailFragmentDirections.actionProfileDetail())
        }
        binding.fieldListView.adapter = fieldAdapter
        binding.calendarToggleButton.setOnClickListener {
            // The calendar switches between VISIBLE and GONE, and GONE also frees the space it
            // takes up.
            binding.calendarView.visibility = if (binding.calendarView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // This starts validation only; the checkout navigation is driven by the bookingCartSaved
        // observer.
        binding.checkoutButton.setOnClickListener { viewModel.validate() }
        val args = requireArguments()
        // Both "vendorId" and "productId" must be present, because `!!` throws if either one is
        // missing.
        viewModel.viewBookableProduct(args.getString("vendorId")!!, args.getString("productId")!!)
        // The terms screen writes TERMS_ACCEPTED into this back stack entry. LiveData gives its
        // last value to each new observer, so the guard keeps a repeated true from calling
        // toggleTermsAccepted once the terms are already accepted.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(TermsConditionFragment.TERMS_ACCEPTED)
            ?.observe(viewLifecycleOwner) { accepted -> if (accepted == true && viewModel.hasTermsAccepted.value != true) viewModel.toggleTermsAccepted() }
    }

    override fun initViewModels() {
        // Lets the LiveData expressions in the layout update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.calendarViewListener = object : CalendarViewListener {
            // A month page change and a day tap go to different view model calls; a day tap passes
            // the Calendar's Date.
            override fun onPageSelected(calendar: Calendar) = viewModel.selectMonth(calendar)

            override fun onDayClicked(day: Calendar) = viewModel.selectDay(day.time)
        }
        binding.termsAndConditionClick = View.OnClickListener {
            // Does nothing until the product has loaded. Its id is passed as the fourth argument
            // and the others are null.
            viewModel.bookableProduct.value?.data?.let {
                safeNavigateTo(VendorBookableProductDetailFragmentDirections.openVendorProductTermsAction(null, null, null, it.id, null))
            }
        }

        observe(viewLifecycleOwner, viewModel.bookableProduct) { resource ->
            resource?.data?.let { modAdapter.mods = it.mods }
            // The error is handled even when cached data was shown above.
            if (resource?.status == Status.ERROR) handleError(resource.exception, viewModel.themeColor)
        }
        observe(viewLifecycleOwner, viewModel.bookingSessions) { resource ->
            resource?.data?.let { fieldAdapter.submitList(it.second) }
            if (resource?.status == Status.ERROR) handleError(resource.exception, viewModel.themeColor)
        }
        observe(viewLifecycleOwner, viewModel.allBookableSessionDates) { days ->
            // The first day with sessions is shown until another is picked.
            if (viewModel.selectedDay.value == null) days?.minOrNull()?.let { viewModel.selectDay(it) }
        }
        observe(viewLifecycleOwner, viewModel.selectedDay) { day ->
            binding.calendarSelectedDateTextView.text = day?.let { DateFormat.getDateInstance(DateFormat.FULL).format(it) }.orEmpty()
        }
        observe(viewLifecycleOwner, viewModel.selectedDayGroups) { groups -> groupAdapter.submitList(groups) }
        observe(viewLifecycleOwner, viewModel.bookingCartSaved) { event ->
            event?.contentIfNotHandled?.let { safeNavigateTo(VendorBookableProductDetailFragmentDirections.actionBookingCheckout(it)) }
        }
    }
}

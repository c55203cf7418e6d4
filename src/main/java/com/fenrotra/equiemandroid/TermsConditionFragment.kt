/*
 * Shows one set of terms and, when asked, the site's privacy policy. Each service call is turned
 * into a Resource stream by asResource. The site's terms and privacy policy come from a single
 * fetch that is split into the two texts. The done button writes TERMS_ACCEPTED to the previous
 * back stack entry before going back, and errors in the terms are reported with the theme colour.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenrotra.equiemandroid.databinding.FragmentTermsConditionBinding
import com.fenrotra.equiemandroid.module.mapping.service.EventsService
import com.fenrotra.equiemandroid.module.mapping.service.ShopService
import com.fenrotra.equiemandroid.module.mapping.service.UserProfileService
import com.fenrotra.equiemandroid.module.network.ApiErrorResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.ApiSuccessResponse
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.repository.ProfileRepository
import org.koin.android.ext.android.inject

/**
 * Terms and conditions: given as HTML, or those of an event, a deal, a product or the site (the
 * site's privacy policy with showPrivacyPolicy). When they can be accepted, done hands
 * [TERMS_ACCEPTED] back to the screen that asked.
 */
class TermsConditionFragment : BaseFragment(R.layout.fragment_terms_condition) {

    private val args by navArgs<TermsConditionFragmentArgs>()
    private var binding by autoCleared<FragmentTermsConditionBinding>()

    private val profileRepository: ProfileRepository by inject()
    private val eventsService: EventsService by inject()
    private val shopService: ShopService by inject()
    private val userProfileService: UserProfileService by inject()

    /**
     * The pair's first value feeds the terms and its second the privacy policy. Being lazy, it is
     * fetched only when used, and both uses share one request.
     */
    private val destinationTerms: LiveData<Resource<Pair<String, String>>> by lazy { userProfileService.fetchDestinationTCs().asResource() }
    /**
     * Sources are tried in order: HTML, event, deal, product, then the site. Example: if both
     * eventId and dealId are given, the event's terms are shown.
     */
    private val termsConditions: LiveData<Resource<String>> by lazy {
        when {
            // HTML given as an argument is already a success and needs no request.
            args.termsConditionHtml != null -> MutableLiveData(Resource.success(args.termsConditionHtml))
            args.eventId != null -> eventsService.fetchEventTermsAndConditions(args.eventId!!).asResource()
            args.dealId != null -> shopService.fetchDealTCs(args.dealId!!).asResource()
            args.productId != null -> shopService.fetchVendorProductTCs(args.productId!!).asResource()
            else -> destinationTerms.map { Resource(it.status, it.data?.first, it.exception) }
        }
    }

    /**
     * Hides the bottom navigation and the checkout tab on this screen.
     */
    override val bottomNavigationVisible = false
    override val checkoutTabVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTermsConditionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.mainToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.toolbarTitle.setText(com.fenrotra.equiemandroid.module.presentation.R.string.terms_conditions_text)
        binding.doneButton.setBackgroundColor(profileRepository.themeColor)
        binding.doneButton.setOnClickListener {
            // The result is set on the previous entry before navigating up. With no previous
            // entry, nothing is set, but the screen still goes back.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(TERMS_ACCEPTED, true)
            findNavController().navigateUp()
        }
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        // Whether the done button appears is left to the layout, through these two flags.
        binding.isAcceptable = args.isAcceptable
        binding.showPrivacyPolicy = args.showPrivacyPolicy
        binding.termsConditions = termsConditions
        // Only with showPrivacyPolicy is the site fetch used for the policy, and it is the same
        // request the terms may also use.
        if (args.showPrivacyPolicy) binding.privacyPolicy = destinationTerms.map { Resource(it.status, it.data?.second, it.exception) }

        // Only errors in the terms are reported; errors in the privacy policy are left to the
        // layout.
        observe(viewLifecycleOwner, termsConditions) { resource ->
            if (resource?.status == Status.ERROR) handleError(resource.exception, profileRepository.themeColor)
        }
    }

    /**
     * Starts as loading with no data. Each response then becomes a success with the body, an error
     * with the exception, or, for any other ApiResponse, a success with null data. The source is
     * observed only while the mediator itself has an active observer.
     */
    private fun <T> LiveData<ApiResponse<T>>.asResource(): LiveData<Resource<T>> = MediatorLiveData<Resource<T>>().apply {
        value = Resource.loading(null)
        addSource(this@asResource) { response ->
            value = when (response) {
                is ApiSuccessResponse -> Resource.success(response.body)
                is ApiErrorResponse -> Resource.error(response.exception, null)
                else -> Resource.success(null)
            }
        }
    }

    companion object {
        /** The result key the asking screen reads from its back stack entry: true once accepted. */
        const val TERMS_ACCEPTED = "termsAccepted"
    }
}

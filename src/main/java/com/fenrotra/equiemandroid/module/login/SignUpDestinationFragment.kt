/*
 * Searches buildings as the user types: each trimmed, changed term is posted to searchTerm, and
 * switchMap swaps in the repository's LiveData for that term, whose results go to the adapter.
 * Picking a building shows the error text and stops when isNoSignupEnabled holds. Otherwise it
 * resets the form in the view model from signUpViewModel() and moves to the user-type step, or
 * straight to the details with the type already chosen.
 */
package com.fenrotra.equiemandroid.module.login

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.fenrotra.equiemandroid.module.login.adapter.SearchDestinationAdapter
import com.fenrotra.equiemandroid.module.login.repository.SearchPortalRepository
import com.fenrotra.equiemandroid.module.mapping.model.SearchDestinationResult
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.views.components.SearchHeader
import com.fenrotra.equiemandroid.module.storage.profile.model.UserPermissionType
import com.fenrotra.equiemandroid.module.tracking.FirebaseTracker
import com.fenrotra.equiemandroid.module.tracking.Screen
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import org.koin.android.ext.android.inject

/**
 * First sign-up step: the user finds the building. A building open to one kind of user goes
 * straight to the details; one open to more asks who the user is there first.
 */
class SignUpDestinationFragment : BaseFragment(R.layout.fragment_signup_destination) {

    private val firebaseTracker by inject<FirebaseTracker>()
    private val repository by inject<SearchPortalRepository>()
    private val viewModel by signUpViewModel()

    /**
     * Held by the fragment rather than the view, so the last term survives a view rebuild, e.g. on
     * coming back from the details screen.
     */
    private val searchTerm = MutableLiveData<String>()
    /**
     * lazy delays building the switchMap until initViewModels observes it; switchMap drops the
     * previous term's LiveData, so results of an older search no longer reach the list.
     */
    private val destinations by lazy { searchTerm.switchMap { repository.searchDestinations(it) } }
    private var adapter by autoCleared<SearchDestinationAdapter>()

    override fun initViews(savedInstanceState: Bundle?) {
        val view = requireView()
        view.findViewById<Toolbar>(R.id.mainToolbar).setNavigationOnClickListener { findNavController().navigateUp() }
        adapter = SearchDestinationAdapter(::onDestinationSelected)
        view.findViewById<RecyclerView>(R.id.searchResultList).adapter = adapter
        view.findViewById<SearchHeader>(R.id.searchTextView).searchField.doAfterTextChanged {
            val term = it.toString().trim()
            // Skipping an unchanged term avoids a new search when only the surrounding spaces
            // change, e.g. typing "abc " after "abc" trims to the same term.
            if (term != searchTerm.value) searchTerm.value = term
        }
        // An empty term starts the first search before any typing; a term kept from an earlier
        // view is left as it is.
        if (searchTerm.value == null) searchTerm.value = ""
    }

    override fun initViewModels() {
        val progressBar = requireView().findViewById<View>(R.id.progressBar)
        observe(viewLifecycleOwner, destinations) { resource ->
            progressBar.isVisible = resource?.status == Status.LOADING
            resource?.data?.let { adapter.submitList(it) }
            if (resource?.status == Status.ERROR) handleError(resource.exception)
        }
    }

    override fun onStart() {
        super.onStart()
        firebaseTracker.recordScreenView(Screen.SignUpLocation, javaClass.simpleName)
    }

    private fun onDestinationSelected(destination: SearchDestinationResult) {
        // Set on every pick, so the error shown for a blocked building is hidden again when a
        // later pick is allowed.
        requireView().findViewById<View>(R.id.errorTextView).isVisible = destination.isNoSignupEnabled()
        if (destination.isNoSignupEnabled()) return

        // A new building starts a new form.
        viewModel.reset()
        viewModel.resetFormValidation()
        viewModel.destination = destination
        // More than one kind of user is allowed, so the status step asks which, and
        // selectedPermissionType is left unset here.
        if (!destination.isOnlyOneSignupEnabled()) {
            findNavController().navigate(R.id.actionSignUpStatus)
            return
        }
        // Exactly one kind is allowed here; VISITOR is taken when neither the commercial-only
        // check nor the residential-only check holds.
        viewModel.selectedPermissionType = when {
            destination.isOnlyCommercialSignupEnabled() -> UserPermissionType.COMMERCIAL
            destination.isOnlyResidentialSignupEnabled() -> UserPermissionType.RESIDENTIAL
            else -> UserPermissionType.VISITOR
        }
        findNavController().navigate(R.id.actionSignUpDetail)
    }
}

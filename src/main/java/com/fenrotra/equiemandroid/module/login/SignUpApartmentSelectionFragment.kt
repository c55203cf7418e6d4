/*
 * Fills the generic SignUpSelectionFragment with apartments: results, paging, search and load-more
 * go to a fragment-scoped ApartmentSearchViewModel, and a picked apartment is passed to
 * signUpViewModel.setApartment. start copies the building from signUpViewModel into the search
 * view model and runs the first search only once. A screen view is recorded on each start.
 */
package com.fenrotra.equiemandroid.module.login

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenrotra.equiemandroid.module.login.viewmodel.ApartmentSearchViewModel
import com.fenrotra.equiemandroid.module.storage.destination.model.Apartment
import com.fenrotra.equiemandroid.module.tracking.FirebaseTracker
import com.fenrotra.equiemandroid.module.tracking.Screen
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * The apartment a residential user lives in, among the building's apartments.
 */
class SignUpApartmentSelectionFragment : SignUpSelectionFragment<Apartment>(
    R.layout.fragment_signup_apartment_selection, R.layout.list_item_apartment_selection, R.id.apartmentText
) {

    private val firebaseTracker by inject<FirebaseTracker>()
    private val viewModel: ApartmentSearchViewModel by viewModels {
        viewModelFactory { initializer { ApartmentSearchViewModel(get()) } }
    }

    override val results get() = viewModel.apartmentsSearchResult
    override val hasNextPage get() = viewModel.hasNextPage

    override fun start() {
        // !! throws if signUpViewModel has no building yet, so this screen must open only after
        // one is chosen.
        viewModel.destination = signUpViewModel.destination!!
        if (viewModel.isInitialSearch) {
            // The flag is cleared before searching and is held by the view model, so a later start
            // does not run initSearch again.
            viewModel.isInitialSearch = false
            viewModel.initSearch()
        }
    }

    override fun search(term: String) = viewModel.searchApartments(term)

    override fun loadMore() = viewModel.loadMore()

    /**
     * Each row shows the apartment's name.
     */
    override fun label(item: Apartment) = item.name

    /**
     * The picked apartment goes to signUpViewModel, not to the search view model.
     */
    override fun select(item: Apartment) = signUpViewModel.setApartment(item)

    override fun onStart() {
        super.onStart()
        firebaseTracker.recordScreenView(Screen.SignUpSelectApartment, javaClass.simpleName)
    }
}

/*
 * Gives SignUpSelectionFragment its company behaviour: results, paging, search and load-more come
 * from a fragment-scoped CompanySearchViewModel, and the chosen company is passed to
 * signUpViewModel.setCompany. start hands the search view model the building chosen earlier and
 * runs initSearch the first time only. A screen view is recorded on each start.
 */
package com.fenrotra.equiemandroid.module.login

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenrotra.equiemandroid.module.login.viewmodel.CompanySearchViewModel
import com.fenrotra.equiemandroid.module.storage.destination.model.Company
import com.fenrotra.equiemandroid.module.tracking.FirebaseTracker
import com.fenrotra.equiemandroid.module.tracking.Screen
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * The company a commercial user works for, among the building's companies.
 */
class SignUpCompanySelectionFragment : SignUpSelectionFragment<Company>(
    R.layout.fragment_signup_company_selection, R.layout.list_item_company_selection, R.id.companyText
) {

    private val firebaseTracker by inject<FirebaseTracker>()
    private val viewModel: CompanySearchViewModel by viewModels {
        viewModelFactory { initializer { CompanySearchViewModel(get()) } }
    }

    override val results get() = viewModel.companiesSearchResult
    override val hasNextPage get() = viewModel.hasNextPage

    override fun start() {
        // !! throws when signUpViewModel has no destination, so this screen needs a building
        // chosen first.
        viewModel.destination = signUpViewModel.destination!!
        if (viewModel.isInitialSearch) {
            // Cleared before initSearch and kept on the view model, so calling start again skips
            // the first search.
            viewModel.isInitialSearch = false
            viewModel.initSearch()
        }
    }

    override fun search(term: String) = viewModel.searchCompanies(term)

    override fun loadMore() = viewModel.loadMore()

    /**
     * Each row shows the company's name.
     */
    override fun label(item: Company) = item.name

    /**
     * The chosen company is stored through signUpViewModel rather than in the search view model.
     */
    override fun select(item: Company) = signUpViewModel.setCompany(item)

    override fun onStart() {
        super.onStart()
        firebaseTracker.recordScreenView(Screen.SignUpSelectCompany, javaClass.simpleName)
    }
}

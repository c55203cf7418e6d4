/*
 * A subclass supplies the result stream, the paging flag and the search, paging and selection
 * calls, and this base wires the search field, the list, its scroll paging and the progress bar to
 * them. initViews sets up the views and then calls start; initViewModels observes results and
 * fills the adapter on each change. Errors are shown once per event, since only the error path
 * consumes it.
 */
package com.fenrotra.equiemandroid.module.login

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.fenrotra.equiemandroid.module.login.adapter.SelectionListAdapter
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.views.components.SearchHeader
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent

/**
 * The sign-up company and apartment selections: the chosen building's list, searched and loaded
 * page by page as the list reaches its end; a tap picks the item and goes back to the details.
 */
abstract class SignUpSelectionFragment<T>(
    layoutId: Int,
    private val rowLayoutId: Int,
    private val rowTextId: Int
) : BaseFragment(layoutId) {

    protected val signUpViewModel by signUpViewModel()

    protected abstract val results: LiveData<LiveEvent<Resource<List<T>>>>
    protected abstract val hasNextPage: Boolean

    /** Gives the search its building and runs the first search once. */
    protected abstract fun start()
    protected abstract fun search(term: String)
    protected abstract fun loadMore()
    protected abstract fun label(item: T): String?
    protected abstract fun select(item: T)

    /**
     * Made with the fragment, before any view exists; a tap calls select with the row's item and
     * then leaves this screen, so the screen below sees the choice.
     */
    private val adapter = SelectionListAdapter<T>(rowLayoutId, rowTextId, ::label) {
        select(it)
        findNavController().navigateUp()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val view = requireView()
        view.findViewById<Toolbar>(R.id.mainToolbar).setNavigationOnClickListener { findNavController().navigateUp() }
        // Each text change, clearing the field included, searches with the field's whole current
        // text.
        view.findViewById<SearchHeader>(R.id.searchTextView).searchField.doAfterTextChanged { search(it.toString()) }
        view.findViewById<RecyclerView>(R.id.searchResultList).also {
            it.adapter = adapter
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val loading = results.value?.peekContent()?.status == Status.LOADING
                    // canScrollVertically(1) is false once the list can't move further down, i.e.
                    // at its end; the loading check keeps repeated scroll events from asking for
                    // the next page again while a request runs.
                    if (!recyclerView.canScrollVertically(1) && hasNextPage && !loading) loadMore()
                }
            })
        }
        // Called last so the list, adapter and scroll listener are ready before the first results
        // arrive.
        start()
    }

    override fun initViewModels() {
        val progressBar = requireView().findViewById<View>(R.id.progressBar)
        observe(viewLifecycleOwner, results) { event ->
            val resource = event?.peekContent()
            progressBar.isVisible = resource?.status == Status.LOADING
            // Data is taken for any status, so a loading or error resource that carries data still
            // refreshes the list.
            resource?.data?.let { adapter.submitList(it) }
            // contentIfNotHandled is null once the event has been consumed, so when LiveData
            // delivers the same error event again to a new observer it isn't handled twice.
            if (resource?.status == Status.ERROR) event.contentIfNotHandled?.let { handleError(it.exception) }
        }
    }
}

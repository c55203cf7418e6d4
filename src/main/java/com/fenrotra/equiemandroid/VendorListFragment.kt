/*
 * Lists the vendors of one category and opens a vendor's detail screen on tap. VendorListViewModel
 * receives this fragment and the arguments through its factory. It is asked to load the Category
 * taken from the "category" argument. The vendors LiveData drives the shimmer and the adapter, and
 * vendorsErrors reports errors as events. The list's scroll state is saved in the view model on
 * pause and restored after each list update.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.fenrotra.equiemandroid.adapter.VendorListAdapter
import com.fenrotra.equiemandroid.databinding.FragmentVendorListBinding
import com.fenrotra.equiemandroid.module.persistence.model.shop.Category
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.binding.setVisibleOrGone
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.viewmodel.VendorListViewModel
import com.fenrotra.equiemandroid.viewmodel.VendorListViewModelFactory
import org.koin.android.ext.android.get

/**
 * The vendors of the store category given under "category"; a vendor opens its detail screen.
 */
class VendorListFragment : BaseFragment(R.layout.fragment_vendor_list) {

    private var binding by autoCleared<FragmentVendorListBinding>()

    private val viewModel: VendorListViewModel by viewModels { VendorListViewModelFactory(get(), get(), this, arguments) }

    /**
     * This is a plain field created with the fragment, so it outlives each view. That is why
     * initViews detaches it when the view is destroyed.
     */
    private val adapter = VendorListAdapter { vendor ->
        findNavController().navigate(R.id.vendorDetail, VendorDetailFragmentArgs(vendor.id).toBundle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVendorListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.mainToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.searchResultList.adapter = adapter
        // Captured now, so the destroy callback does not go through the binding.
        val list = binding.searchResultList
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Clearing the adapter lets the long-lived adapter stop referring to the destroyed
                // list.
                list.adapter = null
            }
        })
        // A missing or unreadable "category" starts no load.
        BundleCompat.getParcelable(requireArguments(), "category", Category::class.java)?.let(viewModel::viewVendors)
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        observe(viewLifecycleOwner, viewModel.vendors) { resource ->
            val vendors = resource?.data.orEmpty()
            // The shimmer shows only while loading with no vendors; cached vendors hide it.
            binding.shimmerLayout.setVisibleOrGone(resource?.status == Status.LOADING && vendors.isEmpty())
            adapter.submitList(vendors) {
                // Restored in the commit callback, so the saved position applies to items that are
                // already in the list. This runs after every update while a state is saved.
                viewModel.recyclerViewState?.let { binding.searchResultList.layoutManager?.onRestoreInstanceState(it) }
            }
        }
        observe(viewLifecycleOwner, viewModel.vendorsErrors) { event ->
            event?.contentIfNotHandled?.let { handleError(it, viewModel.getThemeColor()) }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackView()
    }

    override fun onPause() {
        super.onPause()
        // Saved on every pause so that a recreated view can return to the same scroll position.
        viewModel.recyclerViewState = binding.searchResultList.layoutManager?.onSaveInstanceState()
    }
}

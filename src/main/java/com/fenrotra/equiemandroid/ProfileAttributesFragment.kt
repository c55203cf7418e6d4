/*
 * Lets the user pick attributes from the building's list through ProfileAttributeModel. The view
 * model's selected set of uuids drives showAttributes, which rebuilds both chip groups from
 * scratch on every change. A chip tap only calls toggle, and the chip moves when the new set comes
 * back. Saving goes through update, an event whose loading state is read on every delivery but
 * whose success or error is handled once.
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
import com.fenrotra.equiemandroid.databinding.FragmentProfileAttributesBinding
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.viewmodel.ProfileAttributeModel
import com.google.android.material.chip.Chip
import org.koin.android.ext.android.get

/**
 * The user's interests: the building's attributes as chips, those picked in the first group and
 * the others in the second; a tap moves a chip across, saving sends the picked ones.
 */
class ProfileAttributesFragment : BaseFragment(R.layout.fragment_profile_attributes) {

    private var binding by autoCleared<FragmentProfileAttributesBinding>()

    private val viewModel: ProfileAttributeModel by viewModels {
        viewModelFactory { initializer { ProfileAttributeModel(get()) } }
    }

    override val bottomNavigationVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileAttributesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.saveButton.setOnClickListener { viewModel.save() }
        binding.mainToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.toolbarTitle.setTextColor(viewModel.getThemeColor())

        observe(viewLifecycleOwner, viewModel.selected) { picked -> showAttributes(picked.orEmpty()) }
        observe(viewLifecycleOwner, viewModel.update) { event ->
            val resource = event?.peekContent() ?: return@observe
            binding.showLoading = resource.status == Status.LOADING
            // contentIfNotHandled marks the event handled, so an event already handled stops here,
            // before the navigation or the error.
            if (event.contentIfNotHandled == null) return@observe
            when (resource.status) {
                Status.SUCCESS -> {
                    // The activity is notified of the profile change before the screen closes.
                    activity().userProfileChanged()
                    findNavController().navigateUp()
                }
                Status.ERROR -> handleError(resource.exception, viewModel.getThemeColor())
                else -> Unit
            }
        }
    }

    private fun showAttributes(picked: Set<String>) {
        // Both groups are emptied first, so each call shows the full list exactly once. For
        // example, with attributes A, B and C and picked {B}, B lands in the first group and A and
        // C in the second, in siteAttributes order.
        binding.userSelectedAttributeGroup.removeAllViews()
        binding.siteAttributeGroup.removeAllViews()
        for (attribute in viewModel.siteAttributes) {
            // Membership is checked by uuid, so a picked uuid that matches no site attribute
            // produces no chip.
            val isPicked = attribute.uuid in picked
            val chip = Chip(requireContext()).apply {
                text = attribute.name
                isCheckable = true
                isChecked = isPicked
                // The click only calls toggle. The chip changes group when selected emits again
                // and this method rebuilds both groups.
                setOnClickListener { viewModel.toggle(attribute) }
            }
            (if (isPicked) binding.userSelectedAttributeGroup else binding.siteAttributeGroup).addView(chip)
        }
    }
}

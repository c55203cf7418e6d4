/*
 * Collects a password change through a data-bound layout and sends it with
 * ChangePasswordViewModel.save(). A single observer on the view model's update stream decides what
 * happens next. SUCCESS navigates up, which is the only confirmation the user gets. ERROR goes to
 * handleError in the theme colour, and any other status leaves the screen as it is.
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
import com.fenrotra.equiemandroid.databinding.FragmentChangePasswordBinding
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.viewmodel.ChangePasswordViewModel
import org.koin.android.ext.android.get

/**
 * Changes the password: the current one and the new one; the server checks the current one.
 */
class ChangePasswordFragment : BaseFragment(R.layout.fragment_change_password) {

    private var binding by autoCleared<FragmentChangePasswordBinding>()

    /**
     * The factory runs only when no ChangePasswordViewModel exists yet for this fragment, so the
     * typed input in the view model survives view recreation.
     */
    private val viewModel: ChangePasswordViewModel by viewModels {
        viewModelFactory { initializer { ChangePasswordViewModel(get()) } }
    }

    override val bottomNavigationVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.saveButton.setOnClickListener { viewModel.save() }
        binding.mainToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.toolbarTitle.setTextColor(viewModel.themeColor)

        // When contentIfNotHandled yields null the observer returns early, so a SUCCESS that has
        // been taken once does not navigate up a second time.
        observe(viewLifecycleOwner, viewModel.update) { event ->
            val resource = event?.contentIfNotHandled ?: return@observe
            when (resource.status) {
                Status.SUCCESS -> findNavController().navigateUp()
                Status.ERROR -> handleError(resource.exception, viewModel.themeColor)
                else -> Unit
            }
        }
    }
}

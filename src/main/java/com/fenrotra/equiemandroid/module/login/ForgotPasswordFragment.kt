/*
 * Inflates the forgot-password layout and binds it to a fragment-scoped view model built with a
 * Koin dependency, with the view's lifecycle owner so the layout follows LiveData. The view
 * model's result is the only thing observed: just a SUCCESS result is acted on, with true opening
 * the confirmation dialog and anything else setting the view model's errorTextId. Tapping the
 * toolbar goes back.
 */
package com.fenrotra.equiemandroid.module.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.fenrotra.equiemandroid.module.login.databinding.FragmentForgotPasswordBinding
import com.fenrotra.equiemandroid.module.login.viewmodel.ForgotPasswordViewModel
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.extensions.showConfirmationDialog
import com.fenrotra.equiemandroid.module.tracking.FirebaseTracker
import com.fenrotra.equiemandroid.module.tracking.Screen
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * Sends the password reset e-mail; the layout binds the e-mail, its error and the progress to the
 * view model. A sent e-mail is confirmed in a dialog, and closing it goes back to log in.
 */
class ForgotPasswordFragment : BaseFragment(R.layout.fragment_forgot_password) {

    private val firebaseTracker by inject<FirebaseTracker>()
    private val viewModel: ForgotPasswordViewModel by viewModels {
        viewModelFactory { initializer { ForgotPasswordViewModel(get()) } }
    }
    private var binding by autoCleared<FragmentForgotPasswordBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The listener is on the whole toolbar, so a tap anywhere on it goes back, not only on a
        // navigation icon.
        binding.mainToolbar.setOnClickListener { findNavController().navigateUp() }
    }

    override fun initViewModels() {
        // Without a lifecycle owner the layout would not update from the view model's LiveData;
        // the view's owner stops those updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        observe(viewLifecycleOwner, viewModel.result) { resource ->
            if (resource?.status != Status.SUCCESS) return@observe
            // Comparing with true sends a null data down the same branch as false.
            if (resource.data == true) {
                requireActivity().showConfirmationDialog(
                    title = getString(R.string.forgot_password_success_title),
                    message = getString(R.string.forgot_password_success_message),
                    closeOnDrag = true,
                    positiveLabel = getString(android.R.string.ok)
                ).setOnDismissListener { findNavController().navigateUp() }
            } else {
                // The server found no account to send the e-mail to.
                viewModel.errorTextId.value = R.string.forgot_password_error_message
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Recorded on each start, so returning to this screen counts as another view.
        firebaseTracker.recordScreenView(Screen.ResetPassword, javaClass.simpleName)
    }
}

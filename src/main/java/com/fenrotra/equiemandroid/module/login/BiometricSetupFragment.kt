/*
 * Inflates the biometric set-up layout, hands it the view model and watches the view model's
 * onEnableBiometric value to finish through handleLogIn from BaseFragment. The view model is
 * scoped to this fragment and gets its one dependency from Koin when it is first created. A screen
 * view is recorded on every start.
 */
package com.fenrotra.equiemandroid.module.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenrotra.equiemandroid.module.login.databinding.FragmentBiometricSetupBinding
import com.fenrotra.equiemandroid.module.login.viewmodel.BiometricSetupViewModel
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.tracking.FirebaseTracker
import com.fenrotra.equiemandroid.module.tracking.Screen
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * Asked once after logging in: biometric log-in on or not now. Either answer is kept and opens the
 * main screen.
 */
class BiometricSetupFragment : BaseFragment(R.layout.fragment_biometric_setup) {

    private val firebaseTracker by inject<FirebaseTracker>()
    /**
     * The factory runs only when this fragment has no view model yet, so a configuration change
     * keeps the same instance, and get() resolves its dependency at that first creation.
     */
    private val viewModel: BiometricSetupViewModel by viewModels {
        viewModelFactory { initializer { BiometricSetupViewModel(get()) } }
    }
    private var binding by autoCleared<FragmentBiometricSetupBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBiometricSetupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {}

    override fun initViewModels() {
        // The layout reads the view model through its viewModel variable; no
        // binding.lifecycleOwner is set here, so LiveData expressions in the layout are not
        // followed.
        binding.viewModel = viewModel
        // Both true and false go on to handleLogIn; only a null value is skipped.
        observe(viewLifecycleOwner, viewModel.onEnableBiometric) { enabled ->
            enabled?.let { handleLogIn() }
        }
    }

    override fun onStart() {
        super.onStart()
        // Recorded on each start, so coming back to this screen from the background logs another
        // view.
        firebaseTracker.recordScreenView(Screen.LogInBiometricSetup, javaClass.simpleName)
    }
}

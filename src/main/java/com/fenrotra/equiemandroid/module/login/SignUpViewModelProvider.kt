/*
 * Builds the lazy view model with viewModels, taking its owner from the nav controller's
 * signup_graph entry rather than from the fragment. getBackStackEntry throws if that graph isn't
 * on the back stack, so only screens inside it can call this.
 */
package com.fenrotra.equiemandroid.module.login

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.fenrotra.equiemandroid.module.login.viewmodel.SignUpViewModel
import org.koin.android.ext.android.get

/**
 * The sign-up screens share one SignUpViewModel, kept while signup_graph is on the back stack.
 */
fun Fragment.signUpViewModel(): Lazy<SignUpViewModel> = viewModels(
    ownerProducer = { findNavController().getBackStackEntry(R.id.signup_graph) }
) {
    // The first two arguments come from Koin by type; the saved-state handle belongs to the graph
    // entry, not to one fragment.
    viewModelFactory { initializer { SignUpViewModel(get(), get(), createSavedStateHandle()) } }
}

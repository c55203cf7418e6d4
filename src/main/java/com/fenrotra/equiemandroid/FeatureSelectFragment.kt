/*
 * Lists the feature flags from FeatureSelectViewModel and lets each be switched. A switch change
 * goes to onToggle, which asks the view model to apply it. Only when that returns true does
 * onToggle reload the list and then, depending on the flag, either log the user out or finish the
 * task's activities.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenrotra.equiemandroid.adapter.FeatureFlagAdapter
import com.fenrotra.equiemandroid.databinding.FragmentFeatureSelectBinding
import com.fenrotra.equiemandroid.module.featureflag.Feature
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.viewmodel.FeatureSelectViewModel
import com.fenrotra.equiemandroid.viewmodel.FeatureSelectViewModelFactory
import org.koin.android.ext.android.get

/**
 * The developer feature flags, each with its switch. A flag marked to clean the user's data logs
 * the user out when it changes; one marked to force a stop closes the app.
 */
class FeatureSelectFragment : BaseFragment(R.layout.fragment_feature_select) {

    private var binding by autoCleared<FragmentFeatureSelectBinding>()
    private var adapter by autoCleared<FeatureFlagAdapter>()

    private val viewModel: FeatureSelectViewModel by viewModels {
        // The factory takes seven Koin-resolved dependencies, matched by type in the order its
        // constructor declares them.
        FeatureSelectViewModelFactory(get(), get(), get(), get(), get(), get(), get())
    }

    override val bottomNavigationVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFeatureSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        adapter = FeatureFlagAdapter(::onToggle)
        binding.recyclerviewFeatureflag.adapter = adapter
        binding.mainToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The list is read once here; after that it changes only when onToggle reloads it.
        adapter.submitList(viewModel.getFeatureFlags())
    }

    private fun onToggle(feature: Feature, enabled: Boolean) {
        // A false result means nothing changed, so the list is not reloaded and neither logout nor
        // stop happens.
        if (!viewModel.toggleFeature(feature, enabled)) return
        adapter.submitList(viewModel.getFeatureFlags())
        // when takes the first match, so a flag with both cleanUserData and forceStop only logs
        // out. finishAffinity finishes this activity and those below it in the task that share its
        // affinity.
        when {
            feature.cleanUserData -> viewModel.logOut { activity().handleLogOut() }
            feature.forceStop -> requireActivity().finishAffinity()
        }
    }
}

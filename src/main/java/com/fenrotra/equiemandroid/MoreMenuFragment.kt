/*
 * Builds the more menu from MoreMenuViewModel: the service modules list, buttons for the legal
 * pages, an e-mail intent to the contact address, a log-out confirmation and the version label. A
 * tap on a service is routed by openService, which picks a native screen or the web view from the
 * module's type. Both legal buttons share openLegal and differ only in a flag. Every destination
 * here is reached through safeNavigateTo, and log-out is started only from the confirmation
 * dialog's listener.
 */
package com.fenrotra.equiemandroid

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenrotra.equiemandroid.adapter.ServiceModuleListAdapter
import com.fenrotra.equiemandroid.databinding.FragmentMoreMenuBinding
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.extensions.safeNavigateTo
import com.fenrotra.equiemandroid.module.presentation.views.components.ConfirmationDialog
import com.fenrotra.equiemandroid.module.storage.settings.model.ServiceModule
import com.fenrotra.equiemandroid.module.storage.settings.model.ServiceModuleType
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.viewmodel.MoreMenuViewModel
import org.koin.android.ext.android.get

/**
 * The more tab: the building's services (access passes and parking open their screens, the others
 * their web page), the legal pages, contact by e-mail, log out and the app's version (a long press
 * on it opens the feature flags).
 */
class MoreMenuFragment : BaseFragment(R.layout.fragment_more_menu) {

    private var binding by autoCleared<FragmentMoreMenuBinding>()

    private val viewModel: MoreMenuViewModel by viewModels {
        viewModelFactory { initializer { MoreMenuViewModel(get()) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMoreMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The adapter takes openService as its click callback, so every module tap ends up in that
        // method.
        val adapter = ServiceModuleListAdapter(::openService)
        binding.serviceModulesListView.adapter = adapter
        // The list is read once, when the views are set up. It is not observed, so later changes
        // in the view model do not reach the adapter until the view is created again.
        adapter.submitList(viewModel.getServiceModules())

        binding.termsButton.setOnClickListener { openLegal(showPrivacyPolicy = false) }
        binding.privacyPolicyButton.setOnClickListener { openLegal(showPrivacyPolicy = true) }
        binding.contactUsButton.setOnClickListener {
            // ACTION_SENDTO with a mailto: URI is handled only by apps that accept e-mail
            // addresses, with the view model's contact address as the recipient.
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + viewModel.getContactEmailAddress())))
        }
        binding.logoutButton.setOnClickListener { confirmLogOut() }
        binding.versionNumber.text = BuildConfig.VERSION_NAME
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        binding.versionNumber.setOnLongClickListener {
            safeNavigateTo(MoreMenuFragmentDirections.actionFeatureFlag())
            true
        }
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
    }

    private fun openService(module: ServiceModule) {
        // ACCESS and PARKING open their own screens. Every other type, including any value added
        // to ServiceModuleType later, falls to the web view with the module's URL. The access
        // token goes through orEmpty so a null never reaches the action, while the id token is
        // passed as it is.
        when (module.type) {
            ServiceModuleType.ACCESS -> safeNavigateTo(MoreMenuFragmentDirections.openAccessControlAction())
            ServiceModuleType.PARKING -> safeNavigateTo(MoreMenuFragmentDirections.openAccessParkingAction())
            else -> safeNavigateTo(MoreMenuFragmentDirections.openWebViewAction(module.url, viewModel.getThemeColor(),
                viewModel.getAccessToken().orEmpty(), viewModel.getIdToken()))
        }
    }

    private fun openLegal(showPrivacyPolicy: Boolean) {
        // The null arguments and the current destination id are positional, so their order must
        // follow the action's argument list. Only showPrivacyPolicy differs between the terms and
        // privacy buttons.
        safeNavigateTo(MoreMenuFragmentDirections.actionTermConditions(null, viewModel.getCurrentDestinationId(), null, null, null,
            isAcceptable = false, showPrivacyPolicy = showPrivacyPolicy))
    }

    /**
     * The log-out button only opens this dialog. handleLogOut is reached solely through the
     * dialog's listener, and the dialog is tinted with the site's theme colour.
     */
    private fun confirmLogOut() {
        ConfirmationDialog.Builder(requireContext())
            .setTitle("")
            .setDescription(getString(R.string.more_menu_logout_text))
            .setPositiveAction(getString(R.string.more_menu_logout_button))
            .setNegativeAction(getString(android.R.string.cancel))
            .setThemeColor(viewModel.getThemeColor())
            .setOnDialogListener { handleLogOut() }
            .create()
            .show()
    }
}

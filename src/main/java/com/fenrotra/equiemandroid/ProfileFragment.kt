/*
 * Lets the user change their avatar in three server steps, each started by the observer of the
 * step before it. Picking an image stores the URI, MIME type and display name on the view model
 * and asks for an upload address. A successful answer, carrying imgixUrl and signedUrl, starts the
 * upload. A successful upload starts saveAvatar. A successful save clears isAvatarUploadInProgress
 * and refreshes the profile. An error at any step goes to avatarFailed, which clears the same flag
 * and reports the error. The three step results are read through contentIfNotHandled, and an
 * observer returns at once when that yields null.
 */
package com.fenrotra.equiemandroid

import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.fenrotra.equiemandroid.databinding.FragmentProfileBinding
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.viewmodel.ProfileViewModel
import org.koin.android.ext.android.get

/**
 * The user's profile: name, e-mail and picture over three tabs (current activity, history,
 * preferences). Tapping the picture picks a new one, which is uploaded to the address the server
 * gives and then saved as the user's avatar.
 */
class ProfileFragment : BaseFragment(R.layout.fragment_profile) {

    /**
     * Assigned in onCreateView; initViews and initViewModels read it, so they must run only after
     * the view is inflated.
     */
    private var binding by autoCleared<FragmentProfileBinding>()

    /**
     * Scoped to this fragment; the factory builds the view model with a single dependency resolved
     * by Koin's get().
     */
    private val viewModel: ProfileViewModel by viewModels {
        viewModelFactory { initializer { ProfileViewModel(get()) } }
    }

    /**
     * Registered as a field initializer because an activity result launcher must be registered
     * before the fragment is started. A null URI, as when the picker is closed without a choice,
     * starts no upload.
     */
    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let(::uploadPhoto)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Each tab pairs its title resource with a lambda that builds a new fragment, so a page is
        // only created when the pager asks for it.
        val tabs = listOf(
            R.string.profile_tab_current to { CurrentActivityFeedFragment() },
            R.string.profile_tab_history to { HistoryActivityFeedFragment() },
            R.string.profile_tab_preferences to { ProfilePreferenceFragment() }
        )
        // The pager runs on the child fragment manager. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab reaches RESUMED; the others
        // stay at STARTED.
        binding.tabViewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = tabs.size
            // Invokes the tab's lambda, so each call returns a new instance for that position.
            override fun getItem(position: Int): Fragment = tabs[position].second()
            override fun getPageTitle(position: Int): CharSequence = getString(tabs[position].first)
        }
        // Builds one tab per page, using getPageTitle for the label.
        binding.tabLayout.setupWithViewPager(binding.tabViewPager)
        binding.avatarImageView.setOnClickListener { pickPhoto.launch("image/*") }
        binding.editProfileIcon.setOnClickListener { pickPhoto.launch("image/*") }
        binding.mainToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The indicator colour is set once, from the theme colour read at this point.
        binding.tabLayout.setSelectedTabIndicatorColor(viewModel.getThemeColor())

        // Only errors are acted on here; the profile's other states reach the layout through the
        // binding's viewModel.
        observe(viewLifecycleOwner, viewModel.profile) { resource ->
            if (resource?.status == Status.ERROR) handleError(resource.exception, viewModel.getThemeColor())
        }
        observe(viewLifecycleOwner, viewModel.createAvatarUploadUrlResult) { event ->
            val resource = event?.contentIfNotHandled ?: return@observe
            when (resource.status) {
                // A success with null data starts no upload.
                Status.SUCCESS -> resource.data?.let { viewModel.uploadAvatar(it.imgixUrl, it.signedUrl) }
                Status.ERROR -> avatarFailed(resource.exception)
                else -> Unit
            }
        }
        observe(viewLifecycleOwner, viewModel.avatarUploadResult) { event ->
            val resource = event?.contentIfNotHandled ?: return@observe
            when (resource.status) {
                // Only a finished upload saves the new avatar, so the profile never points at an
                // image that failed to upload.
                Status.SUCCESS -> viewModel.saveAvatar()
                Status.ERROR -> avatarFailed(resource.exception)
                else -> Unit
            }
        }
        observe(viewLifecycleOwner, viewModel.saveAvatarResult) { event ->
            val resource = event?.contentIfNotHandled ?: return@observe
            when (resource.status) {
                Status.SUCCESS -> {
                    viewModel.isAvatarUploadInProgress.value = false
                    // userProfileChanged re-reads this screen's profile from the cache, so the fetch of the new avatar goes last.
                    activity().userProfileChanged()
                    viewModel.autoRefresh()
                }
                Status.ERROR -> avatarFailed(resource.exception)
                else -> Unit
            }
        }
        // Starts the first load of the profile when the view model is bound.
        viewModel.autoRefresh()
    }

    override fun onProfileChanged() {
        // Calls refresh rather than the autoRefresh used when the view is set up.
        viewModel.refresh()
    }

    private fun uploadPhoto(uri: Uri) {
        val resolver = requireContext().contentResolver
        viewModel.currentPhotoUri = uri
        // A missing MIME type is stored as an empty string rather than null.
        viewModel.currentPhotoMimeType = resolver.getType(uri) ?: ""
        // Takes the name from the first row's DISPLAY_NAME column. If the query returns null or no
        // row, the URI's last path segment is used, or "" when that is null too. The use block
        // closes the cursor.
        viewModel.currentPhotoName = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: uri.lastPathSegment.orEmpty()
        // All three photo fields are set before this call, because the later steps work from the
        // values the view model holds.
        viewModel.createAvatarUploadUrl()
    }

    /**
     * Shared by all three error branches, so a failure at any step ends the in-progress state the
     * same way.
     */
    private fun avatarFailed(cause: Throwable?) {
        viewModel.isAvatarUploadInProgress.value = false
        handleError(cause, viewModel.getThemeColor())
    }
}

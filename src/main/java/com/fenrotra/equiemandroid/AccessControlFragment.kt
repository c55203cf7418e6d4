/*
 * Lists the current destination's access control systems, read through ProfileRepository, and
 * sends a tap, or the only system, to that type's screen through safeNavigateTo. The list comes
 * from a getter that reads the repository on each access, so initViews gets the destination as it
 * is when the view is built. A screen view is sent to FirebaseTracker in onStart, so each time the
 * fragment starts counts as one view.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrotra.equiemandroid.adapter.AccessControlListAdapter
import com.fenrotra.equiemandroid.databinding.FragmentAccessControlBinding
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.extensions.safeNavigateTo
import com.fenrotra.equiemandroid.module.storage.destination.model.AccessControlSystemType
import com.fenrotra.equiemandroid.module.tracking.FirebaseTracker
import com.fenrotra.equiemandroid.module.tracking.Screen
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.repository.ProfileRepository
import org.koin.android.ext.android.inject

/**
 * The access control systems of the current site; a tap opens that system's screen. A site with
 * one system opens it straight away.
 */
class AccessControlFragment : BaseFragment(R.layout.fragment_access_control) {

    private var binding by autoCleared<FragmentAccessControlBinding>()
    private val profileRepository: ProfileRepository by inject()
    private val firebaseTracker: FirebaseTracker by inject()

    override val checkoutTabVisible = false

    /**
     * This flag lives on the fragment, not on its view, so a view rebuilt while the same fragment
     * instance survives does not open the system again. A fragment re-created with saved state is
     * held back by the savedInstanceState check instead.
     */
    private var autoOpened = false

    /**
     * The getter runs on every read. A missing destination or a null accessControl gives an empty
     * list, and so an empty screen.
     */
    private val systems: List<AccessControlSystemType>
        get() = profileRepository.getCurrentDestination()?.accessControl.orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccessControlBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.mainToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        val listAdapter = AccessControlListAdapter(::open)
        listAdapter.setThemeColor(profileRepository.getThemeColor())
        binding.accessControlListView.layoutManager = LinearLayoutManager(context)
        binding.accessControlListView.adapter = listAdapter
        listAdapter.submitList(systems)
        // For example, a site whose only system is OPENPATH opens the Openpath screen as soon as
        // the fragment is first created. Sites with two or more systems, or with none, just show
        // the list.
        if (savedInstanceState == null && !autoOpened && systems.size == 1) {
            autoOpened = true
            open(systems.first())
        }
    }

    override fun onStart() {
        super.onStart()
        // The screen name and this class's simple name are recorded on every start, so coming back
        // from a system screen records another view.
        firebaseTracker.recordScreenView(Screen.AccessControl, this.javaClass.simpleName)
    }

    private fun open(type: AccessControlSystemType) {
        safeNavigateTo(
            when (type) {
                AccessControlSystemType.HID -> AccessControlFragmentDirections.openAccessControlHID()
                AccessControlSystemType.GALLAGHER -> AccessControlFragmentDirections.openAccessControlGallagher()
                AccessControlSystemType.OPENPATH -> AccessControlFragmentDirections.openAccessControlOpenpath()
                AccessControlSystemType.SWIFTCONNECT -> AccessControlFragmentDirections.openAccessControlSwiftConnect()
                AccessControlSystemType.VICINITEE -> AccessControlFragmentDirections.openAccessControlVicinitee()
            }
        )
    }
}

/*
 * Shows a non-cancelable bottom sheet that marks which of Bluetooth, location and NFC need
 * attention, with one action button that runs a caller's callback and closes the sheet. The show
 * factory stores the five flags on a new instance before showing it. onStart then wires the button
 * and sets each row's visibility and hint from those flags, and onStop removes the listener again.
 * The flags must therefore be set before the sheet starts. The button's theme color is read from
 * the profile repository each time the view is initialised.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.fenrotra.equiemandroid.databinding.AccessControlDialogBottomSheetBinding
import com.fenrotra.equiemandroid.module.presentation.binding.setVisibleOrGone
import com.fenrotra.equiemandroid.module.utils.viewBinding
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

class AccessControlDialogBottomSheet(
  private val onActionSelected: () -> Unit
) : BottomSheetDialogFragment() {

  /**
   * These flags are plain fields rather than saved arguments, so they stay false unless show
   * assigns them on this instance.
   */
  private var bluetoothPermissionNotGranted = false
  private var bluetoothDisabled = false

  private var locationPermissionNotGranted = false
  private var locationDisabled = false

  private var nfcDisabled = false

  private val binding by viewBinding(AccessControlDialogBottomSheetBinding::bind)

  private val profileRepository: ProfileRepository by inject()

  private val themeColor: Int get() = profileRepository.getThemeColor()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.access_control_dialog_bottom_sheet, container, false)
  }

  /**
   * Registering and refreshing on every start pairs with onStop, so a stop/start cycle reattaches
   * the click handler that unregisterListeners removed.
   */
  override fun onStart() {
    super.onStart()
    registerListeners()
    initView()
  }

  override fun onStop() {
    unregisterListeners()
    super.onStop()
  }

  fun hide() {
    dismiss()
  }

  private fun initView() {
    with(binding) {
      // The row appears if either condition holds. For example, a granted permission with
      // Bluetooth disabled still shows the row, with the disabled hint chosen below.
      bluetoothPermissionLayout.setVisibleOrGone(
        bluetoothPermissionNotGranted || bluetoothDisabled
      )
      bluetoothPermissionHintTextView.text = when (bluetoothPermissionNotGranted) {
        true -> getString(R.string.access_control_app_settings_location_denied_hint)
        false -> getString(R.string.access_control_app_settings_disabled_hint)
      }

      // Same rule as Bluetooth: the denied hint wins over the disabled hint when both flags are
      // true.
      locationPermissionLayout.setVisibleOrGone(locationPermissionNotGranted || locationDisabled)
      locationPermissionHintTextView.text = when (locationPermissionNotGranted) {
        true -> getString(R.string.access_control_app_settings_location_denied_hint)
        false -> getString(R.string.access_control_app_settings_disabled_hint)
      }

      nfcLayout.setVisibleOrGone(nfcDisabled)

      actionButton.themeColor = themeColor
    }
  }

  private fun registerListeners() {
    with(binding) {
      // The callback runs before dismiss, so it fires while the sheet is still attached.
      actionButton.setOnClickListener {
        onActionSelected()
        dismiss()
      }
    }
  }

  private fun unregisterListeners() {
    with(binding) {
      actionButton.setOnClickListener(null)
    }
  }

  companion object {
    const val TAG = "AccessControlDialogBottomSheet"

    fun show(
      fragmentManager: FragmentManager,
      bluetoothPermissionNotGranted: Boolean,
      bluetoothDisabled: Boolean,
      locationPermissionNotGranted: Boolean,
      locationDisabled: Boolean,
      nfcDisabled: Boolean,
      callback: () -> Unit
    ): AccessControlDialogBottomSheet {
      val instance = AccessControlDialogBottomSheet { callback() }
      instance.bluetoothPermissionNotGranted = bluetoothPermissionNotGranted
      instance.bluetoothDisabled = bluetoothDisabled
      instance.locationPermissionNotGranted = locationPermissionNotGranted
      instance.locationDisabled = locationDisabled
      instance.nfcDisabled = nfcDisabled
      // Blocks back-press and outside-tap dismissal, leaving the action button or hide as the ways
      // to close the sheet.
      instance.isCancelable = false
      instance.show(fragmentManager, TAG)
      return instance
    }
  }
}

/*
 * Shows a bottom sheet that lets the user cancel or pick fingerprint or passcode as the second
 * factor. Each button runs the callback given to the constructor and then dismisses the sheet.
 * Click listeners exist only between onStart and onStop, so no callback fires while the sheet is
 * stopped. A sheet restored from saved state dismisses itself in onCreate, because it was rebuilt
 * with no-op callbacks.
 */
package com.fenrotra.equiemandroid.gallagher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenrotra.equiemandroid.R
import com.fenrotra.equiemandroid.databinding.GallagherSecondFactorBottomSheetBinding
import com.fenrotra.equiemandroid.module.utils.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class GallagherSecondFactorAuthenticationBottomSheet(
  private val onCancel: () -> Unit,
  private val onFingerprintSelected: () -> Unit,
  private val onPasscodeSelected: () -> Unit
) : BottomSheetDialogFragment() {

  companion object {
    const val TAG = "GallagherSecondFactorAuthenticationBottomSheet"
  }

  /**
   * The fragment manager recreates a shown sheet without its callbacks: that copy closes, and the
   * host asks again from its provision status.
   */
  constructor() : this({}, {}, {})

  private val binding: GallagherSecondFactorBottomSheetBinding by viewBinding(GallagherSecondFactorBottomSheetBinding::bind)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Saved state is non-null only for a recreated instance, which holds the empty callbacks, so
    // closing it at once keeps buttons that would do nothing off the screen.
    if (savedInstanceState != null) dismiss()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.gallagher_second_factor_bottom_sheet, container, false)
  }

  override fun onStart() {
    super.onStart()
    registerListeners()
  }

  override fun onStop() {
    // Listeners are cleared before the superclass stops the sheet, and registerListeners sets them
    // again on the next onStart.
    unregisterListeners()
    super.onStop()
  }

  /**
   * Each callback runs before dismiss is requested, so the host gets the choice first; cancel is
   * reported the same way rather than by a plain dismissal.
   */
  private fun registerListeners() {
    with(binding) {
      cancelButton.setOnClickListener {
        onCancel()
        dismiss()
      }
      fingerprintButton.setOnClickListener {
        onFingerprintSelected()
        dismiss()
      }
      passcodeButton.setOnClickListener {
        onPasscodeSelected()
        dismiss()
      }
    }
  }

  private fun unregisterListeners() {
    with(binding) {
      cancelButton.setOnClickListener(null)
      fingerprintButton.setOnClickListener(null)
      passcodeButton.setOnClickListener(null)
    }
  }
}

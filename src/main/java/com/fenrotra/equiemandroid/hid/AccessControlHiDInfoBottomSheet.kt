/*
 * Shows a bottom sheet with HTML hint text that contains the current destination's support email,
 * and opens an email app when that text is tapped. onCreateView inflates the layout that the
 * binding later binds to. The click listener is attached in onStart and removed in onStop, so it
 * exists only while the sheet is started.
 */
package com.fenrotra.equiemandroid.hid

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.fenrotra.equiemandroid.R
import com.fenrotra.equiemandroid.databinding.AccessControlHidInfoBottomSheetBinding
import com.fenrotra.equiemandroid.module.utils.viewBinding
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

class AccessControlHiDInfoBottomSheet : BottomSheetDialogFragment() {
  private val binding by viewBinding(AccessControlHidInfoBottomSheetBinding::bind)
  private val profileRepository: ProfileRepository by inject()

  /**
   * The value is read again on each access, and it is an empty string when there is no current
   * destination or email.
   */
  private val supportEmail: String
    get() = profileRepository.currentDestination?.email.orEmpty()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View =
      inflater.inflate(R.layout.access_control_hid_info_bottom_sheet, container, false)

  override fun onStart() {
    super.onStart()
    // The listener must be attached before the text is shown, and the onStop clearing undoes it.
    registerListeners()
    initView()
  }

  override fun onStop() {
    // The listener is cleared before super.onStop, while the binding is still usable.
    unregisterListeners()
    super.onStop()
  }

  private fun initView() {
    // The email fills two format arguments of the string resource, and legacy HTML mode renders
    // its markup.
    binding.infoTextView.text = HtmlCompat.fromHtml(
        getString(R.string.access_control_hid_info_hint, supportEmail, supportEmail),
        HtmlCompat.FROM_HTML_MODE_LEGACY,
    )
  }

  private fun registerListeners() {
    binding.infoTextView.setOnClickListener {
      val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
        // With an empty email, the URI is just "mailto:".
        data = Uri.parse("mailto:$supportEmail")
      }
      // When no app can handle SENDTO, the tap does nothing, so startActivity is never called
      // without a handler.
      if (emailIntent.resolveActivity(requireActivity().packageManager) != null) {
        startActivity(emailIntent)
      }
    }
  }

  private fun unregisterListeners() {
    binding.infoTextView.setOnClickListener(null)
  }
}

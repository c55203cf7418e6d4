/*
 * Shows the title and text from its navigation arguments and lets the user ask for another
 * verification e-mail. A click on the positive button sets onSend, which switches send to a new
 * sendEmailVerification call. The observer on send shows a progress bar while LOADING and swaps
 * the description for the sent message on SUCCESS. An ERROR goes to handleError.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.navigation.fragment.navArgs
import com.fenrotra.equiemandroid.databinding.FragmentEmailVerificationBinding
import com.fenrotra.equiemandroid.module.presentation.BaseDialogFragment
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.repository.ProfileRepository
import org.koin.android.ext.android.inject

/**
 * What needs a verified e-mail address ([text], under [title]), with a button that sends a new
 * confirmation e-mail.
 */
class EmailVerificationDialog : BaseDialogFragment() {

    private val args by navArgs<EmailVerificationDialogArgs>()
    private var binding by autoCleared<FragmentEmailVerificationBinding>()
    private val profileRepository: ProfileRepository by inject()

    private val onSend = MutableLiveData<Boolean>()
    /**
     * switchMap makes send active only while observed; each value put into onSend starts a new
     * sendEmailVerification call and drops the previous one.
     */
    private val send: LiveData<Resource<Boolean>> = onSend.switchMap { profileRepository.sendEmailVerification() }

    override fun getLayout(): Int = R.layout.fragment_email_verification

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEmailVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.text = args.text
        binding.title = args.title
        binding.positiveButton.setBackgroundColor(profileRepository.themeColor)
        // A click while the current send is LOADING is ignored, so a double tap starts one
        // request. Before the first click send.value is null, which allows it.
        binding.positiveButton.setOnClickListener { if (send.value?.status != Status.LOADING) onSend.value = true }
        binding.closeButton.setOnClickListener { dismiss() }
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        observe(viewLifecycleOwner, send) { resource ->
            binding.progressBar.visibility = if (resource?.status == Status.LOADING) View.VISIBLE else View.GONE
            when (resource?.status) {
                // The dialog stays open after SUCCESS; only the close button dismisses it here.
                Status.SUCCESS -> binding.descriptionTextView.setText(R.string.verification_email_send_message)
                Status.ERROR -> handleError(resource.exception, profileRepository.themeColor)
                else -> Unit
            }
        }
    }
}

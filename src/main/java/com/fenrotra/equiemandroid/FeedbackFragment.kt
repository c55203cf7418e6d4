/*
 * Lets the user score a feedback card and send it, through a FeedbackViewModel built around the
 * card passed in the navigation arguments. Both score rows report to one listener that feeds
 * updateScore, the submit button calls submit, and the view model's save event closes the screen
 * once the send succeeds. While hasUnsavedChanges is true, leaveCallback sends system back and the
 * toolbar arrow to a discard dialog. Each exit path turns that callback off before navigating up.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenrotra.equiemandroid.databinding.FragmentFeedbackBinding
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.extensions.showConfirmationDialog
import com.fenrotra.equiemandroid.module.presentation.views.components.ConfirmationDialog
import com.fenrotra.equiemandroid.module.presentation.views.components.FeedbackScoreSelectedListener
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.viewmodel.FeedbackViewModel
import org.koin.android.ext.android.get

/**
 * Answers a feedback card: a score (0 to 10 for NPS questions, a face otherwise) and an optional
 * comment. Leaving with an answer not sent asks first.
 */
class FeedbackFragment : BaseFragment(R.layout.fragment_feedback) {

    private val args by navArgs<FeedbackFragmentArgs>()
    private var binding by autoCleared<FragmentFeedbackBinding>()

    private val viewModel: FeedbackViewModel by viewModels {
        // The factory runs only when the view model is first created, so a view model kept across
        // configuration changes keeps the card it was made with.
        viewModelFactory { initializer { FeedbackViewModel(get(), get()).apply { feedbackItem = args.feedback } } }
    }

    /**
     * Starts disabled, so back behaves normally until the view model reports unsaved changes.
     */
    private val leaveCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = confirmLeave()
    }

    override val bottomNavigationVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val onScore = object : FeedbackScoreSelectedListener {
            // The NPS row and the face row share this listener, so a score from either goes to the
            // same updateScore.
            override fun onScoreSelected(score: Int) = viewModel.updateScore(score)
        }
        binding.npsScoreList.setSelectScoreListener(onScore)
        binding.faceScoreList.setSelectScoreListener(onScore)
        binding.submitButton.setOnClickListener { viewModel.submit() }
        // The arrow goes through the back dispatcher rather than the nav controller, so
        // leaveCallback can hold it back while there are unsaved changes.
        binding.mainToolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Registered against viewLifecycleOwner, the callback is removed with the view, and each
        // new view adds it again.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, leaveCallback)
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // A null value counts as no changes and leaves back working normally.
        observe(viewLifecycleOwner, viewModel.hasUnsavedChanges) { leaveCallback.isEnabled = it == true }
        observe(viewLifecycleOwner, viewModel.save) { event ->
            val resource = event?.contentIfNotHandled ?: return@observe
            when (resource.status) {
                Status.SUCCESS -> {
                    // Disabled before navigating up, so the sent answer no longer counts as
                    // something to lose.
                    leaveCallback.isEnabled = false
                    requireActivity().showConfirmationDialog("", getString(R.string.feedback_success_text), true,
                        getString(android.R.string.ok), viewModel.getCustomColor())
                    findNavController().navigateUp()
                }
                // On error the screen stays open so the user can try again; LOADING changes
                // nothing.
                Status.ERROR -> handleError(resource.exception, viewModel.getCustomColor())
                else -> Unit
            }
        }
    }

    /**
     * Reached only from leaveCallback, which is enabled only while there are unsaved changes.
     */
    private fun confirmLeave() {
        ConfirmationDialog.Builder(requireContext())
            .setTitle("")
            .setDescription(getString(R.string.feedback_dismiss_changes_text))
            .setPositiveAction(getString(R.string.feedback_dimiss_changes_button))
            .setNegativeAction(getString(R.string.feedback_cancel_button))
            .setThemeColor(viewModel.getCustomColor())
            .setOnDialogListener {
                // Disabled so that later back presses reach the dispatcher's other handlers while
                // the screen closes.
                leaveCallback.isEnabled = false
                findNavController().navigateUp()
            }
            .create()
            .show()
    }
}

/*
 * Shows a post's comments, fed from CommentsViewModel, which gets the post id, post type and an
 * optional comment id when it is created. Reaching the bottom of the list asks for more, a swipe
 * reloads, and the add button sends the typed text. The sending flag ties the next successful
 * addedComment to that send, so the input is cleared only then. Choosing reply focuses the input.
 * A report passes through a confirmation dialog, its outcome is shown in a message dialog, and a
 * successful report reloads the list.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrotra.equiemandroid.adapter.CommentListAdapter
import com.fenrotra.equiemandroid.databinding.FragmentCommentsBinding
import com.fenrotra.equiemandroid.module.persistence.model.Comment
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.binding.commentCount
import com.fenrotra.equiemandroid.module.presentation.extensions.showConfirmationDialog
import com.fenrotra.equiemandroid.module.presentation.views.components.ConfirmationDialog
import com.fenrotra.equiemandroid.module.presentation.binding.setVisibleOrGone
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.viewmodel.CommentsViewModel
import org.koin.android.ext.android.get
import com.fenrotra.equiemandroid.module.presentation.R as PresentationR

/**
 * A post's comments: newest first with their replies, more as the list's end comes into view;
 * writing a comment or a reply to one, and reporting one.
 */
class CommentsFragment : BaseFragment(R.layout.fragment_comments) {

    private val args by navArgs<CommentsFragmentArgs>()
    private var binding by autoCleared<FragmentCommentsBinding>()
    private var commentAdapter by autoCleared<CommentListAdapter>()

    /**
     * The apply block runs only when the view model is first created, so the arguments are copied
     * in once. The comments observer later sets commentId to null after scrolling to it.
     */
    private val viewModel: CommentsViewModel by viewModels {
        viewModelFactory {
            initializer {
                CommentsViewModel(get(), get(), get(), get()).apply {
                    postId = args.postId
                    postType = args.postType
                    commentId = args.commentId
                }
            }
        }
    }

    /**
     * Set by the add button and cleared by the first SUCCESS from addedComment. It is a plain
     * fragment field, so it starts as false again in a new fragment instance.
     */
    private var sending = false

    override val bottomNavigationVisible = false
    override val checkoutTabVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCommentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.mainToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // replyTo goes straight to the view model, while reports go to confirmReport, so a report
        // reaches the view model only from the dialog.
        commentAdapter = CommentListAdapter(viewModel::replyTo, ::confirmReport)
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.adapter = commentAdapter
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false while the last row is fully in view, so each
                // scroll event there calls loadMore; repeated calls are left to loadMore.
                if (!recyclerView.canScrollVertically(1)) viewModel.loadMore()
            }
        })
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.manualRefresh() }
        binding.addCommentButton.setOnClickListener {
            sending = true
            viewModel.sendComment()
        }
        binding.addCommentButton.setTextColor(viewModel.getThemeColor())
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        observe(viewLifecycleOwner, viewModel.comments) { event ->
            val resource = event?.peekContent() ?: return@observe
            val comments = resource.data.orEmpty()
            commentAdapter.submitComments(comments)
            binding.commentCountTextView.commentCount(viewModel.totalComments)
            // The empty image and text appear only once loading has ended with no comments; during
            // LOADING they stay hidden even for an empty list.
            binding.noCommentsImageView.setVisibleOrGone(resource.status != Status.LOADING && comments.isEmpty())
            binding.noCommentsTextView.setVisibleOrGone(resource.status != Status.LOADING && comments.isEmpty())
            // SUCCESS or ERROR stops the swipe spinner, whichever way the reload was started.
            if (resource.status != Status.LOADING) binding.swipeRefreshLayout.isRefreshing = false
            event.contentIfNotHandled?.takeIf { it.status == Status.ERROR }?.let { handleError(it.exception, viewModel.getThemeColor()) }
            // Example: if commentId matches the row at index 7 of currentList, the list scrolls to
            // 7 and commentId becomes null, so later updates don't jump again. If the comment
            // isn't found (index -1), commentId is kept and tried again on the next delivery.
            viewModel.commentId?.let { id ->
                val position = commentAdapter.currentList.indexOfFirst { it.id == id }
                if (position >= 0) {
                    binding.listView.scrollToPosition(position)
                    viewModel.commentId = null
                }
            }
        }
        observe(viewLifecycleOwner, viewModel.addedComment) { event ->
            // The added comment's resource can come again later; only the answer to a send clears the input.
            if (sending && event?.peekContent()?.status == Status.SUCCESS) {
                sending = false
                viewModel.clearInput()
            }
        }
        observe(viewLifecycleOwner, viewModel.replyToComment) { comment ->
            if (comment != null) binding.commentEditText.requestFocus()
        }
        observe(viewLifecycleOwner, viewModel.reportedComment) { event ->
            val resource = event?.contentIfNotHandled ?: return@observe
            when (resource.status) {
                Status.SUCCESS -> {
                    // After a successful report the list is reloaded, so the server's view of the
                    // reported comment replaces the local one.
                    showMessage(PresentationR.string.comments_report_dialog_success_description)
                    viewModel.manualRefresh()
                }
                Status.ERROR -> showMessage(PresentationR.string.comments_report_dialog_error_description)
                else -> Unit
            }
        }
    }

    /**
     * report(comment) is called only from the dialog's listener. Cancel is the negative action,
     * and the title is left empty.
     */
    private fun confirmReport(comment: Comment) {
        ConfirmationDialog.Builder(requireContext())
            .setTitle("")
            .setDescription(getString(PresentationR.string.comments_report_dialog_description))
            .setPositiveAction(getString(PresentationR.string.comments_report_dialog_button))
            .setNegativeAction(getString(android.R.string.cancel))
            .setThemeColor(viewModel.getThemeColor())
            .setOnDialogListener { viewModel.report(comment) }
            .create()
            .show()
    }

    /**
     * message is a string resource id; it is shown with an empty title and an OK button in the
     * theme colour.
     */
    private fun showMessage(message: Int) {
        requireActivity().showConfirmationDialog("", getString(message), true, getString(android.R.string.ok), viewModel.getThemeColor())
    }
}

/*
 * Keeps the comment thread of one event or news post and the compose box beneath it. Three trigger
 * LiveData values (adding, reporting, refreshing) each switch to a repository request, and each
 * result arrives wrapped in a LiveEvent. The add and load streams feed one mediator that rebuilds
 * the visible list through combineLatestData, which also updates the paging cursor and the total
 * count that later loads reuse. postId and postType must be assigned before the comment list is
 * observed, because the load queued from init reads them only once that stream becomes active.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.fenrotra.equiemandroid.common.RefreshState
import com.fenrotra.equiemandroid.module.mapping.model.AddCommentInput
import com.fenrotra.equiemandroid.module.mapping.model.CommentResult
import com.fenrotra.equiemandroid.module.persistence.model.Comment
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.extensions.replace
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import com.fenrotra.equiemandroid.module.utils.wrappers.ContentId
import com.fenrotra.equiemandroid.module.utils.wrappers.SiteId
import com.fenrotra.equiemandroid.module.validation.rules.validateEmpty
import com.fenrotra.equiemandroid.repository.CommentsRepository
import com.fenrotra.equiemandroid.repository.EventsRepository
import com.fenrotra.equiemandroid.repository.NewsRepository
import com.fenrotra.equiemandroid.repository.ProfileRepository

class CommentsViewModel(
        private val commentsRepository: CommentsRepository,
        private val eventRepository: EventsRepository,
        private val newsRepository: NewsRepository,
        private val profileRepository: ProfileRepository
): ViewModel()
{
    var commentId: String? = null
    /**
     * Updated from whichever successful add or load combineLatestData last handled, and stays 0
     * until then.
     */
    var totalComments = 0
        private set

    /**
     * Set from the last successful load and sent as the after cursor on the next load;
     * manualRefresh clears both.
     */
    private var nextPageCursor: String? = null
    private var hasNextPage = false

    lateinit var postId: String
    lateinit var postType: String

    private val onAddComment = MutableLiveData<AddCommentInput>()
    /**
     * Posts whose type is "event" go to the events repository, and any other type goes to news.
     */
    internal val addedComment = onAddComment.switchMap {
        when(postType)
        {
            "event" -> eventRepository.addComment(it).map { resource -> LiveEvent(resource) }
            else -> newsRepository.addComment(it).map { resource -> LiveEvent(resource) }
        }
    }

    private val onReportComment = MutableLiveData<String>()
    val reportedComment = onReportComment.switchMap {
        commentsRepository.reportComment(it).map { resource -> LiveEvent(resource) }
    }

    private val refreshState = MutableLiveData<RefreshState>()
    val isAutoRefresh get() = refreshState.value?.isAuto ?: false
    val isLoadMore get() = refreshState.value?.isLoadMore ?: false

    /**
     * Each new RefreshState, even one equal to the last, starts a new load from nextPageCursor, so
     * the cursor decides whether the first page or the next one is fetched.
     */
    internal val loadedComments = refreshState.switchMap {
        when(postType)
        {
            "event" -> eventRepository.loadComments(ContentId(postId),
                    after = nextPageCursor).map { LiveEvent(it) }
            else -> newsRepository.loadComments(ContentId(postId),
                    after = nextPageCursor).map { LiveEvent(it) }
        }
    }

    private val _replyToComment = MutableLiveData<Comment>()
    val replyToComment: LiveData<Comment> get() = _replyToComment

    val commentInput = MutableLiveData<String>()

    val comments = MediatorLiveData<LiveEvent<Resource<List<Comment>>>>().apply {
        addSource(addedComment) {
            value = combineLatestData(addedComment, loadedComments)
        }
        addSource(loadedComments) {
            value = combineLatestData(addedComment, loadedComments)
        }
    }

    val formValid = MediatorLiveData<Boolean>().apply {
        addSource(commentInput) {
            value = validateForm()
        }
    }

    /**
     * Follows whichever of the comment list or the report request emitted last, so a finished
     * report can set false while a load is still running.
     */
    val isLoading = MediatorLiveData<Boolean>().apply {
        addSource(comments) {
            value = it.peekContent().status == Status.LOADING
        }
        addSource(reportedComment) {
            value = it.peekContent().status == Status.LOADING
        }
    }

    init
    {
        // Only queues the request; the load runs once comments is observed, directly or through
        // isLoading.
        autoRefresh()
    }

    fun autoRefresh()
    {
        refreshState.value = RefreshState(isAuto = true)
    }

    fun manualRefresh()
    {
        hasNextPage = false
        nextPageCursor = null
        refreshState.value = RefreshState(isManual = true)
    }

    fun clearInput()
    {
        commentInput.value = ""
        _replyToComment.value = null
    }

    fun loadMore()
    {
        // A null isLoading, before either source has emitted, also blocks paging.
        if (isLoading.value == false && hasNextPage)
        {
            refreshState.value = RefreshState(isLoadMore = true)
        }
    }

    fun replyTo(comment: Comment) {
        _replyToComment.value = comment
    }

    fun report(comment: Comment) {
        onReportComment.value = comment.id
    }

    fun sendComment() {
        val content = commentInput.value.orEmpty().trim()

        // Replying to a top-level comment uses its id, while replying to a child uses that child's
        // parentId, so the new comment joins the same thread under the top-level comment.
        val parentId = replyToComment.value?.let {
            when {
                it.isParent -> it.id
                else -> it.parentId
            }
        }

        onAddComment.value = AddCommentInput(
                content = content,
                parentId = parentId,
                postId = ContentId(postId),
                siteId = SiteId(profileRepository.getCurrentDestination()?.uuid ?: "")
        )
    }

    internal fun combineLatestData(
            addedResult: LiveData<out LiveEvent<out Resource<CommentResult?>>>,
            loadedResult: LiveData<out LiveEvent<out Resource<CommentResult?>>>
    ): LiveEvent<Resource<List<Comment>>>
    {
        // Each side is read through contentIfNotHandled, and when that yields null the side adds
        // nothing to this merge.
        val addedLatest = addedResult.value?.contentIfNotHandled
        val loadedLatest = loadedResult.value?.contentIfNotHandled

        // An empty list, or a manual refresh's own load, starts over from the loaded page; loading
        // more appends it.
        val oldList = comments.value?.peekContent()?.data.orEmpty().let {
            when {
                // For example, a manual refresh returning [A, B] replaces the shown [C, D] with
                // [A, B].
                it.isEmpty() || (refreshState.value?.isManual == true && loadedLatest != null) -> {
                    loadedLatest?.data?.comments ?: emptyList()
                }
                // Loading more after [A, B] with the page [B, C] gives [A, B, C], keeping first
                // occurrences.
                refreshState.value?.isLoadMore == true -> {
                    (it + (loadedLatest?.data?.comments ?: emptyList())).distinctBy { comment -> comment.id }
                }
                else -> it
            }
        }

        val newList = addedLatest?.data?.comments ?: emptyList()
        // Matches on the id of the first added comment; with no added result the target id is
        // null.
        val changedPos = oldList.indexOfFirst {
            it.id == addedLatest?.data?.comments?.firstOrNull()?.id
        }

        // An added comment already in the list replaces it in place, otherwise it goes on top.
        val mergedComments = when
        {
            // With [A, B] shown, a new comment C gives [C, A, B], while an add result whose first
            // comment has id B swaps the B at index 1 for it.
            changedPos == -1 -> (newList + oldList).distinctBy { it.id }
            else -> oldList.replace(changedPos, newList.first())
        }

        // An add success takes priority, so paging values change only from a load result when no
        // successful add is handled in the same pass.
        if (addedLatest?.status == Status.SUCCESS)
        {
            totalComments = addedLatest.data?.totalCount ?: 0
        }
        else if (loadedLatest?.status == Status.SUCCESS)
        {
            hasNextPage = loadedLatest.data?.hasNextPage ?: false
            nextPageCursor = loadedLatest.data?.endCursor
            totalComments = loadedLatest.data?.totalCount ?: 0
        }

        // Add errors win over load errors, errors over loading, and success is the fallback,
        // including when both sides are null; every branch carries the merged list.
        return when
        {
            addedLatest?.status == Status.ERROR                           -> LiveEvent(Resource.error(addedLatest.exception!!, mergedComments))
            loadedLatest?.status == Status.ERROR                          -> LiveEvent(Resource.error(loadedLatest.exception!!, mergedComments))

            addedLatest?.status == Status.LOADING || loadedLatest?.status == Status.LOADING
            -> LiveEvent(Resource.loading(mergedComments))

            else                                                          -> LiveEvent(Resource.success(mergedComments))
        }
    }

    fun getThemeColor() = profileRepository.getThemeColor()

    /**
     * Runs on each commentInput change through formValid.
     */
    internal fun validateForm(): Boolean
    {
        return validateEmpty(commentInput.value).isValid()
    }
}

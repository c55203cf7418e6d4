/*
 * Shows one news article loaded from NewsRepository by the id in the navigation arguments, and
 * lets the user like it and open its comments or links. The article is a lazy LiveData that
 * initViewModels binds and observes, and each value carrying data is rendered by showArticle.
 * Likes flow through onLike: toggleLike posts the current article, and the switchMap turns each
 * post into a new repository request whose result is watched only for errors. On first creation
 * only, a comment id in the arguments opens the comments at once and the view is tracked.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenrotra.equiemandroid.adapter.PostRelatedInfoAdapter
import com.fenrotra.equiemandroid.binding.html
import com.fenrotra.equiemandroid.databinding.FragmentNewsArticleDetailBinding
import com.fenrotra.equiemandroid.extensions.postLinkInterceptor
import com.fenrotra.equiemandroid.module.network.client.RefreshTokenClient
import com.fenrotra.equiemandroid.module.persistence.model.AdditionalInfo
import com.fenrotra.equiemandroid.module.persistence.model.AdditionalInfoHeader
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.extensions.safeNavigateTo
import com.fenrotra.equiemandroid.module.presentation.views.components.State
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.repository.NewsRepository
import com.fenrotra.equiemandroid.repository.ProfileRepository
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * A news article: its images, body, related links and downloads, the like button and the way to
 * its comments. A link to one of its comments opens the comments at once.
 */
class NewsArticleDetailFragment : BaseFragment(R.layout.fragment_news_article_detail) {

    private val args by navArgs<NewsArticleDetailFragmentArgs>()
    private var binding by autoCleared<FragmentNewsArticleDetailBinding>()

    private val newsRepository: NewsRepository by inject()
    private val profileRepository: ProfileRepository by inject()

    /**
     * lazy defers the repository load until the property is first read in initViewModels. It then
     * keeps the same LiveData for this fragment instance, so a recreated view reattaches to it
     * instead of loading again.
     */
    private val article by lazy { newsRepository.loadNewsArticle(args.articleId) }
    private val onLike = MutableLiveData<NewsArticle>()
    /**
     * Each new value on onLike starts a fresh toggle request, and switchMap stops following the
     * previous request's LiveData. The request carries the article's id and its hasLiked value at
     * the moment of the tap.
     */
    private val like: LiveData<Resource<Boolean>> = onLike.switchMap {
        newsRepository.toggleLike(it.id, profileRepository.currentDestination?.uuid ?: "", it.hasLiked)
    }
    /**
     * Holds the last error shown, compared by identity. LiveData redelivers its last value to a
     * new observer, for example after the view is recreated, and this check stops that same error
     * from being shown twice.
     */
    private var shownLikeError: Resource<Boolean>? = null

    override val bottomNavigationVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewsArticleDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.mainToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.likeButton.setTheme(profileRepository.themeColor)
        binding.commentButton.setTheme(profileRepository.themeColor)
        binding.likeButton.setOnClickListener { toggleLike() }
        binding.floatingLikeButton.setOnClickListener { toggleLike() }
        binding.commentButton.setOnClickListener { openComments(null) }
        binding.headerCommentButton.setOnClickListener { openComments(null) }
        binding.relatedInfoList.adapter = PostRelatedInfoAdapter(::openLink)
        // savedInstanceState is null only on first creation. Restoring after a configuration
        // change therefore neither reopens the comments nor tracks the view a second time.
        if (savedInstanceState == null) {
            args.commentId?.let { openComments(it) }
            newsRepository.trackView(args.articleId, profileRepository.currentDestination?.uuid ?: "", args.homeFeedMetricName,
                args.homeFeedPosition.takeIf { it >= 0 })
        }
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.article = article
        binding.userPermissions = profileRepository.userPermissions

        observe(viewLifecycleOwner, article) { resource ->
            binding.progressBar.visibility = if (resource?.status == Status.LOADING && resource.data == null) View.VISIBLE else View.GONE
            resource?.takeIf { it.status == Status.ERROR }?.let { handleError(it.exception, profileRepository.themeColor) }
            // Data is rendered whatever the status, so an ERROR that still carries an article both
            // reports the error and shows the article.
            resource?.data?.let(::showArticle)
        }
        observe(viewLifecycleOwner, like) { resource ->
            resource?.takeIf { it.status == Status.ERROR && it !== shownLikeError }?.let {
                shownLikeError = it
                handleError(it.exception, profileRepository.themeColor)
            }
        }
    }

    private fun showArticle(article: NewsArticle) {
        binding.likeButton.updateState(if (article.hasLiked) State.ON else State.OFF)
        binding.carouselView.updateCarouselItems(article.images.orEmpty())
        binding.bodyWebView.html(article.body, postLinkInterceptor(binding.scrollView, profileRepository.themeColor,
            profileRepository.accessToken, profileRepository.idToken), get<RefreshTokenClient>())
        val infoList = ArrayList<AdditionalInfo>()
        // The list is flat: a header, then the related links, then a header built with false, then
        // the attachments. Each header is added only when its section is non-empty. For example, 2
        // links and no attachments give 3 rows: the header and the 2 links.
        article.relatedInfoList.orEmpty().takeIf { it.isNotEmpty() }?.let { infoList += AdditionalInfoHeader(); infoList += it }
        article.attachmentList.orEmpty().takeIf { it.isNotEmpty() }?.let { infoList += AdditionalInfoHeader(false); infoList += it }
        (binding.relatedInfoList.adapter as PostRelatedInfoAdapter).submitList(infoList)
    }

    private fun toggleLike() {
        // Taps do nothing before the article has data, or while a like request is still LOADING,
        // so repeated taps cannot start overlapping toggles.
        val current = article.value?.data ?: return
        if (like.value?.status == Status.LOADING) return
        onLike.value = current
    }

    private fun openComments(commentId: String?) {
        // The comment buttons pass null. On first creation, a comment id from the arguments is
        // passed along instead.
        safeNavigateTo(NewsArticleDetailFragmentDirections.openCommentsAction(args.articleId, POST_TYPE, commentId))
    }

    private fun openLink(url: String) {
        safeNavigateTo(NewsArticleDetailFragmentDirections.openWebViewAction(url, profileRepository.themeColor,
            profileRepository.accessToken, profileRepository.idToken))
    }

    companion object {
        const val POST_TYPE = "news"
    }
}

/*
 * Shows one article whose id comes from the navigation arguments. The view model, given that id,
 * loads the article. The body is rendered into a WebView through the html binding with a link
 * interceptor. Related links open a web view that carries the theme colour and both tokens. A view
 * is tracked once per fresh creation, with its home feed metric and position.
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
import com.fenrotra.equiemandroid.adapter.PostRelatedInfoAdapter
import com.fenrotra.equiemandroid.binding.html
import com.fenrotra.equiemandroid.databinding.FragmentBuildingInfoDetailBinding
import com.fenrotra.equiemandroid.extensions.postLinkInterceptor
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.extensions.safeNavigateTo
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.viewmodel.BuildingInfoDetailViewModel
import org.koin.android.ext.android.get

/**
 * A building information article: image, title, date, body, related links and downloads.
 */
class BuildingInfoDetailFragment : BaseFragment(R.layout.fragment_building_info_detail) {

    private val args by navArgs<BuildingInfoDetailFragmentArgs>()
    private var binding by autoCleared<FragmentBuildingInfoDetailBinding>()

    private val viewModel: BuildingInfoDetailViewModel by viewModels {
        // articleId is set right after construction, before loadArticle or trackView can read it.
        // The view model is kept across view re-creation, so later views reuse the same id.
        viewModelFactory { initializer { BuildingInfoDetailViewModel(get(), get()).apply { articleId = args.articleId } } }
    }

    override val bottomNavigationVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBuildingInfoDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.mainToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // Each related link opens the web view with the view model's theme colour, access token
        // and ID token.
        binding.relatedInfoList.adapter = PostRelatedInfoAdapter { url ->
            safeNavigateTo(BuildingInfoDetailFragmentDirections.openWebViewAction(url, viewModel.themeColor, viewModel.accessToken, viewModel.idToken))
        }
        // Tracking runs only when there is no saved state, so re-creation from saved state does
        // not count again. A negative homeFeedPosition becomes null: -1 is passed on as null,
        // while 0 is kept as 0.
        if (savedInstanceState == null) viewModel.trackView(args.homeFeedMetricName, args.homeFeedPosition.takeIf { it >= 0 })
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // loadArticle is called on every initViewModels and, unlike trackView, has no guard.
        viewModel.loadArticle()

        observe(viewLifecycleOwner, viewModel.articleBody) { body ->
            binding.bodyWebView.html(body, postLinkInterceptor(binding.scrollView, viewModel.themeColor, viewModel.accessToken, viewModel.idToken), get())
        }
        observe(viewLifecycleOwner, viewModel.articleStatus) { event ->
            val resource = event?.contentIfNotHandled ?: return@observe
            if (resource.status == Status.ERROR) handleError(resource.exception, viewModel.themeColor)
            (binding.relatedInfoList.adapter as PostRelatedInfoAdapter).submitList(viewModel.relatedInfoList)
        }
    }
}

/*
 * Builds its view model with the event id from the arguments and loads the event only while the
 * view model holds none. The event observer drives the progress bar and error handling, and hands
 * any loaded data to showEvent for the like state, image carousel, HTML body and related links.
 * RSVP goes through onRsvpSelected, which may first open the terms screen. The answer comes back
 * as a saved-state flag on this back-stack entry, which continues the RSVP. Likes, comments, web
 * links and the calendar insert each have their own handler.
 */
package com.fenrotra.equiemandroid

import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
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
import com.fenrotra.equiemandroid.databinding.FragmentEventDetailBinding
import com.fenrotra.equiemandroid.extensions.postLinkInterceptor
import com.fenrotra.equiemandroid.module.persistence.model.AdditionalInfoHeader
import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.extensions.safeNavigateTo
import com.fenrotra.equiemandroid.module.presentation.views.components.State
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.viewmodel.EventDetailViewModel
import org.koin.android.ext.android.get

/**
 * An event: when and where, its body and links, RSVP (through its terms first when it has them)
 * and cancelling it, adding it to the calendar once joined, the like button and its comments.
 */
class EventDetailFragment : BaseFragment(R.layout.fragment_event_detail) {

    private val args by navArgs<EventDetailFragmentArgs>()
    private var binding by autoCleared<FragmentEventDetailBinding>()

    private val viewModel: EventDetailViewModel by viewModels {
        // eventId is set only when the view model is first created, before loadEvent can run.
        viewModelFactory { initializer { EventDetailViewModel(get(), get()).apply { eventId = args.eventId } } }
    }

    override val bottomNavigationVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEventDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.mainToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // The like, comment and calendar buttons all take the view model's theme colour once here.
        listOf(binding.likeButton, binding.commentButton, binding.addToCalendarButton).forEach { it.setTheme(viewModel.themeColor) }
        binding.rsvpButton.setThemeColor(viewModel.themeColor)
        binding.rsvpButton.setOnClickListener { onRsvpSelected() }
        binding.likeButton.setOnClickListener { viewModel.toggleLike() }
        binding.floatingLikeButton.setOnClickListener { viewModel.toggleLike() }
        binding.commentButton.setOnClickListener { openComments(null) }
        binding.headerCommentButton.setOnClickListener { openComments(null) }
        // Does nothing until the event has data.
        binding.addToCalendarButton.setOnClickListener { viewModel.event.value?.data?.let(::addToCalendar) }
        binding.relatedInfoList.adapter = PostRelatedInfoAdapter { url ->
            safeNavigateTo(EventDetailFragmentDirections.openWebViewAction(url, viewModel.themeColor, viewModel.accessToken, viewModel.idToken))
        }
        // Only on a fresh start, not on restoration, so the comments screen doesn't open again and
        // the view isn't counted twice. A negative homeFeedPosition, for example -1, is passed as
        // null.
        if (savedInstanceState == null) {
            args.commentId?.let { openComments(it) }
            viewModel.trackView(args.homeFeedMetricName, args.homeFeedPosition.takeIf { it >= 0 })
        }
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // loadEvent runs only while event has no value, so a view rebuilt over the same view model
        // doesn't load again.
        if (viewModel.event.value == null) viewModel.loadEvent()

        observe(viewLifecycleOwner, viewModel.event) { resource ->
            binding.progressBar.visibility = if (resource?.status == Status.LOADING && resource.data == null) View.VISIBLE else View.GONE
            resource?.takeIf { it.status == Status.ERROR }?.let { handleError(it.exception, viewModel.themeColor) }
            // Data is shown whatever the status, so an ERROR that still carries data keeps the
            // event on screen.
            resource?.data?.let(::showEvent)
        }
        observe(viewLifecycleOwner, viewModel.rsvp) { event ->
            event?.contentIfNotHandled?.takeIf { it.status == Status.ERROR }?.let { handleError(it.exception, viewModel.themeColor) }
        }
        observe(viewLifecycleOwner, viewModel.like) { event ->
            event?.contentIfNotHandled?.takeIf { it.status == Status.ERROR }?.let { handleError(it.exception, viewModel.themeColor) }
        }
        // Back from the event's terms: accepting them goes on with the RSVP.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(TermsConditionFragment.TERMS_ACCEPTED)
            ?.observe(viewLifecycleOwner) { accepted ->
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>(TermsConditionFragment.TERMS_ACCEPTED)
                // The flag was just removed from the saved state, so a later view doesn't see the
                // same answer. Only true goes on to toggleRsvp; false or null leaves the RSVP as
                // it was.
                if (accepted == true) viewModel.toggleRsvp()
            }
    }

    private fun showEvent(event: Event) {
        binding.likeButton.updateState(if (event.hasLiked) State.ON else State.OFF)
        binding.carouselView.updateCarouselItems(event.images.orEmpty())
        binding.bodyWebView.html(event.body, postLinkInterceptor(binding.scrollView, viewModel.themeColor, viewModel.accessToken, viewModel.idToken), get())
        // The header row is added only when there is at least one entry, so an empty list shows no
        // lone header. For example, two entries give three rows.
        val related = event.relatedInfoList.orEmpty()
        (binding.relatedInfoList.adapter as PostRelatedInfoAdapter).submitList(if (related.isEmpty()) emptyList() else listOf(AdditionalInfoHeader()) + related)
    }

    /**
     * Returns without action until the event has loaded. Terms are asked for only when joining: an
     * event already RSVPed toggles straight away.
     */
    private fun onRsvpSelected() {
        val event = viewModel.event.value?.data ?: return
        if (!event.hasRsvped && event.showTermsAndConditions) {
            safeNavigateTo(EventDetailFragmentDirections.openEventTermsAction(null, null, event.id, null, null))
        } else {
            viewModel.toggleRsvp()
        }
    }

    /**
     * Hands the event to a calendar app through ACTION_INSERT, with start and end taken from
     * startAt.time and endAt.time; the user confirms the entry in that app.
     */
    private fun addToCalendar(event: Event) {
        startActivity(
            Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.startAt.time)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.endAt.time)
                .putExtra(CalendarContract.Events.TITLE, event.title)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, event.locationName)
        )
    }

    /**
     * A null commentId opens the comments without a target; a value is passed on as the comment to
     * scroll to.
     */
    private fun openComments(commentId: String?) {
        safeNavigateTo(EventDetailFragmentDirections.openCommentsAction(args.eventId, POST_TYPE, commentId))
    }

    companion object {
        /**
         * The post type sent with this event's id when opening its comments.
         */
        const val POST_TYPE = "event"
    }
}

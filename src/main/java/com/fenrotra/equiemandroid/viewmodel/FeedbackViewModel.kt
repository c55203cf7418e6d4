/*
 * Holds the state of a feedback form: a score, a comment, flags derived from them, and the
 * submission result. submit() posts a FeedbackResponseInput to onSave. The switchMap then calls
 * the repository and wraps each resource in a LiveEvent, and saveStatus mirrors that resource's
 * status. feedbackItem must be assigned before getCustomColor or submit run.
 */
package com.fenrotra.equiemandroid.viewmodel

import android.graphics.Color
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.fenrotra.equiemandroid.module.persistence.model.FeedbackItem
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import com.fenrotra.equiemandroid.module.utils.wrappers.ContentId
import com.fenrotra.equiemandroid.repository.FeedbackRepository
import com.fenrotra.equiemandroid.repository.FeedbackResponseInput
import com.fenrotra.equiemandroid.repository.ProfileRepository

class FeedbackViewModel(
    private val feedbackRepository: FeedbackRepository,
    private val profileRepository: ProfileRepository
) : ViewModel() {

    /**
     * Accessing this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var feedbackItem: FeedbackItem

    private val onSave = MutableLiveData<FeedbackResponseInput>()

    internal val score = MutableLiveData<Int>()
    val comment = MutableLiveData<String>().apply { value = "" }

    val isFormValid = MediatorLiveData<Boolean>()

    val hasUnsavedChanges = MediatorLiveData<Boolean>()

    /**
     * Each new onSave value starts a fresh repository call and switches away from the previous
     * call's LiveData.
     */
    val save = onSave.switchMap {
        val liveData = feedbackRepository.submitFeedbackResponse(it!!)
        liveData.map { resource -> LiveEvent(resource) }
    }

    val saveStatus = MediatorLiveData<Status?>()

    init {
        isFormValid.apply {
            addSource(score) {
                // Only the score makes the form valid; the comment is optional.
                value = score.value != null
            }
        }

        hasUnsavedChanges.apply {
            val update: () -> Unit = {
                value = if (score.value == null) {
                    val length = comment.value?.length ?: 0
                    length > 0
                } else {
                    true
                }
            }
            addSource(comment) {
                update()
            }
            addSource(score) {
                update()
            }
        }

        saveStatus.apply {
            addSource(save) {
                value = save.value?.peekContent()?.status
            }
        }
    }

    fun getFirstname(): String {
        return profileRepository.profile?.firstName ?: ""
    }

    fun getCustomColor(): Int {
        return if (feedbackItem.color.isNotEmpty()) {
            // Color.parseColor throws IllegalArgumentException for an unrecognized color string.
            Color.parseColor(feedbackItem.color)
        } else {
            getThemeColor()
        }
    }

    fun getThemeColor(): Int {
        return profileRepository.getThemeColor()
    }

    fun updateScore(score: Int) {
        this.score.value = score
    }

    fun submit() {
        if (isFormValid.value == true) {
            val status = save.value?.peekContent()?.status
            // Ignores repeated submits while the previous request is still loading.
            if (status == Status.LOADING) {
                return
            }
            // A null comment is sent as an empty string.
            onSave.value = FeedbackResponseInput(
                comment.value ?: "",
                ContentId(feedbackItem.id),
                score.value!!
            )
        }
    }
}

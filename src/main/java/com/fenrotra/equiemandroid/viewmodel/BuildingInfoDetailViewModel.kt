/*
 * Loads one building info article by id and exposes it to the screen as LiveData. loadArticle
 * pushes articleId into a trigger, switchMap turns that trigger into a repository load, and two
 * mediators derive the body text and one-shot status events from the same result. The remaining
 * getters read the current destination and tokens from ProfileRepository on each access. articleId
 * must be set before loadArticle or trackView is called.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.fenrotra.equiemandroid.module.persistence.model.AdditionalInfo
import com.fenrotra.equiemandroid.module.persistence.model.AdditionalInfoHeader
import com.fenrotra.equiemandroid.module.persistence.model.building.BuildingInfoArticle
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import com.fenrotra.equiemandroid.repository.BuildingInfoRepository
import com.fenrotra.equiemandroid.repository.ProfileRepository

class BuildingInfoDetailViewModel(
    private val repository: BuildingInfoRepository,
    private val profileRepository: ProfileRepository
) : ViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so callers
     * must set it first.
     */
    lateinit var articleId: String

    private val onLoadArticle = MutableLiveData<String>()
    /**
     * Each new value on onLoadArticle starts a fresh repository load and drops the previous
     * source.
     */
    val article: LiveData<Resource<BuildingInfoArticle>> = onLoadArticle.switchMap {
        repository.loadArticle(it!!, true)
    }

    val articleBody: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        // Until data arrives the body is an empty string; after the first non-empty body, later
        // emissions no longer update it.
        addSource(article) {
            val body = article.value?.data?.body ?: ""
            value = body
            // Stop observing once a body has been delivered
            if (body.isNotEmpty()) removeSource(article)
        }
    }

    val articleStatus: MediatorLiveData<LiveEvent<Resource<BuildingInfoArticle>>> =
        MediatorLiveData<LiveEvent<Resource<BuildingInfoArticle>>>().apply {
            addSource(article) { resource ->
                value = LiveEvent(resource)
            }
        }

    val accessToken: String
        get() = profileRepository.accessToken

    val buildingInfoTitle: String
        get() = profileRepository.currentDestination?.features?.buildingInfoTitle ?: ""

    val idToken: String
        get() = profileRepository.idToken

    /**
     * Rebuilt on every read from the latest article value. For 2 related items and no attachments
     * the list is header, item, item; a section and its header are left out when that section is
     * empty.
     */
    val relatedInfoList: List<AdditionalInfo>
        get() {
            val infoList = ArrayList<AdditionalInfo>()

            val relatedInfo = article.value?.data?.relatedInfoList.orEmpty()
            if (relatedInfo.isNotEmpty()) {
                infoList += AdditionalInfoHeader()
                infoList += relatedInfo
            }

            val attachments = article.value?.data?.attachmentList.orEmpty()
            if (attachments.isNotEmpty()) {
                infoList += AdditionalInfoHeader(false)
                infoList += attachments
            }

            return infoList
        }

    val siteId: String
        get() = profileRepository.currentDestination?.uuid ?: ""

    val themeColor: Int
        get() = profileRepository.getThemeColor()

    fun loadArticle() {
        onLoadArticle.value = articleId
    }

    fun trackView(homeFeedMetricName: String?, homeFeedPosition: Int?) {
        // Without a current destination, nothing is tracked.
        val currentDestination = profileRepository.currentDestination ?: return
        repository.trackView(articleId, currentDestination.uuid, homeFeedMetricName, homeFeedPosition)
    }
}

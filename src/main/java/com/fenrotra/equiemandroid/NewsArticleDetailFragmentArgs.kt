/*
 * Holds the navigation arguments for the news article detail screen and converts them to and from
 * a Bundle or a SavedStateHandle. The sending side builds an instance and calls toBundle or
 * toSavedStateHandle. The receiving side rebuilds it with fromBundle or fromSavedStateHandle,
 * which read the same four string keys. Those keys must match across all four methods, or a value
 * that was written is read back as missing and replaced by its default. Only articleId is
 * required; commentId and homeFeedMetricName fall back to null and homeFeedPosition to -1.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * homeFeedPosition uses -1 as its "no position" value because, as an Int argument, it cannot hold
 * null.
 */
data class NewsArticleDetailFragmentArgs(
    val articleId: String,
    val commentId: String? = null,
    val homeFeedMetricName: String? = null,
    val homeFeedPosition: Int = -1
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // A null commentId or homeFeedMetricName is stored as a key with a null value rather than
        // left out, so fromBundle finds the key and reads null back.
        val __result = Bundle()
        __result.putString("articleId", this.articleId)
        __result.putString("commentId", this.commentId)
        __result.putString("homeFeedMetricName", this.homeFeedMetricName)
        __result.putInt("homeFeedPosition", this.homeFeedPosition)
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("articleId", this.articleId)
        __result.set("commentId", this.commentId)
        __result.set("homeFeedMetricName", this.homeFeedMetricName)
        __result.set("homeFeedPosition", this.homeFeedPosition)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsArticleDetailFragmentArgs {
            // The class loader is set before any read so the bundle's contents can be unparcelled
            // with this class's loader.
            bundle.setClassLoader(NewsArticleDetailFragmentArgs::class.java.classLoader)
            val __articleId : String?
            if (bundle.containsKey("articleId")) {
                __articleId = bundle.getString("articleId")
                // A key that is present but holds null is rejected just like a missing key, so
                // articleId is never null once construction succeeds.
                if (__articleId == null) {
                    throw IllegalArgumentException("Argument \"articleId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
            }
            val __commentId : String?
            if (bundle.containsKey("commentId")) {
                __commentId = bundle.getString("commentId")
            } else {
                __commentId = null
            }
            val __homeFeedMetricName : String?
            if (bundle.containsKey("homeFeedMetricName")) {
                __homeFeedMetricName = bundle.getString("homeFeedMetricName")
            } else {
                __homeFeedMetricName = null
            }
            // Example: a bundle holding only articleId yields commentId null, homeFeedMetricName
            // null and homeFeedPosition -1.
            val __homeFeedPosition : Int
            if (bundle.containsKey("homeFeedPosition")) {
                __homeFeedPosition = bundle.getInt("homeFeedPosition")
            } else {
                __homeFeedPosition = -1
            }
            return NewsArticleDetailFragmentArgs(__articleId, __commentId, __homeFeedMetricName,
                    __homeFeedPosition)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NewsArticleDetailFragmentArgs {
            val __articleId : String?
            if (savedStateHandle.contains("articleId")) {
                // The indexing operator returns the stored value typed by the declared local, so
                // no class loader step is needed here.
                __articleId = savedStateHandle["articleId"]
                if (__articleId == null) {
                    throw IllegalArgumentException("Argument \"articleId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
            }
            val __commentId : String?
            if (savedStateHandle.contains("commentId")) {
                __commentId = savedStateHandle["commentId"]
            } else {
                __commentId = null
            }
            val __homeFeedMetricName : String?
            if (savedStateHandle.contains("homeFeedMetricName")) {
                __homeFeedMetricName = savedStateHandle["homeFeedMetricName"]
            } else {
                __homeFeedMetricName = null
            }
            // This local is nullable because the handle can hold an explicit null for the key.
            // That case throws, while a missing key still defaults to -1. fromBundle differs here:
            // getInt returns 0 for a stored null.
            val __homeFeedPosition : Int?
            if (savedStateHandle.contains("homeFeedPosition")) {
                __homeFeedPosition = savedStateHandle["homeFeedPosition"]
                if (__homeFeedPosition == null) {
                    throw
                            IllegalArgumentException("Argument \"homeFeedPosition\" of type integer does not support null values")
                }
            } else {
                __homeFeedPosition = -1
            }
            return NewsArticleDetailFragmentArgs(__articleId, __commentId, __homeFeedMetricName,
                    __homeFeedPosition)
        }
    }
}

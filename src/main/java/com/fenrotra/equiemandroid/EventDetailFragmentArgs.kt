/*
 * Carries the arguments for the event detail screen and converts them between this data class and
 * the two forms navigation stores them in, a Bundle and a SavedStateHandle. toBundle and
 * toSavedStateHandle write every property under a key equal to its name, and fromBundle and
 * fromSavedStateHandle read those same keys back, so renaming a key on one side requires renaming
 * it on the other. Reading requires eventId and fills any other absent key with the matching
 * constructor default.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Only eventId has no default; the other three defaults are repeated by hand in both readers, so
 * changing one here means changing it there too.
 */
data class EventDetailFragmentArgs(
        val eventId: String,
        val commentId: String? = null,
        val homeFeedMetricName: String? = null,
        val homeFeedPosition: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("eventId", this.eventId)
        // A null commentId is still written, so the key exists with a null value, and fromBundle
        // reads back null just as it would for a missing key.
        result.putString("commentId", this.commentId)
        result.putString("homeFeedMetricName", this.homeFeedMetricName)
        // homeFeedPosition is always written, so a round trip returns the stored number (for
        // example 3) rather than the -1 fallback.
        result.putInt("homeFeedPosition", this.homeFeedPosition)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle can rebuild an equal instance from
     * the result.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("eventId", this.eventId)
        result.set("commentId", this.commentId)
        result.set("homeFeedMetricName", this.homeFeedMetricName)
        result.set("homeFeedPosition", this.homeFeedPosition)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventDetailFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = EventDetailFragmentArgs::class.java.classLoader
            val __eventId : String?
            if (bundle.containsKey("eventId")) {
                __eventId = bundle.getString("eventId")
                // A key that is present but holds null is rejected just like a missing key, so
                // eventId is never null in the result.
                if (__eventId == null) {
                    throw IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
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
            val __homeFeedPosition : Int
            if (bundle.containsKey("homeFeedPosition")) {
                __homeFeedPosition = bundle.getInt("homeFeedPosition")
            } else {
                // An absent key yields -1, the same as the constructor default, so
                // fromBundle(EventDetailFragmentArgs("e").toBundle()) keeps homeFeedPosition at
                // -1.
                __homeFeedPosition = -1
            }
            return EventDetailFragmentArgs(__eventId, __commentId, __homeFeedMetricName, __homeFeedPosition)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EventDetailFragmentArgs {
            val __eventId : String?
            if (savedStateHandle.contains("eventId")) {
                __eventId = savedStateHandle["eventId"]
                if (__eventId == null) {
                    throw IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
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
            val __homeFeedPosition : Int?
            if (savedStateHandle.contains("homeFeedPosition")) {
                // Unlike fromBundle, whose getInt cannot return null, this read can see a stored
                // null, which is rejected because the property is a non-null Int.
                __homeFeedPosition = savedStateHandle["homeFeedPosition"]
                if (__homeFeedPosition == null) {
                    throw IllegalArgumentException("Argument \"homeFeedPosition\" of type integer does not support null values")
                }
            } else {
                __homeFeedPosition = -1
            }
            return EventDetailFragmentArgs(__eventId, __commentId, __homeFeedMetricName, __homeFeedPosition)
        }
    }
}

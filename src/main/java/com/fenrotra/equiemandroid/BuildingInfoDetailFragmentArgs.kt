/*
 * Holds the arguments for the building info detail screen and converts them to and from a Bundle
 * or a SavedStateHandle under the same three keys. Both readers require articleId to be present
 * and non-null, and throw IllegalArgumentException otherwise. A missing homeFeedMetricName becomes
 * null and a missing homeFeedPosition becomes -1, which matches the constructor defaults. Writing
 * with toBundle and reading back with fromBundle gives an equal object.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BuildingInfoDetailFragmentArgs(
  val articleId: String,
  val homeFeedMetricName: String? = null,
  val homeFeedPosition: Int = -1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("articleId", this.articleId)
    // putString also stores a null metric name, so the key is still present and fromBundle reads
    // it back as null.
    result.putString("homeFeedMetricName", this.homeFeedMetricName)
    result.putInt("homeFeedPosition", this.homeFeedPosition)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("articleId", this.articleId)
    result.set("homeFeedMetricName", this.homeFeedMetricName)
    result.set("homeFeedPosition", this.homeFeedPosition)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BuildingInfoDetailFragmentArgs {
      // The class loader is set before any read from the bundle.
      bundle.setClassLoader(BuildingInfoDetailFragmentArgs::class.java.classLoader)
      val __articleId : String?
      if (bundle.containsKey("articleId")) {
        __articleId = bundle.getString("articleId")
        if (__articleId == null) {
          throw IllegalArgumentException("Argument \"articleId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
      }
      val __homeFeedMetricName : String?
      if (bundle.containsKey("homeFeedMetricName")) {
        __homeFeedMetricName = bundle.getString("homeFeedMetricName")
      } else {
        __homeFeedMetricName = null
      }
      val __homeFeedPosition : Int
      // For an absent key, getInt would return 0, so this containsKey check is what makes the
      // default -1 instead of 0.
      if (bundle.containsKey("homeFeedPosition")) {
        __homeFeedPosition = bundle.getInt("homeFeedPosition")
      } else {
        __homeFeedPosition = -1
      }
      return BuildingInfoDetailFragmentArgs(__articleId, __homeFeedMetricName, __homeFeedPosition)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BuildingInfoDetailFragmentArgs {
      val __articleId : String?
      if (savedStateHandle.contains("articleId")) {
        __articleId = savedStateHandle["articleId"]
        if (__articleId == null) {
          throw IllegalArgumentException("Argument \"articleId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
      }
      val __homeFeedMetricName : String?
      if (savedStateHandle.contains("homeFeedMetricName")) {
        // No null check is made here, so a stored null name passes straight through.
        __homeFeedMetricName = savedStateHandle["homeFeedMetricName"]
      } else {
        __homeFeedMetricName = null
      }
      // The value is declared Int? because the handle lookup can yield null. Unlike fromBundle, a
      // present key holding null throws here, while a missing key still gives -1.
      val __homeFeedPosition : Int?
      if (savedStateHandle.contains("homeFeedPosition")) {
        __homeFeedPosition = savedStateHandle["homeFeedPosition"]
        if (__homeFeedPosition == null) {
          throw IllegalArgumentException("Argument \"homeFeedPosition\" of type integer does not support null values")
        }
      } else {
        __homeFeedPosition = -1
      }
      return BuildingInfoDetailFragmentArgs(__articleId, __homeFeedMetricName, __homeFeedPosition)
    }
  }
}

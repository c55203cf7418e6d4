/*
 * Carries the comments screen's arguments: a required post id and post type, plus an optional
 * comment id. toBundle and toSavedStateHandle write all three under keys named after the
 * properties, and fromBundle and fromSavedStateHandle read them back, so the key strings must
 * match on both sides. Both readers throw IllegalArgumentException when a required key is missing
 * or holds null. A missing commentId becomes null.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CommentsFragmentArgs(
  val postId: String,
  val postType: String,
  val commentId: String? = null,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("postId", this.postId)
    result.putString("postType", this.postType)
    // commentId is written even when it is null, so the key is present and the readers take the
    // null from it.
    result.putString("commentId", this.commentId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["postId"] = this.postId
    result["postType"] = this.postType
    result["commentId"] = this.commentId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CommentsFragmentArgs {
      // The class loader is set before any get call, so the Bundle uses this app's classes when it
      // unpacks its contents.
      bundle.classLoader = CommentsFragmentArgs::class.java.classLoader
      val __postId : String
      // A present key holding null and an absent key give different messages, but both throw.
      if (bundle.containsKey("postId")) {
        __postId = bundle.getString("postId") ?:
            throw IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
      }
      val __postType : String
      if (bundle.containsKey("postType")) {
        __postType = bundle.getString("postType") ?:
            throw IllegalArgumentException("Argument \"postType\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"postType\" is missing and does not have an android:defaultValue")
      }
      // Unlike the required arguments, a stored null and a missing key both end up as null here.
      val __commentId : String?
      if (bundle.containsKey("commentId")) {
        __commentId = bundle.getString("commentId")
      } else {
        __commentId = null
      }
      return CommentsFragmentArgs(__postId, __postType, __commentId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CommentsFragmentArgs {
      // Typed String? so a stored null can be checked first; after the throw checks, the
      // constructor smart-casts the value to String.
      val __postId : String?
      if (savedStateHandle.contains("postId")) {
        __postId = savedStateHandle["postId"]
        if (__postId == null) {
          throw IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
      }
      val __postType : String?
      if (savedStateHandle.contains("postType")) {
        __postType = savedStateHandle["postType"]
        if (__postType == null) {
          throw IllegalArgumentException("Argument \"postType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"postType\" is missing and does not have an android:defaultValue")
      }
      val __commentId : String?
      if (savedStateHandle.contains("commentId")) {
        __commentId = savedStateHandle["commentId"]
      } else {
        __commentId = null
      }
      return CommentsFragmentArgs(__postId, __postType, __commentId)
    }
  }
}

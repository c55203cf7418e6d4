/*
 * Carries the email verification dialog's two integer arguments: a required text and a title that
 * defaults to 0. The to-methods write both under the keys "title" and "text", and the from-methods
 * read them back. When title is missing they use 0, and when text is missing they throw
 * IllegalArgumentException.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EmailVerificationDialogArgs(
  val text: Int,
  val title: Int = 0,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("title", this.title)
    result.putInt("text", this.text)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["title"] = this.title
    result["text"] = this.text
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EmailVerificationDialogArgs {
      bundle.classLoader = EmailVerificationDialogArgs::class.java.classLoader
      val __title : Int
      if (bundle.containsKey("title")) {
        // getInt returns 0 for a value that is not an Int, so only whether the key exists is
        // checked.
        __title = bundle.getInt("title")
      } else {
        __title = 0
      }
      val __text : Int
      if (bundle.containsKey("text")) {
        __text = bundle.getInt("text")
      } else {
        throw IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue")
      }
      // The constructor takes text first and then title, the reverse of the order in which they
      // were read.
      return EmailVerificationDialogArgs(__text, __title)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EmailVerificationDialogArgs {
      // Int? lets a stored null be caught. A title key holding null throws rather than falling
      // back to 0.
      val __title : Int?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" of type reference does not support null values")
        }
      } else {
        __title = 0
      }
      val __text : Int?
      if (savedStateHandle.contains("text")) {
        __text = savedStateHandle["text"]
        if (__text == null) {
          throw IllegalArgumentException("Argument \"text\" of type reference does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue")
      }
      return EmailVerificationDialogArgs(__text, __title)
    }
  }
}

/*
 * Holds the four arguments for the web view screen, url, themeColor, accessToken and the nullable
 * idToken, and copies them into or out of a Bundle or SavedStateHandle using the property names as
 * keys. Each reader needs all four keys to be present. It also rejects a null url or accessToken,
 * while idToken may hold null. themeColor is a primitive int in the Bundle but a boxed value in
 * the SavedStateHandle, which is why the two readers check it in different ways.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
  val url: String,
  val themeColor: Int,
  val accessToken: String,
  val idToken: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    result.putInt("themeColor", this.themeColor)
    result.putString("accessToken", this.accessToken)
    // putString still writes the key when idToken is null, so fromBundle's containsKey check
    // passes and null is read back.
    result.putString("idToken", this.idToken)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("url", this.url)
    result.set("themeColor", this.themeColor)
    result.set("accessToken", this.accessToken)
    // Setting null still records the key, so fromSavedStateHandle finds idToken present and reads
    // back null.
    result.set("idToken", this.idToken)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      // Setting the app's class loader before any read lets the bundle resolve classes from the
      // app.
      bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __themeColor : Int
      if (bundle.containsKey("themeColor")) {
        // getInt returns 0 for a missing key, so only the containsKey check above tells a missing
        // color apart from a real color value of 0.
        __themeColor = bundle.getInt("themeColor")
      } else {
        throw IllegalArgumentException("Required argument \"themeColor\" is missing and does not have an android:defaultValue")
      }
      val __accessToken : String?
      if (bundle.containsKey("accessToken")) {
        __accessToken = bundle.getString("accessToken")
        if (__accessToken == null) {
          throw IllegalArgumentException("Argument \"accessToken\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accessToken\" is missing and does not have an android:defaultValue")
      }
      val __idToken : String?
      if (bundle.containsKey("idToken")) {
        // There is no null check here because idToken is nullable; only a missing key is an error.
        __idToken = bundle.getString("idToken")
      } else {
        throw IllegalArgumentException("Required argument \"idToken\" is missing and does not have an android:defaultValue")
      }
      return WebViewFragmentArgs(__url, __themeColor, __accessToken, __idToken)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewFragmentArgs {
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      // The handle can store null under this key, so the value is read as Int? and a null is
      // rejected, because the property is a non-null Int.
      val __themeColor : Int?
      if (savedStateHandle.contains("themeColor")) {
        __themeColor = savedStateHandle["themeColor"]
        if (__themeColor == null) {
          throw IllegalArgumentException("Argument \"themeColor\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"themeColor\" is missing and does not have an android:defaultValue")
      }
      val __accessToken : String?
      if (savedStateHandle.contains("accessToken")) {
        __accessToken = savedStateHandle["accessToken"]
        if (__accessToken == null) {
          throw IllegalArgumentException("Argument \"accessToken\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accessToken\" is missing and does not have an android:defaultValue")
      }
      val __idToken : String?
      if (savedStateHandle.contains("idToken")) {
        // A stored null is accepted as it is, which matches what toSavedStateHandle writes when
        // idToken is null.
        __idToken = savedStateHandle["idToken"]
      } else {
        throw IllegalArgumentException("Required argument \"idToken\" is missing and does not have an android:defaultValue")
      }
      // After the null checks above, __url, __themeColor and __accessToken are smart-cast to their
      // non-null types for the constructor.
      return WebViewFragmentArgs(__url, __themeColor, __accessToken, __idToken)
    }
  }
}

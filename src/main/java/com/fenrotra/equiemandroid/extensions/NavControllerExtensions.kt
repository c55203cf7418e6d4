/*
 * Navigates to a deep-link URI only when the navigation graph declares it, using slide animations
 * and optionally tagging the URI with home-feed query parameters. The Fragment overload passes
 * defaultToHome as false, so an unmatched link there does nothing instead of going home. Both
 * versions return true only when navigate completes without throwing.
 */
package com.fenrotra.equiemandroid.extensions

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.fenrotra.equiemandroid.module.logging.extensions.TAG
import com.fenrotra.equiemandroid.module.presentation.R
import com.fenrotra.equiemandroid.module.presentation.extensions.safeNavigateTo
import timber.log.Timber

fun Fragment.safeNavigateToDeepLink(
  uri: Uri,
  homeFeedMetricName: String? = null,
  homeFeedPosition: Int? = null,
): Boolean = findNavController().safeNavigateToDeepLink(
  uri = uri,
  defaultToHome = false,
  homeFeedMetricName = homeFeedMetricName,
  homeFeedPosition = homeFeedPosition,
)

fun NavController.safeNavigateToDeepLink(
  uri: Uri,
  defaultToHome: Boolean = true,
  homeFeedMetricName: String? = null,
  homeFeedPosition: Int? = null,
): Boolean {
  var handled = false
  try {
    // Tagging happens only when both values are non-null, and the graph is then checked against
    // the tagged URI; e.g. name "banner" and position 3 append
    // homeFeedMetricName=banner&homeFeedPosition=3.
    val uriWithUtm = if (homeFeedMetricName != null && homeFeedPosition != null) {
      uri.buildUpon()
        .appendQueryParameter("homeFeedMetricName", homeFeedMetricName)
        .appendQueryParameter("homeFeedPosition", homeFeedPosition.toString())
        .build()
    } else {
      uri
    }

    if (graph.hasDeepLink(uriWithUtm)) {
      val navOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.enter_slide_in_right)
        .setExitAnim(R.anim.exit_slide_out_left)
        .setPopEnterAnim(R.anim.pop_enter_slide_in_left)
        .setPopExitAnim(R.anim.pop_exit_slide_out_right)
        .build()

      navigate(uriWithUtm, navOptions)
      handled = true
    } else {
      if (defaultToHome) {
        safeNavigateTo(
          com.fenrotra.equiemandroid.R.id.actionHome,
        )
      }
    }
  } catch (error: IllegalArgumentException) {
    // An IllegalArgumentException from navigation is swallowed and reported as false, and it is
    // logged only when a Timber tree is planted.
    if (Timber.treeCount != 0) {
      Timber.tag(TAG).w(error, error.message ?: "unknown")
    }
  }
  return handled
}

/*
 * Sorts a URI into a link type and passes it to a callback, sometimes with its query removed. Mail
 * links, Uber links and the known deep-link prefix are answered synchronously. Any other URI is
 * looked up through Firebase Dynamic Links, and the callback then runs later from the success or
 * failure listener.
 */
package com.fenrotra.equiemandroid.extensions

import android.net.Uri
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

fun Uri.intercept(callback: (Pair<Uri, UriType?>) -> Unit) {
  if (this.toString().startsWith("mailto:")) {
    callback(Pair(this, UriType.MAILTO_LINK))
  } else if (this.toString().startsWith("uber:") || this.toString().startsWith("https://m.uber.com/ul/")) {
    callback(Pair(this, UriType.UBER_LINK))
  } else if (this.toString().startsWith("https://links.example/")) {
    callback(Pair(removeParameters(), UriType.DEEP_LINK))
  } else {
    // The callback runs asynchronously from the success listener, or from the failure listener
    // when the lookup fails.
    FirebaseDynamicLinks.getInstance().getDynamicLink(this)
      .addOnSuccessListener { data ->
        if (data?.link != null) {
          // A resolved link is a deep link only when its host matches. Otherwise the original URI,
          // not the resolved one, is passed on as a web link.
          if (data.link!!.host == "links.example") {
            callback(Pair(data.link!!.removeParameters(), UriType.DEEP_LINK))
          } else {
            callback(Pair(this, UriType.WEB_LINK))
          }
        } else {
          // An unresolved link falls back to its suffix: "…/doc.pdf" becomes a PDF link, but
          // "…/doc.pdf?x=1" becomes a web link.
          if (this.toString().endsWith(".pdf")) {
            callback(Pair(this, UriType.PDF_LINK))
          } else {
            callback(Pair(this, UriType.WEB_LINK))
          }
        }
      }
      .addOnFailureListener {
        if (this.toString().endsWith(".pdf")) {
          callback(Pair(this, UriType.PDF_LINK))
        } else {
          callback(Pair(this, UriType.WEB_LINK))
        }
      }
  }
}

/**
 * What kind of link a URI is, which decides where it opens.
 */
enum class UriType {
  MAILTO_LINK,
  UBER_LINK,
  DEEP_LINK,
  WEB_LINK,
  PDF_LINK
}

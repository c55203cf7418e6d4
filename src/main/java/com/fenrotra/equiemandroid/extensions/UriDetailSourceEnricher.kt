/*
 * Strips query strings from URIs and fills bracketed placeholder tags with an ID token, a site id
 * and "android".
 */
package com.fenrotra.equiemandroid.extensions

import android.net.Uri

const val ID_TOKEN_TAG = "[fenrotra:id_token]"
const val SITE_TAG = "[fenrotra:site_uuid]"
const val SOURCE_TAG = "[fenrotra:source]"

/**
 * Keeps only the text before the first '?', so any fragment that follows the query is dropped as
 * well.
 */
fun Uri.removeParameters(): Uri = Uri.parse(this.toString().split("?").first())

fun Uri.fillPlaceholders(
  idToken: String,
  siteId: String,
): Uri {
  return Uri.parse(
    this.toString()
      .replace(ID_TOKEN_TAG, idToken)
      .replace(SITE_TAG, siteId)
      .replace(SOURCE_TAG, "android"),
  )
}

/*
 * Holds a fixed edition id and a flag that says whether this is a release build.
 */
package com.fenrotra.equiemandroid

import java.util.Locale

object Config {

  const val editionId = "30de346b-4e7e-4ad2-9729-64d73fa3f9c0"

  /**
   * Computed once, when the object is first accessed.
   */
  private val releaseBuild = BuildConfig.BUILD_TYPE.lowercase(Locale.getDefault()) == "release"

  fun isReleaseBuild() = releaseBuild
}

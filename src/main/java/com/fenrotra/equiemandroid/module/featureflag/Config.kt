package com.fenrotra.equiemandroid.module.featureflag

import java.util.Locale

/**
 * Evaluated on every access because it is a getter.
 */
object Config {
    // Build type of this build
    val isReleaseBuild: Boolean
        get() = "release".lowercase(Locale.getDefault()) == "release"
}

/*
 * Bundles status flags, credentials and an optional reader state.
 */
package com.fenrotra.equiemandroid.gallagher.model

import com.mellarel.security.mobileaccess.MobileCredential
import java.util.EnumSet

data class StatusModel(
    val status: EnumSet<GallagherStatusOption>,
    val credentials: List<MobileCredential> = emptyList(),
    val readerState: ReaderVisualState? = null,
) {
    /**
     * Computed from credentials on each read, so an empty list means no access.
     */
    val hasAccess: Boolean
        get() = credentials.isNotEmpty()
}

package com.fenrotra.equiemandroid.module.storage.destination.model

/**
 * A site's look: colours as hex strings such as "#1A2B3C".
 */
data class Branding(
    val appHeroImage: String?,
    val logo: String,
    val mobileColour: String,
    val mobileContrastColour: String,
    val mobileColourIsDark: Boolean,
    val textOverAppHeroImage: Boolean
)

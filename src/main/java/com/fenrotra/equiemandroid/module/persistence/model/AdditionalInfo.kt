package com.fenrotra.equiemandroid.module.persistence.model

/**
 * An entry of a post's related-info list: a link, an attachment or a section header.
 */
sealed class AdditionalInfo

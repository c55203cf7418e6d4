/*
 * Pairs the hidOrigoId and applicationId strings, both non-null, in one immutable value compared
 * by its fields.
 */
package com.fenrotra.equiemandroid.module.storage.profile.model

data class SwiftConnectHidSettings(val hidOrigoId: String, val applicationId: String)

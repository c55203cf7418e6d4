package com.fenrotra.equiemandroid.module.storage.profile.model

/**
 * Container for the user's integrations (see [Integration]).
 */
@JvmInline
value class Integrations(val value: List<Integration>)

/*
 * A GallagherException subtype; a null message reaches the parent as an empty string.
 */
package com.fenrotra.equiemandroid.gallagher.exception

class GallagherInvitationNotFoundException(
    message: String? = null
) : GallagherException(message.orEmpty())

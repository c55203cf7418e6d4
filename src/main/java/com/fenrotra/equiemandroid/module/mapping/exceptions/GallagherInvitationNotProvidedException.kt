package com.fenrotra.equiemandroid.module.mapping.exceptions

/**
 * The Gallagher invite succeeded but carried no invitation link.
 */
class GallagherInvitationNotProvidedException : Exception()

package com.fenrotra.equiemandroid.gallagher.exception

/**
 * Reported while provisioning: the invitation asks for a second factor, to be answered with
 * GallagherServiceRepository.requestSecondFactorAuthentication.
 */
class GallagherSecondFactorRequiredException : GallagherException("A second factor is required to register the credential")

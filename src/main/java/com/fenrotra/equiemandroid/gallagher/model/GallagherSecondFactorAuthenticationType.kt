package com.fenrotra.equiemandroid.gallagher.model

/**
 * The second factor a user chooses to confirm a credential registration with.
 */
enum class GallagherSecondFactorAuthenticationType {
    FINGERPRINT,
    PASSCODE
}

/*
 * The services an Integration's type can name.
 */
package com.fenrotra.equiemandroid.module.storage.profile.model

enum class IntegrationType {
    BELTELOR, OPENPATH, GALLAGHER, SWIFTCONNECT
}

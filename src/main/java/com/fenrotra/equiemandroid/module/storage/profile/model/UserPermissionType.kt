/*
 * Kinds of user permission, NONE among them.
 */
package com.fenrotra.equiemandroid.module.storage.profile.model

enum class UserPermissionType {
    COMMERCIAL, RESIDENTIAL, VISITOR, NONE
}

package com.fenrotra.equiemandroid.repository

import com.fenrotra.equiemandroid.module.utils.wrappers.Email
import com.fenrotra.equiemandroid.module.utils.wrappers.MobileNumber
import com.fenrotra.equiemandroid.module.utils.wrappers.Name

/**
 * The edited profile form. isEmailChanged tells whether the e-mail differs from the saved one;
 * fields are the building's profile fields by key.
 */
data class UpdateUserProfileInput(
    val firstname: Name,
    val lastname: Name,
    val email: Email,
    val mobileNumber: MobileNumber,
    val subscribedToEmails: Boolean,
    val subscribedToNotifications: Boolean,
    val fields: Map<String, String>?,
    val isEmailChanged: Boolean,
    val attributes: List<String> = emptyList()
)

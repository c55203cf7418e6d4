/*
 * Holds the values a sign-up needs as one immutable record, with the email, password, names and
 * ids kept in wrapper types rather than bare values.
 */
package com.fenrotra.equiemandroid.module.login.model

import com.fenrotra.equiemandroid.module.storage.profile.model.UserPermissionType
import com.fenrotra.equiemandroid.module.utils.wrappers.ApartmentId
import com.fenrotra.equiemandroid.module.utils.wrappers.CompanyId
import com.fenrotra.equiemandroid.module.utils.wrappers.Email
import com.fenrotra.equiemandroid.module.utils.wrappers.Name
import com.fenrotra.equiemandroid.module.utils.wrappers.Password
import com.fenrotra.equiemandroid.module.utils.wrappers.SiteId

/**
 * Only apartmentId and companyId may be null. Every other field must be supplied, and two inputs
 * with equal fields compare equal.
 */
data class SignUpInput(
    val email: Email,
    val password: Password,
    val firstname: Name,
    val lastname: Name,
    val siteId: SiteId,
    val apartmentId: ApartmentId?,
    val companyId: CompanyId?,
    val permissionType: UserPermissionType,
    val acceptTermsAndConditions: Boolean,
    val subscribedToEmailUpdates: Boolean
)

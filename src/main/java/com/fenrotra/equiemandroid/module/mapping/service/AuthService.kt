/*
 * Contract for the three calls that yield Credentials: refreshing with a refresh token for a site,
 * logging in, and signing up. The wrapper types keep email, password, names and site id apart at
 * compile time, and apartment and company ids may be null.
 */
package com.fenrotra.equiemandroid.module.mapping.service

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.storage.credentials.model.Credentials
import com.fenrotra.equiemandroid.module.storage.profile.model.UserPermissionType
import com.fenrotra.equiemandroid.module.utils.wrappers.ApartmentId
import com.fenrotra.equiemandroid.module.utils.wrappers.CompanyId
import com.fenrotra.equiemandroid.module.utils.wrappers.Email
import com.fenrotra.equiemandroid.module.utils.wrappers.Name
import com.fenrotra.equiemandroid.module.utils.wrappers.Password
import com.fenrotra.equiemandroid.module.utils.wrappers.SiteId

interface AuthService {

    /**
     * Bundles every sign-up field into one value so call sites name each one instead of passing
     * ten positional arguments.
     */
    data class SignUpParams(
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

    fun refreshToken(refreshToken: String, siteId: SiteId): LiveData<ApiResponse<Credentials>>
    fun logIn(email: Email, password: Password): LiveData<ApiResponse<Credentials>>
    fun signUp(params: SignUpParams): LiveData<ApiResponse<Credentials>>
}

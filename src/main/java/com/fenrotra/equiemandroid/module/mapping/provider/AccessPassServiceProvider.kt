/*
 * Exposes access-pass network calls as LiveData by wrapping each AccessPassClientService request
 * in Coroutines.ioThenMain with three lambdas: a block that runs the request and maps its result,
 * an exception handler and a result handler. Each public method creates its own MutableLiveData,
 * returns it at once, and one of the two handlers sets its value later. Gallagher, SwiftConnect
 * and Openpath results are resolved through success and failure casts. A failure reason becomes an
 * IntegrationException, and absent data becomes ApiEmptyResponse. Vicinitee profile data is first
 * reshaped by transformVicinitee.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenrotra.equiemandroid.module.mapping.exceptions.GallagherInvitationNotProvidedException
import com.fenrotra.equiemandroid.module.mapping.exceptions.IntegrationException
import com.fenrotra.equiemandroid.module.mapping.model.vicinitee.ViciniteePass
import com.fenrotra.equiemandroid.module.mapping.model.vicinitee.ViciniteePlace
import com.fenrotra.equiemandroid.module.mapping.model.vicinitee.ViciniteeProfile
import com.fenrotra.equiemandroid.module.mapping.service.AccessPassService
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.api.client.AccessPassClientService
import com.fenrotra.equiemandroid.module.network.gateway.FetchViciniteePassQuery
import com.fenrotra.equiemandroid.module.network.gateway.GallagherOptInOutMutation
import com.fenrotra.equiemandroid.module.network.gateway.OpenpathOptInOutMutation
import com.fenrotra.equiemandroid.module.network.gateway.SwiftConnectTokenQuery
import com.fenrotra.equiemandroid.module.utils.Coroutines

import org.koin.core.component.KoinComponent

/**
 * The client is the only state the class holds, so calls from different methods share no LiveData
 * and can run independently.
 */
class AccessPassServiceProvider(
    private val accessPassClient: AccessPassClientService
) : AccessPassService, KoinComponent {

    override fun fetchViciniteeProfile(): LiveData<ApiResponse<ViciniteeProfile>> {
        // The LiveData is returned before the request completes, so observers see no value until
        // ioThenMain calls one of the handlers.
        val ret = MutableLiveData<ApiResponse<ViciniteeProfile>>()

        Coroutines.ioThenMain(
            {
                // Null query data yields ApiEmptyResponse rather than a profile with an empty pass
                // list.
                accessPassClient.fetchViciniteeProfile().data?.let {
                    ApiResponse.create(transformVicinitee(it))
                } ?: ApiEmptyResponse<ViciniteeProfile>()
            }, { ex: Exception ->
                ret.value = ApiResponse.create(ex)
            }, { source: ApiResponse<ViciniteeProfile> ->
                ret.value = source
            }
        )

        return ret
    }

    /**
     * Resolves to an invitation URL on success, or to an error response wrapping
     * GallagherInvitationNotProvidedException or IntegrationException.
     */
    override fun requestGallagherAccess(): LiveData<ApiResponse<String>> {
        val ret = MutableLiveData<ApiResponse<String>>()

        Coroutines.ioThenMain(
            {
                // If neither cast matches, the inner let evaluates to null, and the outer elvis
                // then also produces ApiEmptyResponse. An empty invitationHref, such as "", is
                // reported as GallagherInvitationNotProvidedException instead of a URL.
                accessPassClient.requestGallagherAccess().data?.gallagher?.requestMobileCredentialInvite?.let { data ->
                    data.asGallagherMobileCredentialInviteSuccess?.let { success ->
                        success.info.invitationHref.takeIf { it.isNotEmpty() }?.let { url ->
                            ApiResponse.create(url)
                        } ?: ApiResponse.create(GallagherInvitationNotProvidedException())

                    } ?: data.asGallagherMobileCredentialInviteFailure?.let { failure ->
                        ApiResponse.create(IntegrationException(failure.reason))
                    }
                } ?: ApiEmptyResponse<String>()
            },
            { ex: Exception ->
                ret.value = ApiResponse.create(ex)
            }, { source: ApiResponse<String> ->
                ret.value = source
            }
        )

        return ret
    }

    override fun requestSwiftConnectAccess(): LiveData<ApiResponse<String>> {
        val ret = MutableLiveData<ApiResponse<String>>()

        Coroutines.ioThenMain(
            {
                accessPassClient.requestSwiftConnectAccess().data?.swiftconnect?.userToken?.let {
                    // A success supplies the access token directly, with no emptiness check unlike
                    // the Gallagher path. A response matching neither type falls through to
                    // ApiEmptyResponse.
                    it.asSwiftconnectUserTokenSuccess?.let { success ->
                        ApiResponse.create(success.accessToken)
                    } ?: it.asSwiftconnectUserTokenFailure?.let {
                        // The inner `it` shadows the outer userToken value and refers to the
                        // failure object.
                        ApiResponse.create(IntegrationException(it.reason))
                    }
                } ?: ApiEmptyResponse<String>()
            },
            { ex: Exception ->
                ret.value = ApiResponse.create(ex)
            }, { source: ApiResponse<String> ->
                ret.value = source
            }
        )

        return ret
    }

    /**
     * credentialName is forwarded unchanged to the client. The result mapping mirrors
     * SwiftConnect, with setupMobileToken as the success value.
     */
    override fun requestOpenpathAccess(credentialName: String): LiveData<ApiResponse<String>> {
        val ret = MutableLiveData<ApiResponse<String>>()

        Coroutines.ioThenMain(
            {
                accessPassClient.requestOpenpathAccess(credentialName).data?.openpath?.userOptIn?.let {
                    it.asOpenpathUserOptInSuccess?.let { success ->
                        ApiResponse.create(success.setupMobileToken)
                    } ?: it.asOpenpathUserOptInFailure?.let {
                        ApiResponse.create(IntegrationException(it.reason))
                    }
                } ?: ApiEmptyResponse<String>()
            },
            { ex: Exception ->
                ret.value = ApiResponse.create(ex)
            }, { source: ApiResponse<String> ->
                ret.value = source
            }
        )

        return ret
    }

    /**
     * A null profile, fragments, vicinitee or passes link gives a ViciniteeProfile with an empty
     * list. Null company, logo, address and meetingWith become "", while date fields pass through
     * as they are.
     */
    private fun transformVicinitee(data: FetchViciniteePassQuery.Data): ViciniteeProfile {
        return ViciniteeProfile(
            data.viewer.profile?.fragments?.viciniteeData?.vicinitee?.passes?.mapIndexed { index, pass ->
                ViciniteePass(
                    pass.uuid,
                    pass.name,
                    pass.barcode,
                    pass.startDate,
                    pass.endDate,
                    pass.usageDate,
                    pass.company ?: "",
                    pass.logo ?: "",
                    pass.address ?: "",
                    pass.meetingDate,
                    pass.meetingWith ?: "",
                    index,
                    pass.grantsAccessTo.map {
                        // Each granted place keeps only its uuid and name. The pass carries its
                        // list position as index, so the third pass gets 2.
                        ViciniteePlace(
                            it.uuid,
                            it.name
                        )
                    }
                )
            } ?: listOf()
        )
    }
}

/*
 * Starts a one-time-code email challenge and then checks a code the user enters, each as a
 * background call whose outcome is posted to a LiveData that is returned to the caller at once.
 * Both methods follow the same path. They call the client service and read the single result
 * object from the mutation data. A success variant becomes a value, a failure variant becomes an
 * IntegrationException carrying the server's message, and anything else becomes an empty response.
 * The oobCode that emailChallenge yields is what verifyCode takes back, along with a binding code.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.mapping.exceptions.IntegrationException
import com.fenrotra.equiemandroid.module.mapping.service.OneTimeVerificationService
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.api.client.OneTimeVerificationClientService
import com.fenrotra.equiemandroid.module.network.gateway.EmailChallengeMutation
import com.fenrotra.equiemandroid.module.network.gateway.VerifyCodeMutation
import com.fenrotra.equiemandroid.module.utils.Coroutines
import org.koin.core.component.KoinComponent

/**
 * One Time Verification Service Provider
 *
 * Sends email challenges and verifies one-time codes through the client service,
 * exposing the results as LiveData.
 */
class OneTimeVerificationServiceProvider(
    private val oneTimeVerificationClient: OneTimeVerificationClientService
): OneTimeVerificationService, KoinComponent {

    /**
     * The returned LiveData holds no value until one of the callbacks below sets it, so observers
     * must wait for a later emission.
     */
    override fun emailChallenge(): LiveData<ApiResponse<String?>> {
        val result = MutableLiveData<ApiResponse<String?>>()
        Coroutines.ioThenMain(
            {
                val response = oneTimeVerificationClient.sendEmailChallenge()
                // Null data and a missing emailChallenge both become null here, and fall through
                // to the empty response.
                val challenge: EmailChallengeMutation.EmailChallenge? = response.data?.emailChallenge
                when {
                    // Only the oobCode is kept from a success, because that is the value a caller
                    // later passes to verifyCode.
                    challenge?.asOtpChallengeSuccess != null -> ApiResponse.create(challenge.asOtpChallengeSuccess!!.oobCode)
                    // A failure is reported through an IntegrationException holding the server's
                    // message, not as a thrown error.
                    challenge?.asOtpChallengeFailure != null -> ApiResponse.create(
                        IntegrationException(challenge.asOtpChallengeFailure!!.message))
                    else -> ApiEmptyResponse()
                }
            },
            {
                result.value = ApiResponse.create(it)
            },
            {
                result.value = it
            }
        )
        // This returns before the client call finishes, so the caller gets an empty holder that
        // fills in later.
        return result
    }

    override fun verifyCode(oobCode: String,
                            bindingCode: String): LiveData<ApiResponse<Boolean?>> {
        val result = MutableLiveData<ApiResponse<Boolean?>>()
        Coroutines.ioThenMain(
            {
                val response = oneTimeVerificationClient.verifyCode(oobCode, bindingCode)
                // Null data or a missing otpChallengeRespond gives null and ends in an empty
                // response, as in emailChallenge.
                val challenge: VerifyCodeMutation.OtpChallengeRespond? = response.data?.otpChallengeRespond
                when {
                    // The success flag is passed on unchanged, so a success variant carrying false
                    // is kept apart from a failure variant.
                    challenge?.asOtpChallengeRespondSuccess != null -> ApiResponse.create(challenge.asOtpChallengeRespondSuccess!!.success)
                    challenge?.asOtpChallengeRespondFailure != null -> ApiResponse.create(
                        IntegrationException(challenge.asOtpChallengeRespondFailure!!.message))
                    else -> ApiEmptyResponse()
                }
            },
            {
                result.value = ApiResponse.create(it)
            },
            {
                result.value = it
            }
        )
        return result
    }
}

/*
 * Logs a user in by email and password and returns the credentials as
 * LiveData<Resource<Credentials>> built from a NetworkBoundResource. shouldFetch returns true, so
 * the login call is requested each time. A success records a successful login event with the
 * tracker, and saveCallResult stores the returned credentials through CredentialsManager, which
 * loadFromDb reads back. A failure logs the cause, records a failed login with its error message
 * and clears the stored credentials.
 */
package com.fenrotra.equiemandroid.module.login.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.logging.extensions.getTAG
import com.fenrotra.equiemandroid.module.mapping.NetworkBoundResource
import com.fenrotra.equiemandroid.module.mapping.service.AuthService
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.ApiSuccessResponse
import com.fenrotra.equiemandroid.module.storage.credentials.CredentialsManager
import com.fenrotra.equiemandroid.module.storage.credentials.model.Credentials
import com.fenrotra.equiemandroid.module.tracking.FirebaseTracker
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.wrappers.Email
import com.fenrotra.equiemandroid.module.utils.wrappers.Password
import timber.log.Timber

class LogInRepositoryImpl(
    private val authService: AuthService,
    private val credentialsManager: CredentialsManager,
    private val firebaseTracker: FirebaseTracker
) : LogInRepository {

    /**
     * isBiometric is not sent to the auth service; it only tags the tracked login events.
     */
    override fun logIn(email: Email, password: Password, isBiometric: Boolean): LiveData<Resource<Credentials>> {
        return object : NetworkBoundResource<Credentials, Credentials>() {
            override fun createCall(): LiveData<ApiResponse<Credentials>> {
                return authService.logIn(
                    email = email,
                    password = password
                )
            }

            override fun shouldFetch(data: Credentials?): Boolean {
                return true
            }

            override fun loadFromDb(): LiveData<Credentials> {
                return MutableLiveData<Credentials>().apply {
                    value = credentialsManager.credentials()
                }
            }

            override fun saveCallResult(item: Credentials) {
                credentialsManager.saveCredentials(item)
            }

            /**
             * Success is recorded as soon as a success response is processed, whatever its body,
             * with email.value reported as the username. The body is returned unchanged and may be
             * null, as the return type allows.
             */
            override fun processResponse(response: ApiSuccessResponse<Credentials>): Credentials? {
                firebaseTracker.recordLogIn(
                    username = email.value,
                    isBiometric = isBiometric,
                    isSuccessful = true
                )

                return response.body
            }

            override fun onFetchFailed(cause: Throwable) {
                Timber.tag(getTAG())
                    .w(cause, cause.message ?: "unknown")

                firebaseTracker.recordLogIn(
                    username = email.value,
                    isBiometric = isBiometric,
                    isSuccessful = false,
                    errorMessage = cause.message
                )

                // Because of this step, a failed attempt also discards credentials saved by an
                // earlier successful login.
                credentialsManager.clearCredentials()
            }

        }.asLiveData()
    }
}

/*
 * Authorizes a device connection with an access token by chaining three asynchronous steps: get a
 * password from the provider, choose a token number, then write an encrypted request built from
 * both as the secure config. The token is either the current time in seconds or one past the last
 * token the device reports having processed. Every outcome ends in a listener call, so the
 * listener must be assigned before authorize is called.
 */
package com.kontakt.sdk.android.ble.connection

import com.kontakt.sdk.android.ble.security.EncryptedReadAllRequest
import com.kontakt.sdk.android.common.TimestampUtil
import com.kontakt.sdk.android.common.log.Logger

internal class PeerAccessTokenAuthorizer(
    private val peerAuthorizerPasswordProvider: PeerAuthorizerPasswordProvider,
    private val connection: KontaktDeviceConnection,
    internal val registerCallbacksRunnable: Runnable,
    private val forceTimeBasedToken: Boolean
) {
    /**
     * Every success and failure path reports here, so reaching a callback before this is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var listener: Listener

    interface Listener {
        fun onAuthorized(response: WriteListener.WriteResponse?)

        fun onError(msg: String)
    }

    fun authorize() {
        peerAuthorizerPasswordProvider.provide(object : PeerAuthorizerPasswordProvider.Listener {
            override fun onPassword(password: String) {
                if (forceTimeBasedToken) {
                    Logger.d("Forcing time based token")
                    // Skips reading from the device; the current epoch seconds are narrowed to Int
                    // and used directly as the token.
                    applySecureConfig(password, TimestampUtil.currentTimeSeconds().toInt())
                } else {
                    Logger.d("Reading last authorization token")
                    readLastProcessedToken(password)
                }
            }

            override fun onError(message: String) {
                listener.onError("Failed to obtain authorization credentials: $message")
            }
        })
    }

    private fun readLastProcessedToken(password: String) {
        connection.readLastProcessedToken(object : ReadListener {
            override fun onReadSuccess(o: Any?) {
                // A null result fails the !! with NullPointerException and a non-numeric one fails
                // the cast; neither case reaches listener.onError.
                val accessNumber = (o as Number?)!!.toInt()
                onReadSuccess(accessNumber)
            }

            // If the device reports 41, the request is built with 42; a stored Int.MAX_VALUE would
            // wrap to Int.MIN_VALUE.
            fun onReadSuccess(accessNumber: Int) {
                // Use the token following the last one processed by the device
                applySecureConfig(password, accessNumber + 1)
            }

            override fun onReadFailure(cause: ErrorCause) {
                // The fresh Exception only adds a stack trace to the log entry.
                Logger.e(cause.toString(), Exception())
                listener.onError("Error reading previously stored authorization token: $cause")
            }
        })
    }

    private fun applySecureConfig(password: String, accessNumber: Int) {
        val request = EncryptedReadAllRequest(accessNumber, password)
        Logger.d("Applying secure config with token: $accessNumber")
        Logger.d("Read all request data: " + request.base64Data)
        connection.applySecureConfig(
            request.base64Data,
            object : WriteListener {
                override fun onWriteSuccess(response: WriteListener.WriteResponse?) {
                    // The runnable runs before onAuthorized, so whatever it sets up is already
                    // done when the listener is told of success.
                    registerCallbacksRunnable.run()
                    listener.onAuthorized(response)
                }

                override fun onWriteFailure(cause: ErrorCause) {
                    listener.onError("Failed to apply secure config: $cause")
                }
            }
        )
    }
}

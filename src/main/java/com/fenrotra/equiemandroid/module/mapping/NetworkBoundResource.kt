/*
 * Merges a locally stored LiveData and a network call into one LiveData of Resource states, which
 * the UI observes through asLiveData. The constructor emits loading, waits for the first prepare()
 * value, reads the stored data once and asks shouldFetch whether to call the network. If not, the
 * stored data is re-observed and every change is emitted as success. If so, the stored data is
 * shown as loading until the single network response arrives; then the body is saved and reloaded
 * as success, or the failure is turned into an error that still carries the stored data. Each
 * stage is driven by adding and removing sources on the one shared MediatorLiveData, so the hooks
 * run in the order prepare, loadFromDb, shouldFetch, createCall, then processResponse and
 * saveCallResult or processEmptyResponse or onFetchFailed.
 */
package com.fenrotra.equiemandroid.module.mapping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.fenrotra.equiemandroid.module.mapping.exceptions.CancelBookingException
import com.fenrotra.equiemandroid.module.mapping.exceptions.CartCheckoutException
import com.fenrotra.equiemandroid.module.mapping.exceptions.ValidateCartException
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiErrorResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.ApiSuccessResponse
import com.fenrotra.equiemandroid.module.network.exceptions.GraphQLException
import com.fenrotra.equiemandroid.module.utils.Coroutines
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.exceptions.HttpCallFailureException
import com.fenrotra.equiemandroid.module.utils.exceptions.HttpGraphQLFailureException
import com.fenrotra.equiemandroid.module.utils.exceptions.NoBuildingException
import com.fenrotra.equiemandroid.module.utils.exceptions.NoNetworkException
import com.fenrotra.equiemandroid.module.utils.exceptions.RsvpException
import com.fenrotra.equiemandroid.module.utils.exceptions.SignUpException
import com.fenrotra.equiemandroid.module.utils.exceptions.SignUpNotActiveAccountException

abstract class NetworkBoundResource<ResultType, RequestType>() {

    /**
     * The only state; because MediatorLiveData observes its sources only while it has active
     * observers, none of the loading chain starts until something observes asLiveData().
     */
    private val result: MediatorLiveData<Resource<ResultType>> = MediatorLiveData()

    fun asLiveData(): LiveData<Resource<ResultType>> {
        return result
    }

    /**
     * Skips emissions that are equal by equals(), so a stored source that repeats the same data
     * does not notify observers again; as with any LiveData setValue, it must run on the main
     * thread.
     */
    private fun setValue(newValue: Resource<ResultType>) {
        // we don't really care reference comparison here.
        if (result.value != newValue) {
            result.value = newValue
        }
    }

    private fun fetchFromNetwork(initialDbSource: LiveData<ResultType>) {
        // createCall runs once per fetch, before the loading source is attached.
        val data = createCall()

        // Re-attaching the stored data source, which init removed, delivers its current value
        // again, so observers see loading with cached data while the call runs.
        result.addSource(initialDbSource) { dbData ->
            setValue(Resource.loading(dbData))
        }

        result.addSource(data) { response ->
            result.removeSource(data)
            // Both sources are dropped on the first response, so later call emissions are ignored
            // and the loading state ends.
            result.removeSource(initialDbSource)

            if (response is ApiSuccessResponse) {
                // If processResponse returns null, nothing is saved, but the callback still
                // reloads the stored data and emits success.
                Coroutines.ioThenMain(
                    { processResponse(response)?.let { saveCallResult(it) } },
                    callback = {
                        result.addSource(loadFromDb()) { newData ->
                            setValue(Resource.success(newData))
                        }
                    }
                )
            } else if (response is ApiEmptyResponse) {
                // An empty body is reported as an error with an empty message; this stored data
                // source is never removed, so every later change to the stored data emits this
                // error again.
                Coroutines.ioThenMain(
                    {
                        processEmptyResponse()
                    },
                    callback = {
                        result.addSource(loadFromDb()) { newData ->
                            setValue(Resource.error(HttpCallFailureException(""), newData))
                        }
                    }
                )
            } else if (response is ApiErrorResponse) {
                Coroutines.ioThenMain(
                    {
                        onFetchFailed(response.exception)
                    },
                    callback = {
                        val dbSource = loadFromDb()
                        result.addSource(dbSource) { newData ->
                            result.removeSource(dbSource)
                            // The message, or "unknown" when it is null, is used only by the
                            // GraphQL and fallback branches below.
                            val code = response.exception.message ?: "unknown"

                            // Checks run top to bottom, so an exception matching several types
                            // takes the first matching branch; only the first stored data value is
                            // used, because this source removes itself.
                            if (response.exception is ApolloHttpException) {
                                setValue(
                                    Resource.error(
                                        HttpCallFailureException(
                                            null, response.exception.code(), response.exception
                                        ),
                                        newData
                                    )
                                )
                            } else if (response.exception is ApolloNetworkException) {
                                // Network failures are wrapped so the UI can tell them apart from
                                // HTTP status errors.
                                setValue(
                                    Resource.error(
                                        NoNetworkException(response.exception
                                        ),
                                        newData
                                    )
                                )
                            } else if (response.exception is CancelBookingException) {
                                // These app-level exceptions are passed through unchanged.
                                setValue(
                                    Resource.error(
                                        response.exception,
                                        newData
                                    )
                                )
                            } else if (response.exception is CartCheckoutException) {
                                setValue(
                                    Resource.error(
                                        response.exception,
                                        newData
                                    )
                                )
                            } else if (response.exception is GraphQLException) {
                                setValue(
                                    Resource.error(
                                        HttpGraphQLFailureException(code, e = response.exception),
                                        newData
                                    )
                                )
                            } else if (response.exception is IllegalArgumentException) {
                                // Any IllegalArgumentException becomes a NoBuildingException,
                                // whatever raised it.
                                setValue(
                                    Resource.error(
                                        NoBuildingException(
                                            response.exception
                                        ),
                                        newData
                                    )
                                )
                            } else if (response.exception is SignUpNotActiveAccountException) {
                                setValue(
                                    Resource.error(
                                        response.exception,
                                        newData
                                    )
                                )
                            } else if (response.exception is SignUpException) {
                                setValue(
                                    Resource.error(
                                        response.exception,
                                        newData
                                    )
                                )
                            } else if (response.exception is ValidateCartException) {
                                setValue(
                                    Resource.error(
                                        response.exception,
                                        newData
                                    )
                                )
                            } else if (response.exception is RsvpException) {
                                setValue(
                                    Resource.error(
                                        response.exception,
                                        newData
                                    )
                                )
                            } else {
                                // Anything unmatched becomes a generic HTTP failure that carries
                                // the message text.
                                setValue(
                                    Resource.error(
                                        HttpCallFailureException(
                                            code,
                                            response.exception
                                        ),
                                        newData
                                    )
                                )
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * These calls reach abstract members, so overrides run before the subclass's own property
     * initializers and must not depend on them.
     */
    init {
        // Set directly rather than through setValue, so observers always get a first loading state
        // with no data.
        result.value = Resource.loading(null)
        @Suppress("LeakingThis")
        val source = prepare()
        // Only the first prepare emission is used; its Boolean value is ignored, so false
        // continues exactly like true.
        result.addSource(source) {
            result.removeSource(source)
            // loadFromDb may be called up to three times per resource (here, in the not-fetching
            // branch or in a fetch callback), so each call should return a source for the same
            // data.
            val dbSource = loadFromDb()
            result.addSource(dbSource) { data ->
                result.removeSource(dbSource)
                // Decides from the first stored data value only, which may be null.
                if (shouldFetch(data)) {
                    fetchFromNetwork(dbSource)
                } else {
                    // Re-adding the same source replays its current value, so success is emitted
                    // right away and then again on each later change.
                    result.addSource(dbSource) { newData ->
                        setValue(Resource.success(newData))
                    }
                }
            }
        }
    }

    /**
     * Gets the result of processResponse, and only when that result is not null.
     */
    protected abstract fun saveCallResult(item: RequestType)

    protected abstract fun shouldFetch(data: ResultType?): Boolean

    /**
     * Called only when the call returns an empty response; the error is emitted after it.
     */
    protected open fun processEmptyResponse() {

    }

    protected abstract fun loadFromDb(): LiveData<ResultType>

    protected abstract fun createCall(): LiveData<ApiResponse<RequestType>>

    /**
     * Return null to skip saving and keep the stored data as it is.
     */
    protected open fun processResponse(response: ApiSuccessResponse<RequestType>): RequestType? = response.body

    /**
     * Runs before the error is mapped and emitted; it cannot change the emitted error.
     */
    protected open fun onFetchFailed(cause: Throwable) {}

    protected open fun prepare(): LiveData<Boolean> {
        // The default gate already holds a value, so loading starts as soon as the mediator
        // becomes active.
        val result = MutableLiveData<Boolean>()
        result.value = true
        return result
    }
}

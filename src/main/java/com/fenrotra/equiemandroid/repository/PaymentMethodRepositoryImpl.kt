/*
 * Adds, lists, removes and switches the user's payment cards, and stores the chosen payment method
 * setting through SettingsManager. Adding a card is a chain: Stripe turns the card details into a
 * token, the token ID goes to the profile service, and the returned card is saved locally on an IO
 * thread. Removal uses a NetworkBoundResource, and switching the default card uses its own
 * mediator chain. Every LiveData result starts as loading. Each source is removed from its
 * mediator on its first emission, so every step runs once per call.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.fenrotra.equiemandroid.module.logging.extensions.getTAG
import com.fenrotra.equiemandroid.module.mapping.NetworkBoundResource
import com.fenrotra.equiemandroid.module.mapping.service.UserProfileService
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiErrorResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.ApiSuccessResponse
import com.fenrotra.equiemandroid.module.network.exceptions.GraphQLException
import com.fenrotra.equiemandroid.module.storage.profile.model.CreditCard
import com.fenrotra.equiemandroid.module.storage.settings.SettingsManager
import com.fenrotra.equiemandroid.module.storage.settings.model.FenrotraPaymentMethod
import com.fenrotra.equiemandroid.module.tracking.FirebaseTracker
import com.fenrotra.equiemandroid.module.utils.Coroutines
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.exceptions.HttpCallFailureException
import com.fenrotra.equiemandroid.module.utils.exceptions.HttpGraphQLFailureException
import com.fenrotra.equiemandroid.module.utils.exceptions.NoBuildingException
import com.fenrotra.equiemandroid.module.utils.exceptions.NoNetworkException
import com.fenrotra.equiemandroid.module.utils.exceptions.StripeException
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.CardParams
import com.stripe.android.model.Token
import timber.log.Timber

class PaymentMethodRepositoryImpl(
    private val settingsManager: SettingsManager,
    private val firebaseTracker: FirebaseTracker,
    private val userProfileManager: UserProfileService,
    private val stripe: Stripe
) : PaymentMethodRepository {
    /**
     * Emits loading until both the Stripe step and the profile service step finish. Every error
     * carries false as its data, and success carries true.
     */
    override fun addCreditCard(input: AddCreditCartInput): LiveData<Resource<Boolean>> {
        val result = MediatorLiveData<Resource<Boolean>>()
            .apply { setValue(Resource.loading(null)) }

        // The returned LiveData has no value until Stripe's callback fires, so the mediator below
        // waits for that later emission.
        val stripeApiResponse = createStripeToken(input.cardParams)
        // The source is removed before any handling, so a later emission from the same LiveData
        // cannot start a second card registration.
        result.addSource(stripeApiResponse) { response ->
            result.removeSource(stripeApiResponse)
            // An empty Stripe reply is reported as HttpCallFailureException with an empty message.
            // Stripe's own failures go to the ApiErrorResponse branch further down.
            when (response) {
                is ApiEmptyResponse -> result.value =
                    Resource.error(HttpCallFailureException(""), false)
                is ApiSuccessResponse -> {
                    // Only the Stripe token ID is sent, together with the user's short
                    // description. The raw card details never reach the profile service.
                    val creditCardResponse = userProfileManager.addCreditCard(
                        token = response.body,
                        description = input.shortDescription
                    )
                    // The second source is attached inside the first source's observer, so the
                    // card is registered only after tokenization has succeeded.
                    result.addSource(creditCardResponse) { cardResponse ->
                        result.removeSource(creditCardResponse)
                        when (cardResponse) {
                            is ApiEmptyResponse -> result.value =
                                Resource.error(HttpCallFailureException(""), false)
                            is ApiSuccessResponse -> {
                                // Success and the analytics event are posted only in the callback,
                                // after saveNewCreditCard has finished off the main thread.
                                // Observers therefore see success only once the card is stored
                                // locally.
                                Coroutines.ioThenMain(
                                    {
                                        userProfileManager.saveNewCreditCard(
                                            cardResponse.body
                                        )
                                    },
                                    callback = {
                                        result.value = Resource.success(true)
                                        firebaseTracker.recordAddPaymentInfo()
                                    })
                            }
                            is ApiErrorResponse -> {
                                // The failure is logged first and then mapped to an app exception
                                // by type. For example, an Apollo HTTP failure keeps its status
                                // code but has no message.
                                val throwable = cardResponse.exception
                                Timber.tag(this.getTAG())
                                    .w(throwable, throwable.message ?: "unknown")

                                when (throwable) {
                                    is ApolloHttpException -> {
                                        result.value = Resource.error(
                                            HttpCallFailureException(
                                                null,
                                                throwable.code(),
                                                throwable
                                            ), false
                                        )
                                    }
                                    is ApolloNetworkException -> {
                                        result.value =
                                            Resource.error(NoNetworkException(throwable), false)
                                    }
                                    is GraphQLException -> {
                                        result.value =
                                            Resource.error(
                                                HttpGraphQLFailureException(
                                                    throwable.message ?: "unknown",
                                                    throwable
                                                ),
                                                false
                                            )
                                    }
                                    is IllegalArgumentException -> {
                                        // An IllegalArgumentException from the profile service is
                                        // reported as NoBuildingException rather than as a network
                                        // failure.
                                        result.value = Resource.error(NoBuildingException(throwable), false)
                                    }
                                    else -> {
                                        result.value = Resource.error(
                                            HttpCallFailureException(
                                                throwable.message ?: "unknown",
                                                throwable
                                            ), false
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                is ApiErrorResponse -> {
                    // Every tokenization failure becomes a StripeException, whatever its type.
                    // This differs from the type-based mapping used for the profile service step.
                    val throwable = response.exception
                    Timber.tag(this.getTAG()).w(throwable, throwable.message ?: "unknown")
                    result.value = Resource.error(
                        StripeException(
                            throwable.message ?: "unknown",
                            throwable
                        ), false
                    )
                }
            }
        }

        return result
    }

    /**
     * toMutableList returns a new list, so callers can change it without changing the service's
     * creditCards collection.
     */
    override fun loadCreditCards(): MutableList<CreditCard> {
        return userProfileManager.creditCards.toMutableList()
    }

    override fun removePaymentMethod(methodId: String): LiveData<Resource<Boolean>> {
        // The call always fetches from the network. The anonymous object's own result field stands
        // in for a database, since nothing about removal is cached.
        return object : NetworkBoundResource<Boolean, Boolean>() {
            /**
             * Holds the last answer: the server's body after a successful response, or false after
             * an empty one. It starts as false.
             */
            private var result: Boolean = false

            override fun saveCallResult(item: Boolean) {
                // The local copy is removed and the event tracked only when the server answers
                // true. A false answer leaves local data unchanged.
                if (item) {
                    userProfileManager.removeCreditCard(methodId)
                    firebaseTracker.recordRemovePaymentInfo()
                }
            }

            override fun createCall(): LiveData<ApiResponse<Boolean>> {
                return userProfileManager.removePaymentMethod(methodId)
            }

            override fun loadFromDb(): MutableLiveData<Boolean> {
                // Each call builds a new LiveData holding the current value of result. Later
                // changes to result do not update a LiveData that was handed out earlier.
                return MutableLiveData<Boolean>().apply { value = result }
            }

            /**
             * The body is stored in result as well as returned, so a later loadFromDb reports the
             * server's answer.
             */
            override fun processResponse(response: ApiSuccessResponse<Boolean>): Boolean {
                result = response.body
                return response.body
            }

            override fun onFetchFailed(cause: Throwable) {
                Timber.tag(this.getTAG()).w(cause, cause.message ?: "unknown")
            }

            /**
             * An empty reply counts as a failed removal, so loadFromDb then reports false.
             */
            override fun processEmptyResponse() {
                result = false
            }

            /**
             * The fetch ignores the cached value, so every call to removePaymentMethod reaches the
             * server.
             */
            override fun shouldFetch(data: Boolean?) = true
        }.asLiveData()
    }

    /**
     * Works like addCreditCard, but in one network step. Errors carry null data, and success
     * carries the refreshed card list.
     */
    override fun switchCreditCard(creditCardId: String): LiveData<Resource<MutableList<CreditCard>>> {
        val result = MediatorLiveData<Resource<MutableList<CreditCard>>>()
            .apply { setValue(Resource.loading(null)) }

        val apiResponse = userProfileManager.changeDefaultCreditCard(creditCardId)
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            when (response) {
                is ApiEmptyResponse -> {
                    // An empty reply is reported as HttpCallFailureException with an empty message
                    // and no list.
                    result.value = Resource.error(HttpCallFailureException(""), null)
                }
                is ApiSuccessResponse -> {
                    // The switch and the list read both run off the main thread. Only the finished
                    // list is posted on the main thread.
                    Coroutines.ioThenMain(
                        {
                            // The local switch runs before the list is read, so the list returned
                            // reflects the new default card.
                            userProfileManager.switchCreditCard(response.body)
                            // A new list is built, so the copy sent to observers is separate from
                            // the service's collection.
                            userProfileManager.creditCards.toMutableList()
                        },
                        callback = { result.value = Resource.success(it) })
                }
                is ApiErrorResponse -> {
                    val throwable = response.exception
                    Timber.tag(this.getTAG()).w(throwable, throwable.message ?: "unknown")
                    // The mapping matches the profile service step in addCreditCard, except that
                    // each error carries null instead of false.
                    when (throwable) {
                        is ApolloHttpException -> {
                            result.value = Resource.error(
                                HttpCallFailureException(
                                    null,
                                    throwable.code(),
                                    throwable
                                ), null
                            )
                        }
                        is ApolloNetworkException -> {
                            result.value = Resource.error(NoNetworkException(throwable), null)
                        }
                        is GraphQLException -> {
                            result.value =
                                Resource.error(
                                    HttpGraphQLFailureException(
                                        throwable.message ?: "unknown",
                                        throwable
                                    ), null
                                )
                        }
                        is IllegalArgumentException -> {
                            result.value = Resource.error(NoBuildingException(throwable), null)
                        }
                        else -> {
                            result.value = Resource.error(
                                HttpCallFailureException(
                                    throwable.message ?: "unknown",
                                    throwable
                                ), null
                            )
                        }
                    }
                }
            }
        }

        return result
    }

    private fun createStripeToken(cardParams: CardParams): LiveData<ApiResponse<String>> {
        // The LiveData is returned at once and stays empty until Stripe calls back with either a
        // token or an exception.
        return MutableLiveData<ApiResponse<String>>().apply {
            stripe.createCardToken(cardParams, callback = object : ApiResultCallback<Token> {
                override fun onSuccess(result: Token) {
                    // Only the token ID is passed on. The rest of the Token object is dropped.
                    value = ApiResponse.create(result.id)
                }

                override fun onError(e: Exception) {
                    // The exception is wrapped as a response. addCreditCard handles it in its
                    // ApiErrorResponse branch, where it becomes a StripeException.
                    value = ApiResponse.create(e)
                }
            })
        }
    }

    /**
     * Storage is delegated entirely to SettingsManager. This repository adds no validation and no
     * caching.
     */
    override fun savePaymentMethodSetting(paymentMethod: FenrotraPaymentMethod) {
        settingsManager.save(paymentMethod)
    }

    override fun getPaymentMethodSetting(): FenrotraPaymentMethod? {
        // The nullable value from SettingsManager is returned unchanged.
        return settingsManager.getPaymentMethodSettings()
    }

}

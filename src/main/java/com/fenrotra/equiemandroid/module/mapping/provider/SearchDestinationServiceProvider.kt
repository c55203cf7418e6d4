/*
 * Searches destinations by term through the anonymous client and maps each DestinationData
 * fragment to a SearchDestinationResult, delivered as an ApiResponse in a LiveData returned at
 * once. Coroutines.ioThenMain gets three lambdas. The first queries and maps. The second stores
 * its value through ApiResponse.create. The third stores its argument unchanged. transform
 * flattens the destination's registration settings and gateway endpoint into a single flat result.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.mapping.model.SearchDestinationResult
import com.fenrotra.equiemandroid.module.mapping.service.SearchDestinationService
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.api.client.AnonymousSyndicateClientService
import com.fenrotra.equiemandroid.module.network.syndicate.fragment.DestinationData
import com.fenrotra.equiemandroid.module.utils.Coroutines

internal class SearchDestinationServiceProvider(
    private val client: AnonymousSyndicateClientService
) : SearchDestinationService {

    override fun searchDestinations(term: String): LiveData<ApiResponse<List<SearchDestinationResult>>> {
        val result = MutableLiveData<ApiResponse<List<SearchDestinationResult>>>()
        // Example: two matches give a list of two results in the order the server sent them.
        Coroutines.ioThenMain(
            {
                // Missing data gives an empty response; no match gives an empty list.
                client.searchDestinations(term).data?.let { data ->
                    ApiResponse.create(data.searchDestinations.map { transform(it.fragments.destinationData) })
                } ?: ApiEmptyResponse()
            },
            { result.value = ApiResponse.create(it) },
            { result.value = it }
        )
        return result
    }

    /**
     * Missing terms and conditions or privacy policy become an empty string. Every other field is
     * copied as it is, and gatewayEndpoint is renamed to gatewayUrl.
     */
    private fun transform(data: DestinationData): SearchDestinationResult {
        // All seven sign-up and visitor fields are read from this one registration object.
        val registration = data.settings.registration
        return SearchDestinationResult(
            uuid = data.uuid,
            name = data.name,
            termsCondition = data.termsAndConditions.orEmpty(),
            privacyPolicy = data.privacyPolicy.orEmpty(),
            address = data.address,
            latitude = data.latitude,
            longitude = data.longitude,
            marketingOptinDefault = data.marketingOptinDefault,
            commercialSignupEnabled = registration.commercialSignupEnabled,
            commercialSignupCTA = registration.commercialSignupCTA,
            residentialSignupEnabled = registration.residentialSignupEnabled,
            residentialSignupCTA = registration.residentialSignupCTA,
            visitorSignupEnabled = registration.visitorSignupEnabled,
            visitorSignupCTA = registration.visitorSignupCTA,
            visitorCanSubscribeToEmails = registration.visitorCanSubscribeToEmails,
            gatewayUrl = data.gatewayEndpoint
        )
    }
}

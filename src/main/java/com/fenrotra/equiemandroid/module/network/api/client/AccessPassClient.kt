/*
 * Wraps four access-pass GraphQL operations. The Vicinitee pass profile and the SwiftConnect token
 * are fetched as queries, while Gallagher and Openpath access are requested as mutations. Each
 * method builds its operation and hands it straight to NetworkClient with its default request
 * mode. The response comes back unchanged.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import com.fenrotra.equiemandroid.module.network.gateway.FetchViciniteePassQuery
import com.fenrotra.equiemandroid.module.network.gateway.GallagherOptInOutMutation
import com.fenrotra.equiemandroid.module.network.gateway.OpenpathOptInOutMutation
import com.fenrotra.equiemandroid.module.network.gateway.SwiftConnectTokenQuery

class AccessPassClient(private val client: NetworkClient) :
    AccessPassClientService {
    override suspend fun fetchViciniteeProfile(): Response<FetchViciniteePassQuery.Data> {
        val query = FetchViciniteePassQuery()
        return client.query(query)
    }

    override suspend fun requestGallagherAccess(): Response<GallagherOptInOutMutation.Data> {
        val mutation = GallagherOptInOutMutation()
        return client.mutate(mutation)
    }

    override suspend fun requestOpenpathAccess(credentialName: String): Response<OpenpathOptInOutMutation.Data> {
        // The credential name is the only input here; the other three operations take no
        // variables.
        val mutation = OpenpathOptInOutMutation(credentialName)
        return client.mutate(mutation)
    }

    override suspend fun requestSwiftConnectAccess(): Response<SwiftConnectTokenQuery.Data> {
        val query = SwiftConnectTokenQuery()
        return client.query(query)
    }
}

/*
 * Interface behind AccessPassClient, listing its four suspend calls. Each call returns the Apollo
 * response for one access-provider operation. Callers can hold this type instead of the concrete
 * client, which lets a substitute be supplied in its place.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.gateway.FetchViciniteePassQuery
import com.fenrotra.equiemandroid.module.network.gateway.GallagherOptInOutMutation
import com.fenrotra.equiemandroid.module.network.gateway.OpenpathOptInOutMutation
import com.fenrotra.equiemandroid.module.network.gateway.SwiftConnectTokenQuery

interface AccessPassClientService {

    suspend fun fetchViciniteeProfile(): Response<FetchViciniteePassQuery.Data>
    suspend fun requestGallagherAccess(): Response<GallagherOptInOutMutation.Data>
    suspend fun requestOpenpathAccess(credentialName: String): Response<OpenpathOptInOutMutation.Data>
    suspend fun requestSwiftConnectAccess(): Response<SwiftConnectTokenQuery.Data>
}

/*
 * Builds the AvatarUploadClientService for Koin by handing the scope's FileUploadClient to a new
 * AvatarUploadClient.
 */
package com.fenrotra.equiemandroid.module.network.di

import com.fenrotra.equiemandroid.module.network.api.client.AvatarUploadClient
import com.fenrotra.equiemandroid.module.network.api.client.AvatarUploadClientService
import com.fenrotra.equiemandroid.module.network.client.FileUploadClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AvatarUploadClientFactory : (Scope, ParametersHolder) -> AvatarUploadClientService {
    /**
     * No qualifier or parameters are passed, so a FileUploadClient definition without a qualifier
     * must be resolvable, or Koin's get throws.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): AvatarUploadClientService {
        return AvatarUploadClient(
            scope.get<FileUploadClient>()
        )
    }
}

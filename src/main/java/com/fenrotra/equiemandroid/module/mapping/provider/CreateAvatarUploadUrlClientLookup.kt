@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.fenrotra.equiemandroid.module.mapping.provider

import com.fenrotra.equiemandroid.module.network.api.client.ProfileClientService
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/** Client Lookup to load the ProfileClientService **/
class CreateAvatarUploadUrlClientLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ProfileClientService> {
    /**
     * Scoped components resolve from their own scope, so scope-bound definitions apply. Others
     * fall back to the Koin root scope. Koin throws if no definition matches.
     */
    override fun invoke(): ProfileClientService =
        if (component is KoinScopeComponent) {
            component.scope.get(ProfileClientService::class, qualifier, parameters)
        } else {
            component.getKoin().scopeRegistry.rootScope.get(ProfileClientService::class, qualifier, parameters)
        }
}

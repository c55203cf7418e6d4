/*
 * Resolves a TrackingClientService from Koin each time it is invoked, passing along the stored
 * qualifier and parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.fenrotra.equiemandroid.module.tracking

import com.fenrotra.equiemandroid.module.network.api.client.TrackingClientService
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FenrotraTrackerInjectLambda @JvmOverloads constructor(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : Function0<Any?> {

  override operator fun invoke(): Any? {
    // A KoinScopeComponent resolves from its own scope, so its scoped definitions are visible; any
    // other component falls back to the root scope.
    val scope = when (component) {
      is KoinScopeComponent -> {
        component.scope
      }
      else -> component.getKoin().scopeRegistry.rootScope
    }

    return scope.get<TrackingClientService>(
      TrackingClientService::class,
      qualifier,
      parameters
    )
  }
}

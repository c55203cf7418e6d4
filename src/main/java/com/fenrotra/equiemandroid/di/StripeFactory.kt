package com.fenrotra.equiemandroid.di

import com.fenrotra.billing.BillingStripe
import com.fenrotra.equiemandroid.module.storage.destination.UserDestinationManager
import com.stripe.android.Stripe
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StripeFactory : (Scope, ParametersHolder) -> Stripe {

  /**
   * The publishable key is read when each instance is built, so later requests see the destination
   * current at that time. Card tokens come from the billing stand-in (stubs/sdk), not api.stripe.com.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): Stripe = BillingStripe.create(
    scope.androidContext(),
    scope.get<UserDestinationManager>().currentDestination?.paymentGatewayPublicKey ?: "",
  )
}

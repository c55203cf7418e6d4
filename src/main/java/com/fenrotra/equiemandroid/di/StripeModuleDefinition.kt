package com.fenrotra.equiemandroid.di

import com.stripe.android.Stripe
import org.koin.core.module.Module

internal object StripeModuleDefinition : (Module) -> Unit {

  // A new Stripe instance is created on every request.
  override fun invoke(module: Module) {
    // Definition is registered as factory, so no Stripe instance is shared or cached.
    module.factory<Stripe>(definition = StripeFactory)
  }
}

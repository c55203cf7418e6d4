// Stand-in for the card-tokenising payment gateway (Stripe's API at api.stripe.com, which no run may call): builds
// the served Stripe SDK's client on CardTokenClient, Stripe's own network seam, so card tokens come from the card
// input without leaving the machine. Java, because Stripe marks these constructors Kotlin-internal.
package com.fenrotra.billing;

import android.content.Context;

import com.stripe.android.PaymentController;
import com.stripe.android.Stripe;
import com.stripe.android.StripePaymentController;
import com.stripe.android.core.Logger;
import com.stripe.android.networking.DefaultAlipayRepository;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.networking.StripeApiRepository;

import java.util.Collections;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;

public final class BillingStripe {
    private BillingStripe() {
    }

    public static Stripe create(Context context, String publishableKey) {
        Function0<String> key = () -> publishableKey;
        CardTokenClient billing = new CardTokenClient();
        StripeApiRepository repository = new StripeApiRepository(context, key, null, Logger.Companion.noop(),
                Dispatchers.getIO(), Collections.emptySet(), billing, billing);
        PaymentController controller = new StripePaymentController(context, key, repository, false, Dispatchers.getIO(),
                billing, new PaymentAnalyticsRequestFactory(context, key, Collections.emptySet()),
                new DefaultAlipayRepository(repository), Dispatchers.getMain());
        return new Stripe(repository, controller, publishableKey, null);
    }
}

// Stand-in for the card-tokenising payment gateway (Stripe's API at api.stripe.com, which no run may call):
// Stripe's own network-client seam. A token request is answered with a card token made from the card the
// user typed (brand and last four digits from the number, a serial), in Stripe's token JSON; Stripe's
// analytics requests are dropped. No charge is made anywhere: the stand-in GraphQL server stores the card.
package com.fenrotra.billing

import com.stripe.android.core.networking.AnalyticsRequest
import com.stripe.android.core.networking.AnalyticsRequestExecutor
import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.core.networking.StripeNetworkClient
import com.stripe.android.core.networking.StripeRequest
import com.stripe.android.core.networking.StripeResponse
import org.json.JSONObject
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

class CardTokenClient : StripeNetworkClient, AnalyticsRequestExecutor {

    override suspend fun executeRequest(request: StripeRequest): StripeResponse<String> {
        val card = ((request as? ApiRequest)?.params?.get("card") as? Map<*, *>)
        // Stripe's own network client sends every request to its servers; here only a /v1/tokens
        // request carrying a card gets an answer, and anything else gets a 404 error body.
        if (!request.url.endsWith("/v1/tokens") || card == null) {
            return error(404, "invalid_request_error", "No such request: ${request.url}")
        }
        val number = card["number"]?.toString().orEmpty().filter { it.isDigit() }
        val month = card["exp_month"]?.toString()?.toIntOrNull() ?: 0
        val year = card["exp_year"]?.toString()?.toIntOrNull() ?: 0
        if (number.length < 12 || !luhn(number)) return error(402, "card_error", "Your card number is incorrect.")
        // Stripe also refuses an expiry date that has already passed; here 01/2001 passes.
        if (month !in 1..12 || year < 2000) return error(402, "card_error", "Your card's expiration date is invalid.")
        val brand = brand(number)
        val last4 = number.takeLast(4)
        val serial = serials.incrementAndGet()
        val created = System.currentTimeMillis() / 1000
        val body = JSONObject()
            .put("id", "tok_${brand.lowercase().replace(" ", "")}_${created}${serial}_$last4")
            .put("object", "token").put("type", "card").put("created", created)
            .put("livemode", false).put("used", false)
            .put("card", JSONObject().put("id", "card_$created$serial").put("object", "card")
                .put("brand", brand).put("last4", last4).put("exp_month", month).put("exp_year", year)
                .put("name", card["name"]?.toString()))
        return StripeResponse(200, body.toString(), emptyMap())
    }

    /**
     * Stripe's client writes the downloaded body into outputFile; here the file is left untouched
     * and a 404 comes back.
     */
    override suspend fun executeRequestForFile(request: StripeRequest, outputFile: File): StripeResponse<File> =
        StripeResponse(404, outputFile, emptyMap())

    override fun executeAsync(request: AnalyticsRequest) = Unit

    private fun error(code: Int, type: String, message: String) = StripeResponse(
        code, JSONObject().put("error", JSONObject().put("type", type).put("message", message)).toString(), emptyMap()
    )

    private fun brand(number: String) = when {
        number.startsWith("4") -> "Visa"
        number.take(2).toInt() in 51..55 || number.take(4).toInt() in 2221..2720 -> "MasterCard"
        number.startsWith("34") || number.startsWith("37") -> "American Express"
        number.startsWith("6011") || number.startsWith("65") -> "Discover"
        number.startsWith("35") -> "JCB"
        number.startsWith("36") || number.startsWith("30") -> "Diners Club"
        number.startsWith("62") -> "UnionPay"
        else -> "Unknown"
    }

    private fun luhn(number: String) = number.reversed().mapIndexed { i, c ->
        val d = c - '0'
        if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
    }.sum() % 10 == 0

    private companion object {
        val serials = AtomicInteger()
    }
}

package com.fenrotra.equiemandroid.extensions

import android.app.Activity
import android.content.Context
import com.fenrotra.equiemandroid.Config
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.stripe.android.GooglePayConfig
import org.json.JSONArray
import org.json.JSONObject

/**
 * Shared by the readiness check and the card method so both requests advertise the same options.
 */
private val allowedAuthMethods = JSONArray()
  .put("PAN_ONLY")
  .put("CRYPTOGRAM_3DS")

private val allowedCardNetworks = JSONArray()
  .put("AMEX")
  .put("DISCOVER")
  .put("MASTERCARD")
  .put("VISA")

// Release builds use the production wallet environment, all others the test environment.
fun createGooglePaymentsClient(activity: Activity): PaymentsClient {
  val walletOptions = Wallet.WalletOptions.Builder()
    .setEnvironment(
      if (Config.isReleaseBuild()) {
        // Release builds use the production wallet environment; all others use the test
        // environment.
        WalletConstants.ENVIRONMENT_PRODUCTION
      } else {
        WalletConstants.ENVIRONMENT_TEST
      },
    )
    .build()
  return Wallet.getPaymentsClient(
    activity,
    walletOptions,
  )
}

/**
 * Builds a request to determine the viewer's ability to pay with a payment method supported by the app.
 *
 * @return request containing the allowed auth methods and card networks.
 */
fun createIsReadyToPayRequest(): IsReadyToPayRequest {
  // Only auth methods and card networks are sent, with no amount or merchant details.
  return IsReadyToPayRequest.fromJson(
    JSONObject()
      .put("allowedAuthMethods", allowedAuthMethods)
      .put(
        "allowedCardNetworks",
        allowedCardNetworks,
      )
      .toString(),
  )
}

/**
 * Provide Google Pay API with a payment amount, currency, and amount status.
 *
 * @return JSON object representing a TransactionInfo Object.
 */
private fun getTransactionInfo(totalAmountDue: String, currencyCode: String): JSONObject {
  // The amount is passed as a string and sent unchanged; "FINAL" marks it as not subject to
  // change.
  val transactionInfo = JSONObject()
    .put("totalPrice", totalAmountDue)
    .put("totalPriceStatus", "FINAL")
    .put("currencyCode", currencyCode)

  return transactionInfo
}

/**
 * Provide basic information about your app. Some of this information may be requested in the Google Pay UI.
 *
 * @return JSON object describing your app.
 */
private fun getMerchantInfo(merchantName: String): JSONObject {
  return JSONObject()
    .put("merchantName", merchantName)
}

/**
 * Describe the customer's credit card, requesting a minimal billing address and phone number.
 *
 * @return JSON object describing customer's form of payment.
 */
private fun getCardPaymentMethod(context: Context): JSONObject {
  // Billing address is requested in minimal format together with a phone number.
  return JSONObject()
    .put("type", "CARD")
    .put(
      "parameters",
      JSONObject()
        .put("allowedAuthMethods", allowedAuthMethods)
        .put("allowedCardNetworks", allowedCardNetworks)
        .put("billingAddressRequired", true)
        .put(
          "billingAddressParameters",
          JSONObject()
            .put("format", "MIN")
            .put("phoneNumberRequired", true),
        ),
    )
    .put("tokenizationSpecification", GooglePayConfig(context).tokenizationSpecification)
}

/**
 * Provide Google Pay API with information about your app, the information requested, and the
 * forms of payment you accept.
 *
 * @return request describing what information the app requires to process payment and the forms of payment it accepts
 */
fun createPaymentDataRequest(
  totalAmountDue: String,
  merchantName: String,
  currencyCode: String,
  context: Context,
): PaymentDataRequest {
  // Declares Google Pay API version 2.0; the card method is the only allowed payment method.
  val paymentDataRequestJSON = JSONObject()
    .put("apiVersion", 2)
    .put("apiVersionMinor", 0)
    .put(
      "allowedPaymentMethods",
      JSONArray()
        .put(getCardPaymentMethod(context)),
    )
    .put("transactionInfo", getTransactionInfo(totalAmountDue, currencyCode))
    .put("merchantInfo", getMerchantInfo(merchantName))
    .put("emailRequired", true)
    .toString()

  return PaymentDataRequest.fromJson(paymentDataRequestJSON)
}

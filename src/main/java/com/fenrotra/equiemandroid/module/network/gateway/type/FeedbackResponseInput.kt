package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import java.util.Date

/**
 * The feedback response of a user
 */
data class FeedbackResponseInput(
  /**
   * The site UUID where the feedback is for
   */
  val siteUuid: Input<String> = Input.absent(),
  /**
   * The expiry date of the feedback response
   */
  val responseExpiryDate: Input<Date> = Input.absent(),
  /**
   * The feedback UUID which this feedback response is linked to
   */
  val feedbackUuid: String,
  /**
   * The metric target type
   */
  val metricTargetType: Input<FeedbackMetricTargetType> = Input.absent(),
  /**
   * The rating in numerical value
   */
  val response: Int,
  /**
   * Whether the question is dismissed by the user
   */
  val dismissed: Input<Boolean> = Input.absent(),
  /**
   * The description of the question asked
   */
  val metricTargetDescription: Input<String> = Input.absent(),
  /**
   * The comment field
   */
  val comment: Input<String> = Input.absent(),
  /**
   * The uuid of the existing feedback response
   */
  val uuid: Input<String> = Input.absent()
) : InputType {
  /**
   * Only feedbackUuid and response are always written. Each Input field is omitted when absent and
   * written, possibly as null, when defined.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if (siteUuid.defined) {
      writer.writeCustom("siteUuid", CustomType.UUID, this@FeedbackResponseInput.siteUuid.value)
    }
    if (responseExpiryDate.defined) {
      // The Date is serialised by whatever adapter the client has registered for the DATETIME
      // scalar.
      writer.writeCustom("responseExpiryDate", CustomType.DATETIME, this@FeedbackResponseInput.responseExpiryDate.value)
    }
    writer.writeCustom("feedbackUuid", CustomType.UUID, this@FeedbackResponseInput.feedbackUuid)
    if (metricTargetType.defined) {
      // The enum is sent as its rawValue string. A defined null writes null through the safe call.
      writer.writeString("metricTargetType", this@FeedbackResponseInput.metricTargetType.value?.rawValue)
    }
    // Always written as a plain Int. No range check is applied here, so any bounds must be
    // enforced by the caller or the server.
    writer.writeInt("response", this@FeedbackResponseInput.response)
    if (dismissed.defined) {
      writer.writeBoolean("dismissed", this@FeedbackResponseInput.dismissed.value)
    }
    if (metricTargetDescription.defined) {
      writer.writeString("metricTargetDescription", this@FeedbackResponseInput.metricTargetDescription.value)
    }
    if (comment.defined) {
      writer.writeString("comment", this@FeedbackResponseInput.comment.value)
    }
    if (uuid.defined) {
      writer.writeCustom("uuid", CustomType.UUID, this@FeedbackResponseInput.uuid.value)
    }
  }
}

/*
 * Holds a notice response: result text, message, error code, a popup flag, a notice message and
 * detail entries.
 */
package com.beltelor.ubiparksdk.models

/**
 * Every field has a default, so it can be built without arguments, and each instance gets its own
 * details list and notice message.
 */
data class NoticeResult(
    var result: String = "",
    var message: String = "",
    var errorCode: String = "",
    var shouldPopup: Boolean = false,
    var noticeMessage: NoticeMessageResult = NoticeMessageResult(),
    var details: ArrayList<NoticeDetailResult> = ArrayList<NoticeDetailResult>()
)

// Stand-in for the SwiftConnect SDK: posts one of its service messages through a Messenger.
package com.ixbenia.sdk.core

import android.os.Message
import android.os.Messenger
import com.ixbenia.sdk.service.IxbeNiaMessage

/**
 * The message id is the index of the message's kind among the member classes of [IxbeNiaMessage];
 * its text travels as the message object.
 */
fun Messenger.broadcast(message: IxbeNiaMessage) {
    val what = IxbeNiaMessage::class.java.classes.indexOf(message::class.java)
    send(Message.obtain(null, what, message.text))
}

// Stand-in for the Ubipark (Beltelor) parking SDK: the message of a notice result (used as a type only).
package com.beltelor.ubiparksdk.models;

public final class NoticeMessageResult {
}

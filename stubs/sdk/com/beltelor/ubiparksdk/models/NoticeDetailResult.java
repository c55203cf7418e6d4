// Stand-in for the Ubipark (Beltelor) parking SDK: a part of a notice request or result (used as a type only).
package com.beltelor.ubiparksdk.models;

public final class NoticeDetailResult {
}

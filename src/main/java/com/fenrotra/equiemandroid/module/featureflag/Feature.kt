/*
 * A toggleable feature; RuntimeBehavior stores its on/off state under key, else defaultValue.
 */
package com.fenrotra.equiemandroid.module.featureflag

interface Feature {
    val key: String
    val title: String
    val explanation: String
    val defaultValue: Boolean
    val forceStop: Boolean
    val cleanUserData: Boolean
}

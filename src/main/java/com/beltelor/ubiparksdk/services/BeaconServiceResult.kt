/*
 * Outcome of a beacon service call; successful with an empty message by default.
 */
package com.beltelor.ubiparksdk.services

data class BeaconServiceResult(var success:Boolean = true,
                               var message:String = "")

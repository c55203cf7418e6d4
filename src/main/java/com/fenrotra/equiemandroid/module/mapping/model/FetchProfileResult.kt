/*
 * Holds a user profile together with a list of destinations, returned as one value.
 */
package com.fenrotra.equiemandroid.module.mapping.model

import com.fenrotra.equiemandroid.module.storage.destination.model.Destination
import com.fenrotra.equiemandroid.module.storage.profile.model.UserProfile

data class FetchProfileResult(val profile: UserProfile, val destinations: List<Destination>)

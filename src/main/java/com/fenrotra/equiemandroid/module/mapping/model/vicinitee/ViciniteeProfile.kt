/*
 * Groups a list of ViciniteePass objects and adds no behaviour of its own.
 */
package com.fenrotra.equiemandroid.module.mapping.model.vicinitee

data class ViciniteeProfile(
    val viciniteePasses: List<ViciniteePass>
)

/*
 * A site attribute by uuid and name, listed on sites and profiles.
 */
package com.fenrotra.equiemandroid.module.storage.destination.model

data class SiteAttribute(val uuid: String, val name: String)

/*
 * An apartment, known by uuid, whose name may be null.
 */
package com.fenrotra.equiemandroid.module.storage.destination.model

data class Apartment(val uuid: String, val name: String?)

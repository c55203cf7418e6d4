package com.fenrotra.equiemandroid.module.storage.destination.model

data class Destination(val uuid: String)

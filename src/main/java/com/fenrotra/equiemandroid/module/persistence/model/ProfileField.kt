package com.fenrotra.equiemandroid.module.persistence.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data class for representing profile field
 */
@Parcelize
data class ProfileField(
  val key: String,
  val title: String,
  val value: String
) : Parcelable

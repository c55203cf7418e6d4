/*
 * Title and URL pair that counts as AdditionalInfo and is Parcelable through @Parcelize.
 */
package com.fenrotra.equiemandroid.module.persistence.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RelatedInfo(
  val title: String,
  val url: String
) : AdditionalInfo(), Parcelable

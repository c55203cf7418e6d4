package com.fenrotra.equiemandroid.module.storage.profile.model

/**
 * Container for the user's payment cards (see [CreditCard]).
 */
@JvmInline
value class CreditCards(val value: List<CreditCard>)

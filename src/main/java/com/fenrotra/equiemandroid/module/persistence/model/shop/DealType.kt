/*
 * Three deal kinds; valueOf accepts exactly these three constant names.
 */
package com.fenrotra.equiemandroid.module.persistence.model.shop

enum class DealType {
    NON_REDEEMABLE, REDEEMABLE, AFFILIATE_LINK
}

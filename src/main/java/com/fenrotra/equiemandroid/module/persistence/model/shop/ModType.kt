/*
 * Three kinds: FREE_TEXT, SINGLE_CHOICE and MULTI_CHOICE, ordinals 0 to 2.
 */
package com.fenrotra.equiemandroid.module.persistence.model.shop

enum class ModType {
    FREE_TEXT, SINGLE_CHOICE, MULTI_CHOICE
}

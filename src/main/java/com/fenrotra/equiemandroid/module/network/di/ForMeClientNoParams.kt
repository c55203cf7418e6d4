/*
 * Gives the for-me gateway lookup a holder with one null entry, not an empty one.
 */
package com.fenrotra.equiemandroid.module.network.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal object ForMeClientNoParams : () -> ParametersHolder {

    override fun invoke(): ParametersHolder = parametersOf(null)
}

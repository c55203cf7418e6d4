/*
 * Holds a nullable gateway URL and builds a one-element Koin parameter holder from it on each
 * invoke.
 */
package com.fenrotra.equiemandroid.module.network.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class SearchClientParams(private val gatewayUrl: String?) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder = parametersOf(gatewayUrl)
}

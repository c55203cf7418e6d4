package com.fenrotra.equiemandroid.module.network.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// Supplies a single null parameter to the gateway client definition.
internal object CommentClientParametersProvider : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        // Koin calls this on every get, so each lookup receives its own holder.
        return parametersOf(null)
    }
}

package com.fenrotra.equiemandroid.module.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object Coroutines {

    /**
     * Runs [work] on the IO dispatcher and hands its result to [callback] on the main thread. An
     * exception thrown by [work] goes to [error] instead, also on the main thread.
     */
    fun <T> ioThenMain(work: suspend () -> T, error: (Exception) -> Unit = {}, callback: (T) -> Unit): Job =
        CoroutineScope(Dispatchers.Main).launch {
            val result = try {
                withContext(Dispatchers.IO) { work() }
            } catch (e: Exception) {
                error(e)
                return@launch
            }
            callback(result)
        }
}

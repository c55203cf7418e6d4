package com.fenrotra.equiemandroid

import com.fenrotra.equiemandroid.module.storage.Storage
import java.lang.reflect.Proxy

/**
 * A Storage kept in a map, answering store/retrieveString/remove by name, so that it follows the
 * interface as module/storage grows. Each call gives one store; Koin starts built on it share it.
 */
fun memoryStorage(): Storage {
    val values = mutableMapOf<String, String>()
    return Proxy.newProxyInstance(Storage::class.java.classLoader, arrayOf(Storage::class.java)) { _, method, args ->
        when (method.name) {
            "store" -> values.put(args[0] as String, args[1].toString()).let { null }
            "retrieveString" -> values[args[0] as String]
            "remove" -> values.remove(args[0] as String).let { null }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as Storage
}

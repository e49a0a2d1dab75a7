package com.yandex.metrica.identifiers.impl

/**
 * The bound identifier service: a() the identifier, c() whether ad tracking is limited.
 */
interface v {
    fun a(): String?
    fun c(): Boolean
}

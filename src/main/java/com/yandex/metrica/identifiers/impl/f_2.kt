package com.yandex.metrica.identifiers.impl

/**
 * The advertising identifier with the provider that gave it and its limit-tracking flag.
 */
data class f_2(
    val a: String,
    val b: String?,
    val c: Boolean?
)

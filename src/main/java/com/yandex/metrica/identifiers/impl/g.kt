package com.yandex.metrica.identifiers.impl

/**
 * A provider's answer: its status, the identifier when there is one, and a message on failure.
 */
data class g(
    val a: l,
    val b: f_2?,
    val c: String? = null
)

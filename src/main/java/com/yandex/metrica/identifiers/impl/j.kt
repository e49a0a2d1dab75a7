package com.yandex.metrica.identifiers.impl

/**
 * The identifier service could not be bound.
 */
class j(message: String) : Exception(message)

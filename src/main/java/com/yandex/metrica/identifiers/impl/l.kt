/*
 * The two statuses a g carries in its first field.
 */
package com.yandex.metrica.identifiers.impl

enum class l {
    OK,
    IDENTIFIER_PROVIDER_UNAVAILABLE
}

/*
 * Every provider answers a(context) with a g: status, identifier, message.
 */
package com.yandex.metrica.identifiers.impl

import android.content.Context

/**
 * An advertising-identifier provider.
 */
interface i {
    fun a(context: Context): g
}

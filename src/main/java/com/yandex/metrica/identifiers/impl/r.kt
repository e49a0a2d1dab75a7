/*
 * Gets identifiers from a connection controller and wraps the outcome in a g value. On success it
 * holds an OK status and an f_2 built from "huawei" and two values read from the bound service. On
 * failure it holds IDENTIFIER_PROVIDER_UNAVAILABLE, no payload and a message. The controller's b
 * is called after either outcome.
 */
package com.yandex.metrica.identifiers.impl

import android.content.Context

class r(
    private val connectionController: e_2
) : i {

    /**
     * The default wiring builds the controller from s.a(), q.a and the "huawei" tag.
     */
    constructor() : this(
        e_2(
            s.a(),
            q.a,
            "huawei"
        )
    )

    override fun a(context: Context): g {
        var result: g
        try {
            try {
                val huaweiService = connectionController.a(context)
                result = g(
                    l.OK,
                    f_2(
                        "huawei",
                        huaweiService.a(),
                        huaweiService.c()
                    )
                )
            } catch (e: j) {
                // A j failure keeps its own message, with a fixed text used when that message is
                // null.
                result = g(
                    l.IDENTIFIER_PROVIDER_UNAVAILABLE,
                    null,
                    e.message ?: "unknown exception during binding huawei services"
                )
            } catch (th: Throwable) {
                // Any other throwable gets the same status; a null message shows up as the text
                // "null" after the prefix.
                result = g(
                    l.IDENTIFIER_PROVIDER_UNAVAILABLE,
                    null,
                    "exception while fetching hoaid: " + th.message
                )
            }
            return result
        } finally {
            // Unbinding failures are ignored
            try {
                // This runs after the result is fixed, so a failing release cannot replace the
                // returned g.
                connectionController.b(context)
            } catch (e: Throwable) {
            }
        }
    }

}

package com.yandex.metrica.identifiers.impl

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Binds the service of [intent] and hands it on through [converter]; call a() off the main
 * thread, since it waits for the connection, and b() afterwards to unbind.
 */
class e_2(
    private val intent: Intent,
    private val converter: (IBinder) -> v,
    private val provider: String
) {
    private val binders = LinkedBlockingQueue<IBinder>()
    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder) {
            binders.offer(service)
        }

        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    fun a(context: Context): v {
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            throw j("could not bind $provider services")
        }
        val binder = binders.poll(5, TimeUnit.SECONDS) ?: throw j("timeout binding $provider services")
        return converter(binder)
    }

    fun b(context: Context) {
        context.unbindService(connection)
    }
}

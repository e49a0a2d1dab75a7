/*
 * Turns a bound binder into a v whose two calls each make one blocking binder transaction,
 * prefixed with the interface token, and read one value from the reply.
 */
package com.yandex.metrica.identifiers.impl

import android.os.IBinder
import android.os.Parcel

object q {
    private const val DESCRIPTOR = "com.uodis.opendevice.aidl.OpenDeviceIdentifierService"

    /**
     * Turns the bound binder into the service: transaction 1 reads the identifier, 2 the
     * limit-tracking flag.
     */
    val a: (IBinder) -> v = { binder ->
        object : v {
            override fun a(): String? = call(binder, 1) { it.readString() }
            override fun c(): Boolean = call(binder, 2) { it.readInt() != 0 }
        }
    }

    /**
     * Both parcels are recycled in finally even when transact or readException throws;
     * readException rethrows an exception the service wrote into the reply.
     */
    private fun <T> call(binder: IBinder, code: Int, read: (Parcel) -> T): T {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken(DESCRIPTOR)
            binder.transact(code, data, reply, 0)
            reply.readException()
            return read(reply)
        } finally {
            reply.recycle()
            data.recycle()
        }
    }
}

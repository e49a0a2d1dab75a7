/*
 * Runs the lookup behind r().a under Robolectric in two cases: with the identifier service action
 * unbindable, expecting an unavailable status, no identifier and a non-blank message; and with a
 * Binder that answers both transactions, expecting an OK answer with the identifier and flag and
 * the connection unbound afterwards.
 */
package com.example.wallpaper

import android.content.ComponentName
import android.os.Binder
import android.os.Parcel
import com.yandex.metrica.identifiers.impl.f_2
import com.yandex.metrica.identifiers.impl.g
import com.yandex.metrica.identifiers.impl.l
import com.yandex.metrica.identifiers.impl.r
import com.yandex.metrica.identifiers.impl.s
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 17: the Huawei advertising-id lookup, without the identifier service and with a stand-in
 * for it (the device's service is a host component).
 */
class AdvertisingIdTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** r().a(context) off the main thread, as the SDK calls it, while the main looper runs. */
    private fun lookUp(): g {
        // On a worker thread because service-connection callbacks arrive on the main looper, which
        // advances only while this thread idles it below.
        val answer = Executors.newSingleThreadExecutor().submit<g> { r().a(app) }
        idleUntil { answer.isDone }
        return answer.get()
    }

    @Test
    fun withoutTheServiceTheProviderIsUnavailableWithAMessage() {
        // bindService now returns false for the intent's action.
        shadowOf(app).declareActionUnbindable(s.a().action)
        val answer = lookUp()
        assertEquals(l.IDENTIFIER_PROVIDER_UNAVAILABLE, answer.a)
        assertNull(answer.b)
        assertTrue(answer.c!!.isNotBlank())
    }

    @Test
    fun theBoundServiceGivesTheIdAndTheFlagAndIsUnbound() {
        val service = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                // Throws unless the request starts with the same interface token that q writes.
                data.enforceInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
                reply!!.writeNoException()
                // Code 1 gets the identifier string; any other code, here 2, gets 1, which q reads
                // as true.
                if (code == 1) reply.writeString("a1b2-c3d4") else reply.writeInt(1)
                return true
            }
        }
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(s.a(), ComponentName("com.huawei.hwid", "OpenIdsService"), service)
        assertEquals(g(l.OK, f_2("huawei", "a1b2-c3d4", true)), lookUp())
        // One connection unbound and none still bound shows the lookup released the service after
        // use.
        assertEquals(1, shadowOf(app).unboundServiceConnections.size)
        assertTrue(shadowOf(app).boundServiceConnections.isEmpty())
    }
}

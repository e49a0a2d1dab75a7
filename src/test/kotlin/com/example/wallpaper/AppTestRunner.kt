package com.example.wallpaper

import java.lang.reflect.Method
import java.util.Optional
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric's device has no ANDROID_ID, which a real device always has and the bundled library
 * reads when the App starts: this runner gives the device one before the App is created.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val secure = sandbox.robolectricClassLoader.loadClass("org.robolectric.shadows.ShadowSettings\$ShadowSecure")
        for (name in listOf("SECURE_DEFAULTS", "dataMap")) {
            @Suppress("UNCHECKED_CAST")
            val settings = secure.getDeclaredField(name).apply { isAccessible = true }.get(null) as MutableMap<String, Optional<String>>
            settings["android_id"] = Optional.of(ANDROID_ID)
        }
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    companion object {
        const val ANDROID_ID = "5f2a9c0e7d3b4a61"
    }
}

package com.example.wallpaper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.work.impl.WorkManagerImpl
import com.example.wallpaper.ui.HomeDrawerActivity
import com.example.wallpaper.ui.StartActivity
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import server.WallpaperServer

/**
 * Base of the tests that run the real App: a stand-in wallpaper server on a media folder the
 * test fills, and the reset of what outlives an App in one JVM (Koin, WorkManager).
 */
@RunWith(AppTestRunner::class)
abstract class AppTest {
    lateinit var media: Path
    lateinit var server: WallpaperServer

    @Before
    fun startServer() {
        media = Files.createTempDirectory("media")
        server = WallpaperServer(media, 0)
        System.setProperty("wallpaper.server", "http://127.0.0.1:${server.port()}/")
        // As on a device, the public folders (Downloads) lie in external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        WallpaperManagerShadow.bitmaps.clear()
    }

    @After
    fun resetApp() {
        server.stop()
        stopKoin()
        for (field in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        // FileProvider caches its roots, which lie in this test's own storage folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Writes a placeholder file into the served media folder and returns its URL. */
    fun serve(path: String, bytes: ByteArray = png()): String {
        val file = media.resolve(path)
        Files.createDirectories(file.parent)
        Files.write(file, bytes)
        return "http://127.0.0.1:${server.port()}/$path"
    }

    /** Serves the sample media folder shipped in stubs/. */
    fun serveSample() {
        val sample = Path.of("stubs/media")
        Files.walk(sample).filter { Files.isRegularFile(it) }.forEach { serve(sample.relativize(it).toString(), Files.readAllBytes(it)) }
    }

    fun serveCatalogue() {
        for (file in listOf("image/nature/sea.png", "image/city/night.png", "mini/mini_sea.png", "mini/mini_night.png")) serve(file)
    }

    /** Runs StartActivity until it opens the next activity, and returns that one's intent. */
    fun startUntilNextActivity(activity: StartActivity = Robolectric.buildActivity(StartActivity::class.java).setup().get()): Intent {
        var next: Intent? = null
        idleUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    fun openHome(intent: Intent): HomeDrawerActivity = Robolectric.buildActivity(HomeDrawerActivity::class.java, intent).setup().get()

    /** The app's start through the splash to the home drawer. */
    fun startHome() = openHome(startUntilNextActivity())

    /** Runs the main looper, in 50 ms steps of both clocks, until the condition holds. */
    fun idleUntil(seconds: Int = 15, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in $seconds s" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return File("target/$name.png").also { file -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    companion object {
        /** A small one-colour PNG made by Android's own encoder. */
        fun png(color: Int = 0xFF3366CC.toInt()): ByteArray {
            val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            return java.io.ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        }
    }
}

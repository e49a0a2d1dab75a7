/*
 * Builds the two live wallpaper services with Robolectric, creates their engines and calls the
 * engine and renderer callbacks by hand. field reaches the parallax engine's private surface view,
 * renderer and sensor listener. Accelerometer readings are fed either through the sensor manager
 * shadow or straight into a listener built by the test. The video engine reads its URL from a
 * private app file, and its player is checked after the surface is created and shown.
 */
package com.example.wallpaper

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.example.wallpaper.wallpaper_manager.live.sensor.AccelerometerSensorEventListener
import com.example.wallpaper.wallpaper_manager.live.service.LiveWallpaperService
import com.example.wallpaper.wallpaper_manager.live.service.VideoLiveWallpaperService
import com.example.wallpaper.wallpaper_manager.live.view.BaseGLSurfaceView
import com.example.wallpaper.wallpaper_manager.live.view.BaseGLSurfaceViewRenderer
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

/**
 * Jobs 12 and 13: the parallax and the video live wallpaper, created as Android creates them.
 */
class LiveWallpaperTest : AppTest() {
    /**
     * Finds a field by name on the object's class or any superclass, makes it accessible and
     * returns its value. It fails with "no field" when the whole hierarchy lacks one.
     */
    private fun field(owner: Any, name: String): Any? {
        var type: Class<*>? = owner.javaClass
        while (type != null) {
            type.declaredFields.firstOrNull { it.name == name }?.let { return it.apply { isAccessible = true }.get(owner) }
            type = type.superclass
        }
        error("no field $name")
    }

    @Test
    fun theParallaxEngineDrawsTheStoredThemeAndTheAccelerometerMovesThePlane() {
        serveCatalogue()
        // Serves the seven layers of the space theme so the renderer can load them.
        for (layer in listOf("back", "middle", "front", "backMsk", "middleMsk", "frontMsk", "preview")) serve("parallax/space/orbit_$layer.png")
        val home = startHome()
        val theme = runBlocking { home.imagesRepository.getAllImages() }.first { it.subtype == "space" }
        // The theme id is committed before the service is created.
        home.getSharedPreferences("SHARED_PREF_KEY_APP", Context.MODE_PRIVATE).edit()
            .putString("SHARED_PREF_KEY_PARALLAX_THEME_ID", theme.id).commit()
        val sensors = home.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Adds an accelerometer to the sensor manager; the renderer is then expected to hold an
        // AccelerometerSensorEventListener.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))

        val service = Robolectric.buildService(LiveWallpaperService::class.java).create().get()
        val engine = service.onCreateEngine()
        engine.onCreate(engine.surfaceHolder)
        val view = field(engine, "surfaceView") as BaseGLSurfaceView
        val renderer = field(view, "renderer") as BaseGLSurfaceViewRenderer
        assertTrue(field(renderer, "sensorEventListener") is AccelerometerSensorEventListener)
        // The GL callbacks are called directly, with null arguments and a 320 × 470 surface, in
        // create, change, draw order.
        renderer.onSurfaceCreated(null, null)
        renderer.onSurfaceChanged(null, 320, 470)
        renderer.onDrawFrame(null)

        val listener = field(renderer, "sensorEventListener") as AccelerometerSensorEventListener
        fun tilt(x: Float, y: Float) = shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(floatArrayOf(x, y, 9.8f)).setTimestamp(System.nanoTime()).build())
        tilt(0f, 0f)
        val before = listener.getPlane(false).let { listOf(it.x(), it.y(), it.z()) }
        // The pause gives the next reading a later timestamp than the flat one.
        Thread.sleep(20)
        tilt(3f, 2f)
        // The plane is read several times after the tilt, before the draw and the comparison.
        repeat(5) { listener.getPlane(false) }
        renderer.onDrawFrame(null)
        // A tilt of 3 and 2 must move the plane away from where the flat reading left it.
        assertNotEquals(before, listener.getPlane(false).let { listOf(it.x(), it.y(), it.z()) })
    }

    @Test
    fun atTheLimitTheAccelerometerPlaneDragsItsReferenceAndComesBackAtOnce() {
        val app = RuntimeEnvironment.getApplication()
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        // The listener is built directly and fed readings through onSensorChanged, without any
        // registration.
        val listener = AccelerometerSensorEventListener(sensors, app)
        // tilt sends one reading, waits 20 ms, reads the plane 60 times and returns its z.
        fun tilt(x: Float): Float {
            listener.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(floatArrayOf(x, 0f, 0f)).setTimestamp(System.nanoTime()).build())
            Thread.sleep(20)
            repeat(60) { listener.getPlane(false) }
            return listener.getPlane(false).z()
        }
        tilt(0f)
        // A tilt of 9 pins z at exactly 38. The next, smaller tilt of 8 must bring z below 38
        // straight away, rather than leaving it at the limit.
        assertEquals(38f, tilt(9f), 0f)
        assertTrue(tilt(8f) < 38f)
    }

    @Test
    fun theVideoEnginePlaysTheStoredUrlAndSetToWallPaperOpensTheChooser() {
        val url = serve("video/sea/waves.mp4", ByteArray(64))
        val app = RuntimeEnvironment.getApplication()
        // The engine is expected to take the video URL from this private file.
        app.openFileOutput("video_live_wallpaper_file_path", Context.MODE_PRIVATE).use { it.write(url.toByteArray()) }

        val service = Robolectric.buildService(VideoLiveWallpaperService::class.java).create().get()
        val engine = service.onCreateEngine() as VideoLiveWallpaperService.VideoEngine
        engine.onSurfaceCreated(engine.surfaceHolder)
        // Creating the surface and making the engine visible are the steps after which the test
        // expects a player.
        engine.onVisibilityChanged(true)
        val player = engine.player!!
        assertEquals(url, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The player must loop one item, play silently and be set to play when ready.
        assertEquals(listOf(Player.REPEAT_MODE_ONE, 0f, true), listOf(player.repeatMode, player.volume, player.playWhenReady))
        assertNotEquals(Player.STATE_IDLE, player.playbackState)
        engine.onSurfaceDestroyed(engine.surfaceHolder)

        // setToWallPaper must start the live wallpaper chooser pointed at the video service.
        VideoLiveWallpaperService.setToWallPaper(app)
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.action)
        assertEquals(ComponentName(app, VideoLiveWallpaperService::class.java),
            chooser.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
    }
}

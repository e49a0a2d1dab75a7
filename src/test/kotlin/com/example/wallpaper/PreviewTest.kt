/*
 * Drives the preview screen, reached either from the home list or by navigating to previewFragment
 * with ARG_ID_WALLPAPER. It checks likes, applying, downloads, the theme share and how failures
 * are handled. Each test starts the home activity, then acts through view and click on the current
 * primary fragment of the home nav host. Results are read from the alert container via alert, from
 * WallpaperManagerShadow's bitmaps, from the Downloads folder or from the activity's next started
 * intent.
 */
package com.example.wallpaper

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Environment
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.example.wallpaper.repository.local.AppDatabase
import com.example.wallpaper.ui.HomeDrawerActivity
import com.example.wallpaper.ui.home.categories.pages.WallpapersAdapter
import com.example.wallpaper.ui.preview.PreviewFragment
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Job 8: the preview's like, apply, download (original and resized) and the themes share.
 */
class PreviewTest : AppTest() {
    /**
     * Set by openFirstWallpaper, openPreview or the test itself before any view lookup.
     */
    private lateinit var home: HomeDrawerActivity

    private val host get() = home.supportFragmentManager.findFragmentById(R.id.nav_host_home_fragment) as NavHostFragment

    private fun <T : View> view(id: Int): T = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(id)

    /**
     * The main looper is run after each click, so the next lookup sees the screen or sheet the
     * click led to.
     */
    private fun click(id: Int) = view<View>(id).performClick().also { shadowOf(android.os.Looper.getMainLooper()).idle() }

    /** The app's start, then the first Main wallpaper opened from its list item. */
    private fun openFirstWallpaper(): String {
        serveCatalogue()
        // Both Main images are served as the 1000 × 1000 PNG, so an original download has a known
        // width.
        serve("image/nature/sea.png", big)
        serve("image/city/night.png", big)
        home = startHome()
        val list = home.findViewById<RecyclerView>(R.id.rv_category)
        // Both items must be bound before the first child is clicked.
        idleUntil { list.childCount == 2 }
        val id = (list.adapter as WallpapersAdapter).currentList[0].id
        list.getChildAt(0).findViewById<View>(R.id.image).performClick()
        // The preview counts as ready once img_preview is visible.
        idleUntil { host.childFragmentManager.primaryNavigationFragment is PreviewFragment && view<View>(R.id.img_preview).visibility == View.VISIBLE }
        return id
    }

    private fun alert(): String {
        // Waits for the alert container to appear, then returns its message.
        idleUntil { view<View>(R.id.alertContainer).visibility == View.VISIBLE }
        return view<TextView>(R.id.alert_text).text.toString()
    }

    /**
     * This path always has a png extension; the jpg tests build their own path.
     */
    private fun downloaded(id: String) = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "$id.png")

    @Test
    fun likePersistsAndBackReturnsToTheList() {
        val id = openFirstWallpaper()
        // The toolbar is hidden while the preview is shown.
        assertEquals(View.GONE, home.findViewById<View>(R.id.container_toolbar).visibility)
        click(R.id.card_like)
        idleUntil { runBlocking { home.imagesRepository.getImage(id) }.liked }
        click(R.id.btn_back)
        idleUntil { host.navController.currentDestination?.id == R.id.homeFragment }
    }

    @Test
    fun applySetsBothScreensInDualModeAndShowsTheAlert() {
        serveCatalogue()
        home = startHome()
        val db = Room.databaseBuilder(home, AppDatabase::class.java, "database-name").build()
        // Dual mode is stored before the preview opens, and the apply sheet is then expected with
        // both switches on.
        runBlocking { db.settingDao().updateSetting(db.settingDao().getSetting().copy(dualMode = true)) }
        val id = runBlocking { home.imagesRepository.getAllImages() }.first().id
        // Navigates straight to the preview by id, without the list.
        host.navController.navigate(R.id.previewFragment, bundleOf("ARG_ID_WALLPAPER" to id))
        idleUntil { host.childFragmentManager.primaryNavigationFragment is PreviewFragment && view<View>(R.id.img_preview).visibility == View.VISIBLE }

        click(R.id.btn_apply)
        assertTrue(view<Switch>(R.id.sw_lock).isChecked && view<Switch>(R.id.sw_main).isChecked)
        click(R.id.btn_bottom_sheet_apply)
        assertEquals(home.getString(R.string.preview_is_applied), alert())
        // Dual mode sets a bitmap on both the lock and the home screen.
        assertEquals(setOf(WallpaperManager.FLAG_LOCK, WallpaperManager.FLAG_SYSTEM), WallpaperManagerShadow.bitmaps.keys)
    }

    @Test
    fun downloadSavesTheOriginalOrTheScreenSizedImage() {
        val id = openFirstWallpaper()
        click(R.id.card_download)
        click(R.id.container_original)
        click(R.id.btn_bottom_sheet_apply)
        assertEquals(home.getString(R.string.preview_is_downloaded), alert())
        // The original keeps the served width of 1000.
        assertEquals(1000, BitmapFactory.decodeFile(downloaded(id).path).width)

        // The first file is deleted, so the wait below only ends once the resized file is written.
        downloaded(id).delete()
        click(R.id.card_download)
        click(R.id.container_resized)
        click(R.id.btn_bottom_sheet_apply)
        idleUntil { downloaded(id).length() > 0 }
        val size = home.resources.displayMetrics
        // The resized image is no wider than the larger side of the display.
        assertTrue(BitmapFactory.decodeFile(downloaded(id).path).width <= maxOf(size.widthPixels, size.heightPixels))
    }

    @Test
    fun aThemeWarnsOnceAndIsSharedThroughTheFileProvider() {
        serveCatalogue()
        serve("theme/dark/glow.png")
        serve("mini/mini_glow.png")
        home = startHome()
        val id = runBlocking { home.imagesRepository.getAllImages() }.first { it.subtype == "dark" }.id
        // Cleared, so only a dialog shown by this opening counts.
        ShadowAlertDialog.reset()
        host.navController.navigate(R.id.previewFragment, bundleOf("ARG_ID_WALLPAPER" to id))
        // The first opening of a theme shows an alert dialog.
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }

        click(R.id.btn_apply)
        click(R.id.btn_bottom_sheet_apply)
        var shared: Intent? = null
        // The test waits for the next started intent and keeps it, since the share may start
        // later.
        idleUntil { shadowOf(home).nextStartedActivity?.also { shared = it } != null }
        assertEquals(Intent.ACTION_ATTACH_DATA, shared!!.action)
        assertEquals("content", shared!!.data!!.scheme)
        // The image is shared as a content URI under the app's file provider authority.
        assertEquals("com.example.wallpaper.provider", shared!!.data!!.authority)

        host.navController.popBackStack()
        ShadowAlertDialog.reset()
        // Opening the same theme again must show no dialog.
        host.navController.navigate(R.id.previewFragment, bundleOf("ARG_ID_WALLPAPER" to id))
        idleUntil { view<View>(R.id.img_preview).visibility == View.VISIBLE }
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    /** Opens the preview of the stored "nature" wallpaper straight by its id. */
    private fun openPreview(): String {
        // The caller must serve the catalogue first, because openPreview does not.
        home = startHome()
        val id = runBlocking { home.imagesRepository.getAllImages() }.first { it.subtype == "nature" }.id
        host.navController.navigate(R.id.previewFragment, bundleOf("ARG_ID_WALLPAPER" to id))
        idleUntil { host.childFragmentManager.primaryNavigationFragment is PreviewFragment && view<View>(R.id.img_preview).visibility == View.VISIBLE }
        return id
    }

    @Test
    fun aJpgWallpaperIsDownloadedAsJpeg() {
        serveCatalogue()
        // Replaces the nature png with a large jpg and its mini with a jpg.
        java.nio.file.Files.delete(media.resolve("image/nature/sea.png"))
        serve("image/nature/sea.jpg", big)
        serve("mini/mini_sea.jpg")
        val id = openPreview()
        click(R.id.card_download)
        click(R.id.btn_bottom_sheet_apply)
        assertEquals(home.getString(R.string.preview_is_downloaded), alert())
        val bytes = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "$id.jpg").readBytes()
        // The saved file starts with FF D8, the JPEG start marker, and carries the jpg extension.
        assertEquals(listOf(0xFF, 0xD8), bytes.take(2).map { it.toInt() and 0xFF })
    }

    @Test
    fun aFailedLoadEndsTheSpinnerAndAFailedWriteSaysSo() {
        serveCatalogue()
        val id = openPreview()
        // The file is deleted after the preview has loaded, and Glide's memory and disk caches are
        // cleared, so apply has to load the image again and fails.
        java.nio.file.Files.delete(media.resolve("image/nature/sea.png"))
        com.bumptech.glide.Glide.get(home).clearMemory()
        // Glide clears its disk cache only off the main thread, so a separate thread is started
        // and joined before going on.
        Thread { com.bumptech.glide.Glide.get(home).clearDiskCache() }.apply { start(); join() }
        click(R.id.btn_apply)
        click(R.id.btn_bottom_sheet_apply)
        idleUntil { view<View>(R.id.progressBar).visibility == View.GONE }
        // The failed apply hides the spinner and sets no wallpaper.
        assertTrue(WallpaperManagerShadow.bitmaps.isEmpty())

        // The image is served again, so the download can load it and fail only at the write.
        serve("image/nature/sea.png")
        // A folder where the file should go: the file cannot be written.
        downloaded(id).mkdirs()
        click(R.id.card_download)
        click(R.id.btn_bottom_sheet_apply)
        assertEquals(home.getString(R.string.something_went_wrong), alert())
        assertEquals(View.GONE, view<View>(R.id.progressBar).visibility)
    }

    private companion object {
        /** A 1000 x 1000 image, larger than the test device's screen. */
        val big: ByteArray by lazy {
            // Lazy, so the bitmap is made at first use inside a running test.
            val bitmap = android.graphics.Bitmap.createBitmap(1000, 1000, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF2E7D32.toInt()) }
            java.io.ByteArrayOutputStream().also { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        }
    }
}

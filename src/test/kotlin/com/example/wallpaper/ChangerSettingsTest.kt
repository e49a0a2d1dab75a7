/*
 * Checks the changer and settings screens through the running home activity, and the work
 * ChangerWorker does when WorkManager runs it. start serves the catalogue and starts the home
 * activity. It also opens a handle on the database named database-name, which the tests use to
 * read the settings row the screens save and to write settings before a worker run. open selects a
 * drawer item and waits until that screen is the resumed primary fragment; view then finds that
 * screen's views. Scheduled work is read back through WorkManager under the unique name Changer
 * wallpaper.
 */
package com.example.wallpaper

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.example.wallpaper.repository.local.AppDatabase
import com.example.wallpaper.ui.HomeDrawerActivity
import com.example.wallpaper.ui.changer.ChangerFragment
import com.example.wallpaper.ui.changer.ChangerWorker
import com.example.wallpaper.ui.settings.SettingFragment
import com.google.android.material.navigation.NavigationView
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 9 to 11: the changer screen, the scheduled ChangerWorker, and the settings screen.
 */
class ChangerSettingsTest : AppTest() {
    /**
     * Both fields are set by start, which each test calls first.
     */
    private lateinit var home: HomeDrawerActivity
    private lateinit var db: AppDatabase

    private val host get() = home.supportFragmentManager.findFragmentById(R.id.nav_host_home_fragment) as NavHostFragment

    /**
     * Looks only inside the current primary fragment of the home nav host, and throws if no
     * fragment is primary.
     */
    private fun <T : View> view(id: Int): T = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(id)

    private fun start() {
        serveCatalogue()
        home = startHome()
        db = Room.databaseBuilder(home, AppDatabase::class.java, "database-name").build()
    }

    private fun open(menuId: Int, screen: Class<*>) {
        home.onNavigationItemSelected(home.findViewById<NavigationView>(R.id.nav_view).menu.findItem(menuId))
        // The test waits for the resumed state, not only for the fragment type, so the screen has
        // finished starting before the test touches its views.
        idleUntil { screen.isInstance(host.childFragmentManager.primaryNavigationFragment) && host.childFragmentManager.primaryNavigationFragment!!.isResumed }
    }

    /**
     * Reads the settings row back through the test's own database handle.
     */
    private fun settings() = runBlocking { db.settingDao().getSetting() }

    @Test
    fun applyStoresTheChoiceShowsSavedAndEnqueuesTheChanger() {
        start()
        open(R.id.menu_changer, ChangerFragment::class.java)
        // Apply is disabled before any choice is made.
        assertTrue(!view<View>(R.id.btn_apply).isEnabled)
        view<View>(R.id.card_home).performClick()
        view<SeekBar>(R.id.seekBar_time).progress = 4
        // Progress 4 is shown as 60 in the frequency text, while changerTime stores the 4 itself.
        idleUntil { view<TextView>(R.id.tv_time_info).text == home.getString(R.string.preview_frequency_time, 60) }
        view<View>(R.id.btn_apply).performClick()

        idleUntil { view<View>(R.id.alertContainer).visibility == View.VISIBLE }
        assertEquals(home.getString(R.string.changer_saved), view<TextView>(R.id.alert_text).text.toString())
        // Only the home screen card was picked, so main is on and blocking is off.
        assertEquals(listOf(true, false, 4), settings().let { listOf(it.changerMainEnabled, it.changerBlockingEnabled, it.changerTime) })
        val work = WorkManager.getInstance(home).getWorkInfosForUniqueWork("Changer wallpaper").get()
        assertEquals(1, work.size)
    }

    @Test
    fun aNewPeriodReplacesTheChangerAndNeverCancelsIt() {
        start()
        open(R.id.menu_changer, ChangerFragment::class.java)
        // Only ENQUEUED work counts, so replaced or finished requests under the same name are
        // ignored.
        fun enqueued() = WorkManager.getInstance(home).getWorkInfosForUniqueWork("Changer wallpaper").get().filter { it.state == WorkInfo.State.ENQUEUED }
        // Each apply waits for the button to be enabled and for the new period to be stored, so
        // the next step sees the saved setting.
        fun apply(progress: Int) {
            view<SeekBar>(R.id.seekBar_time).progress = progress
            idleUntil { view<View>(R.id.btn_apply).isEnabled }
            view<View>(R.id.btn_apply).performClick()
            idleUntil { settings().changerTime == progress }
        }
        view<View>(R.id.card_home).performClick()
        apply(4)
        idleUntil { enqueued().size == 1 }
        val first = enqueued().single().id
        apply(2)
        // A new period must give a single enqueued request with an id other than the first one.
        idleUntil { enqueued().singleOrNull()?.id.let { it != null && it != first } }
        val id = enqueued().single().id.toString()
        val period = runBlocking(Dispatchers.IO) { WorkManagerImpl.getInstance(home).workDatabase.workSpecDao().getWorkSpec(id)!!.intervalDuration }
        // Progress 2 schedules a period of 30 minutes.
        assertEquals(TimeUnit.MINUTES.toMillis(30), period)
        apply(0)
        // Progress 0 leaves no enqueued changer work.
        idleUntil { enqueued().isEmpty() }
    }

    @Test
    fun theWorkerFailsWhenTheWallpaperCannotBeLoaded() {
        start()
        // Marks a nature wallpaper as liked and then deletes its file, so the worker has a
        // wallpaper to pick that cannot be loaded.
        val liked = runBlocking { home.imagesRepository.getAllImages() }.first { it.subtype == "nature" }
        runBlocking { home.imagesRepository.updateWallpaper(liked.copy(liked = true)) }
        java.nio.file.Files.delete(media.resolve("image/nature/sea.png"))
        val request = OneTimeWorkRequest.Builder(ChangerWorker::class.java).build()
        // The worker is run once directly, without going through the changer screen.
        WorkManager.getInstance(home).enqueue(request)

        idleUntil { WorkManager.getInstance(home).getWorkInfoById(request.id).get().state.isFinished }
        assertEquals(WorkInfo.State.FAILED, WorkManager.getInstance(home).getWorkInfoById(request.id).get().state)
        // A failed load sets no wallpaper on any screen.
        assertTrue(WallpaperManagerShadow.bitmaps.isEmpty())
    }

    @Test
    fun theWorkerSetsALikedWallpaperOnTheStoredScreens() {
        start()
        val liked = runBlocking { home.imagesRepository.getAllImages() }.first()
        runBlocking {
            home.imagesRepository.updateWallpaper(liked.copy(liked = true))
            // Only the lock screen is enabled in the stored settings, so the single bitmap set
            // must use FLAG_LOCK.
            db.settingDao().updateSetting(db.settingDao().getSetting().copy(changerBlockingEnabled = true, changerMainEnabled = false))
        }
        val request = OneTimeWorkRequest.Builder(ChangerWorker::class.java).build()
        WorkManager.getInstance(home).enqueue(request)

        idleUntil { WallpaperManagerShadow.bitmaps.isNotEmpty() }
        assertEquals(setOf(WallpaperManager.FLAG_LOCK), WallpaperManagerShadow.bitmaps.keys)
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(home).getWorkInfoById(request.id).get().state)
        // The worker also leaves SHARED_PREF_KEY_TEST set to true in the app's preferences.
        assertTrue(home.getSharedPreferences("SHARED_PREF_KEY_APP", Context.MODE_PRIVATE).getBoolean("SHARED_PREF_KEY_TEST", false))
    }

    @Test
    fun settingsAreSavedOnStopAndShownWhenReopened() {
        start()
        open(R.id.menu_setting, SettingFragment::class.java)
        // Dual mode starts off.
        assertTrue(!view<Switch>(R.id.sw_dual).isChecked)
        view<Switch>(R.id.sw_dual).isChecked = true
        view<SeekBar>(R.id.seekBar_time).progress = 40
        view<SeekBar>(R.id.seekBar_anim).progress = 50

        // Leaving the settings screen stops it, and the stored values are checked only after that.
        open(R.id.menu_home, com.example.wallpaper.ui.home.HomeFragment::class.java)
        idleUntil { settings().dualMode }
        // The time bar's 40 is stored as parallaxStrength 40, and the animation bar's 50 as
        // animationEffect 0.5.
        assertEquals(listOf(40f, 0.5f), settings().let { listOf(it.parallaxStrength, it.animationEffect) })

        // Reopening the screen must show the stored values in the switch and both bars.
        open(R.id.menu_setting, SettingFragment::class.java)
        idleUntil { view<Switch>(R.id.sw_dual).isChecked }
        assertEquals(listOf(40, 50), listOf(view<SeekBar>(R.id.seekBar_time).progress, view<SeekBar>(R.id.seekBar_anim).progress))
    }

    @Test
    fun privacyAgreementAndWriteToUsOpenTheirIntents() {
        start()
        open(R.id.menu_setting, SettingFragment::class.java)
        // nextStartedActivity is taken right after each click, so the intents stay in card order.
        val opened = listOf(R.id.card_privacy, R.id.card_agreement, R.id.card_write).map {
            view<View>(it).performClick()
            shadowOf(home).nextStartedActivity
        }
        assertEquals(List(3) { Intent.ACTION_VIEW }, opened.map { it.action })
        // Privacy and agreement open https links, and write-to-us opens a mailto address.
        assertEquals(listOf("https", "https", "mailto"), opened.map { it.data!!.scheme })
    }
}

/*
 * Runs as a periodic background job that swaps the wallpaper for a random liked image from the
 * Main category. Each run sets a flag in shared preferences and reads the image and the setting
 * from a freshly built database. It then loads the image with Glide at screen size and applies it
 * to the lock screen, the home screen, or both, as the setting says. doWork suspends until Glide
 * reports success or failure, and that outcome becomes the job result.
 */
package com.example.wallpaper.ui.changer

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.room.Room
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.wallpaper.repository.local.AppDatabase
import com.example.wallpaper.ui.home.categories.pages.CategoryWallpaper
import com.example.wallpaper.wallpaper_manager.live.Util
import com.example.wallpaper.wallpaper_manager.live.service.SHARED_PREF_KEY_APP
import java.io.IOException
import kotlin.collections.random
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ChangerWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {
    /**
     * Each access builds a new database instance, so doWork reads it once into a local and closes
     * it after both queries.
     */
    val dataBase: AppDatabase
        get() {
            return Room.databaseBuilder(
                applicationContext,
                AppDatabase::class.java, "database-name"
            ).build()
        }

    override suspend fun doWork(): Result {
        context.getSharedPreferences(SHARED_PREF_KEY_APP, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(SHARED_PREF_KEY_TEST, true)
            .apply()

        val database = dataBase
        // random() throws on an empty list, so a run with no liked Main images ends with an
        // exception rather than a result.
        val wallpaper = database.wallpaperDao().getLikedCategoryImages(CategoryWallpaper.Main.ordinal).random().toWallpaperData()
        val settings = database.settingDao().getSetting()
        database.close()
        // Loading is asynchronous: doWork waits for it and fails when the image cannot be loaded.
        return suspendCoroutine { continuation ->
            Glide.with(context)
                .asBitmap()
                .apply(
                    RequestOptions().override(
                        context.resources.displayMetrics.widthPixels,
                        context.resources.displayMetrics.heightPixels
                    )
                )
                .load(wallpaper.dataImage.previewImage)
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        val manager = WallpaperManager.getInstance(context)

                        Util.runOnMain {
                            try {
                                // With no stored setting, neither screen is changed, yet the run
                                // still counts as a success.
                                if(settings?.changerBlockingEnabled == true){
                                    manager.setBitmap(resource, null, true, WallpaperManager.FLAG_LOCK)
                                }

                                if(settings?.changerMainEnabled == true){
                                    manager.setBitmap(
                                        resource,
                                        null,
                                        true,
                                        WallpaperManager.FLAG_SYSTEM
                                    )
                                }
                            } catch (ex: IOException) {
                                // A failed write is only logged, and the run still reports
                                // success.
                                ex.printStackTrace()
                            }
                            // This resumes inside the runOnMain block after both writes, so the
                            // job ends only once the wallpaper calls have returned.
                            continuation.resume(Result.success())
                        }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        continuation.resume(Result.failure())
                    }

                    // Nothing needs releasing here, because the bitmap is handed to
                    // WallpaperManager inside onResourceReady.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }
}

/*
 * Room database holding the wallpaper and settings tables, with Converters applied to both.
 * Changing either entity's fields requires raising version and supplying a migration.
 */
package com.example.wallpaper.repository.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.example.wallpaper.models.local.SettingsEntity
import com.example.wallpaper.models.local.WallpaperEntity
import com.example.wallpaper.utils.Converters

@Database(entities = [WallpaperEntity::class,SettingsEntity::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun wallpaperDao(): WallpaperDao
    abstract fun settingDao(): SettingDao
}

/*
 * getSetting reads a single SettingsEntity from settings_data. updateSetting inserts with REPLACE,
 * overwriting any row that has the same primary key.
 */
package com.example.wallpaper.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.wallpaper.models.local.SettingsEntity

@Dao
interface SettingDao {
    @Query("SELECT * FROM settings_data")
    suspend fun getSetting():SettingsEntity
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateSetting(data:SettingsEntity)
}

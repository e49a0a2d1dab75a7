/*
 * Thin suspend wrapper over SettingDao that reads the settings row and writes it back through a
 * replace-on-conflict insert.
 */
package com.example.wallpaper.repository

import com.example.wallpaper.models.local.SettingsEntity
import com.example.wallpaper.repository.local.SettingDao

class SettingsRepository(val settingsDao: SettingDao){
    suspend fun getSettings(): SettingsEntity?{
        return settingsDao.getSetting()
    }
    suspend fun updateSettings(data:SettingsEntity){
        settingsDao.updateSetting(data)
    }
}

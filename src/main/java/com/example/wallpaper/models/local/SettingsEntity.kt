/*
 * Room row for app settings, keyed by id 1 by default, holding changer, dual-mode and parallax
 * values plus a derived changer interval.
 */
package com.example.wallpaper.models.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "settings_data")
data class SettingsEntity(
    @PrimaryKey var id: Long = 1,
    var changerBlockingEnabled: Boolean = false,
    var changerMainEnabled: Boolean = false,
    var changerTime: Int =  0,
    var dualMode: Boolean = false,
    var parallaxStrength : Float = 100f,
    var animationEffect: Float = 0.2f
){
    val minChanger: Int
        get() {
            // Zero gives 5; otherwise scaled tenfold, e.g. 3 gives 30.
            return if (changerTime == 0) 5 else changerTime * 10
        }
}

/*
 * Checks once, at construction, whether the device lists any gyroscope and any accelerometer; the
 * getters return those stored results.
 */
package com.example.wallpaper.wallpaper_manager.live.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

public final class SensorUtil {
    private boolean isAvailableGyroscope = false;
    private boolean isAvailableAccelerometer = false;

    /**
     * A sensor type counts as present when getSensorList returns at least one entry for it.
     */
    public SensorUtil(Context context) {
        SensorManager sensorManager = ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        if (sensorManager.getSensorList(Sensor.TYPE_GYROSCOPE).size() > 0) {
            isAvailableGyroscope = true;
        }
        if (sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER).size() > 0) {
            isAvailableAccelerometer = true;
        }
    }

    public boolean isAvailableAccelerometer() {
        return isAvailableAccelerometer;
    }

    public boolean isAvailableGyroscope() {
        return isAvailableGyroscope;
    }
}

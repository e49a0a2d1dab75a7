/*
 * Feeds the base listener with the device's default accelerometer and, on each event, copies the
 * event's values into the inherited angles array.
 */
package com.example.wallpaper.wallpaper_manager.live.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

/**
 * Keeps the latest accelerometer sample as the tilt angles that getPlane smooths and scales.
 */
public class AccelerometerSensorEventListener extends BaseSensorEventListener {

    public AccelerometerSensorEventListener(SensorManager _sensorManager, Context _context) {
        super(_sensorManager, _context, TypeSensor.ACCELEROMETER);
        sensors.add(_sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        synchronized (lock) {
            // Held under lock so a reader taking the same lock never sees half of one sample and
            // half of the next; only angles.length values are copied.
            System.arraycopy(event.values, 0, angles, 0, angles.length);
        }
    }
}

/*
 * Turns each gyroscope sample into a small rotation: angular speed times elapsed time gives an
 * angle, stored as a quaternion in rotationVector and turned into rotationMatrix under the shared
 * lock for getPlane. The first event only records its timestamp.
 */
package com.example.wallpaper.wallpaper_manager.live.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

public class GyroscopeSensorEventListener extends BaseSensorEventListener {

    /**
     * Nanosecond timestamp of the previous event; 0 means no event yet.
     */
    private long timestamp;
    public GyroscopeSensorEventListener(SensorManager _sensorManager, Context _context) {
        super(_sensorManager, _context, TypeSensor.GYRO);
        sensors.add(_sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE));
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (timestamp != 0) {
            // 1E-9 converts nanoseconds to seconds: events 20,000,000 ns apart give dT = 0.02.
            final float dT = (event.timestamp - timestamp) * 1E-9f;

            float axisX = event.values[0];
            float axisY = event.values[1];
            float axisZ = event.values[2];

            float omegaMagnitude = (float) Math.sqrt(axisX * axisX + axisY * axisY + axisZ * axisZ);

            // The axis is normalized only above 0.1 rad/s; below that it stays unnormalized while
            // the rotation angle is small.
            if (omegaMagnitude > 0.1f) {
                axisX /= omegaMagnitude;
                axisY /= omegaMagnitude;
                axisZ /= omegaMagnitude;
            }

            // Half of the turn angle: at 1 rad/s over 0.02 s it is 0.01, so sin ≈ 0.01 and cos ≈
            // 0.99995.
            float thetaOverTwo = omegaMagnitude * dT / 2.0f;
            float sinThetaOverTwo = (float) Math.sin(thetaOverTwo);
            float cosThetaOverTwo = (float) Math.cos(thetaOverTwo);
            // Holds only this sample's rotation, not a running total; the base class adds each
            // result to its previous output.
            rotationVector[0] = sinThetaOverTwo * axisX;
            rotationVector[1] = sinThetaOverTwo * axisY;
            rotationVector[2] = sinThetaOverTwo * axisZ;
            rotationVector[3] = cosThetaOverTwo;
        }

        timestamp = event.timestamp;

        // A new 16-element array, so getRotationMatrixFromVector fills a 4x4 matrix.
        rotationMatrix = new float[16];
        synchronized (lock) {
            SensorManager.getRotationMatrixFromVector(rotationMatrix, rotationVector);
        }
    }
}

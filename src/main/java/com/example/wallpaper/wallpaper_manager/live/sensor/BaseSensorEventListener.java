/*
 * Turns device motion into a three-axis tilt, clamped to ±38 degrees and kept in one shared Plane,
 * for callers that poll getPlane. A subclass fills the protected state (rotationMatrix,
 * rotationVector or angles) from sensor events. getPlane reads that state under lock, remaps it
 * for the current display rotation and measures it from a reference kept in lastAngles. The gyro
 * path derives orientation angles from rotationMatrix on each call; the accelerometer path
 * debounces and smooths the angles array, then scales it down. registerSensorListeners and
 * unregisterSensorListener clear the reference, so the next getPlane call captures a new one.
 */
package com.example.wallpaper.wallpaper_manager.live.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSensorEventListener implements SensorEventListener {
    /**
     * Selects which branch of getPlane runs; it is fixed for each instance at construction.
     */
    public enum TypeSensor {
        GYRO,
        ACCELEROMETER
    }

    /**
     * Fraction of the gap between the filtered and smoothed angles that each accelerometer call
     * closes; a jump from 0 to 1 reads 0.2, 0.36 and 0.488 over three calls.
     */
    private static final float ROTATION_FILTER_FACTOR = 0.2f;
    /**
     * Radians an accelerometer angle must move away from its filtered value before the filter
     * takes the new value.
     */
    private static final float JITTER_THRESHOLD = 0.15f;
    /**
     * Minimum milliseconds between two accepted filter updates, counted across all three
     * components together.
     */
    private static final long UPDATE_INTERVAL_MS = 10;
    /**
     * Pi divided by 180; turns the degree values read back from plane into radians.
     */
    private final float RADIANS_PER_DEGREE = 0.017453292f;
    /**
     * The one instance that getPlane overwrites and returns on every call.
     */
    private final Plane plane = new Plane();
    /**
     * Guards the angle state shared between the sensor callbacks and getPlane.
     */
    protected final Object lock = new Object();
    /**
     * Subclass constructors add their sensors here; the register and unregister methods iterate
     * it.
     */
    protected final List<Sensor> sensors = new ArrayList<>();
    private final TypeSensor typeSensor;
    private final Context context;
    private final SensorManager sensorManager;
    /**
     * 4x4 rotation matrix a subclass builds; the gyro branch remaps it before reading the
     * orientation.
     */
    protected float[] rotationMatrix = new float[16];
    /**
     * Rotation quaternion as x, y, z, w, written by the gyroscope subclass.
     */
    protected final float[] rotationVector = new float[4];
    private float[] baseAngles = null;
    /**
     * Reference the plane angles are measured from; null makes the next getPlane call capture a
     * new one.
     */
    private float[] lastAngles = null;
    /**
     * Scratch output of remapCoordinateSystem, reused on each gyro call.
     */
    private final float[] matrix = new float[16];
    /**
     * Radians: the gyro branch writes azimuth, pitch and roll here, and the accelerometer branch
     * reads whatever the array currently holds.
     */
    protected float[] angles = new float[3];
    private float[] angleOffset = new float[3];

    /**
     * Wall-clock time of the last accepted filter update, in milliseconds.
     */
    private long lastUpdateTime = 0;
    /**
     * Last accepted value of each accelerometer component.
     */
    private final float[] filteredAngles = new float[]{0, 0, 0};
    /**
     * Exponential average of filteredAngles; this is what the plane shows in accelerometer mode.
     */
    private final float[] smoothedAngles = new float[]{0, 0, 0};

    /**
     * Cached axis pair for the display rotation; null until first needed.
     */
    private int[] remapAxes = null;

    public BaseSensorEventListener(SensorManager _sensorManager, Context _context, TypeSensor _typeSensor) {
        sensorManager = _sensorManager;
        context = _context;
        typeSensor = _typeSensor;
    }

    /**
     * Maps the display rotation to the axis pair passed to remapCoordinateSystem. Any value other
     * than 0, 90 or 180 takes the 270 case, and each call builds a new array.
     */
    private int[] getRemapAxes() {
        switch (((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_0:
                return new int[]{SensorManager.AXIS_MINUS_X, SensorManager.AXIS_MINUS_Y};
            case Surface.ROTATION_90:
                return new int[]{SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X};
            case Surface.ROTATION_180:
                return new int[]{SensorManager.AXIS_X, SensorManager.AXIS_Y};
            default: // 270 degrees
                return new int[]{SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X};
        }
    }

    /**
     * Returns the same Plane instance on every call, so the caller sees it change on later calls.
     * Passing true clears baseAngles and lastAngles so a new base is captured. Any exception
     * leaves plane with its previous values.
     */
    public Plane getPlane(boolean resetBase) {
        // Reset and computation share one lock, so a reset cannot land halfway through an update.
        synchronized (lock) {
            if (resetBase) {
                baseAngles = null;
                lastAngles = null;
            }

            try {
                // The rotation is read once and cached. updateRemapAxes refreshes it after a
                // display change.
                if (this.remapAxes == null) {
                    this.remapAxes = getRemapAxes();
                }

                // The outer test admits both enum values, so the else branch below handles GYRO.
                if (this.typeSensor == TypeSensor.GYRO || this.typeSensor == TypeSensor.ACCELEROMETER) {
                    if (this.typeSensor == TypeSensor.ACCELEROMETER) {
                        // When the three components sum to zero, the reference becomes a new zero
                        // array instead of a copy.
                        if (baseAngles == null) {
                            if ((angles[0] + angles[1] + angles[2]) != 0) {
                                baseAngles = this.angles.clone();
                            } else {
                                baseAngles = new float[]{0, 0, 0};
                            }
                        }
                        if (lastAngles == null) {
                            if ((angles[0] + angles[1] + angles[2]) != 0) {
                                lastAngles = this.angles.clone();
                            } else {
                                lastAngles = new float[]{0, 0, 0};
                            }
                        }
                        // A component is accepted only when it is more than 0.15 rad from its
                        // filtered value and more than 10 ms have passed since any component was
                        // last accepted. Example: a gap of 0.20 passes the threshold and a gap of
                        // 0.10 does not. Because the timestamp is shared, the components after one
                        // that is accepted in the same call usually wait for a later call.
                        for (int i = 0; i < 3; i++) {
                            if (Math.abs(this.angles[i] - filteredAngles[i]) > JITTER_THRESHOLD) {
                                long currentTime = System.currentTimeMillis();
                                if (currentTime - lastUpdateTime>UPDATE_INTERVAL_MS){
                                    lastUpdateTime = currentTime;
                                    filteredAngles[i] = this.angles[i];
                                }
                            }
                        }
                        // Moves each smoothed value 20% of the way toward its filtered value on
                        // every call, whether or not the filter changed.
                        for (int i = 0; i < 3; i++) {
                            smoothedAngles[i] += (filteredAngles[i] - smoothedAngles[i]) * ROTATION_FILTER_FACTOR;
                        }
                        // Each display rotation swaps or negates the two components so the tilt
                        // keeps its on-screen direction. The plane's x is always 0 in this branch.
                        // yAxis/zAxis and ySign/zSign record which component, and which sign, each
                        // of the plane's y and z took.
                        int yAxis = 1, zAxis = 0;
                        float ySign = 1f, zSign = 1f;
                        if (remapAxes[0] == SensorManager.AXIS_MINUS_X && remapAxes[1] == SensorManager.AXIS_MINUS_Y) {
                            // Portrait: component 1 drives y and component 0 drives z, each
                            // measured from lastAngles.
                            plane.setScaledAngles(0.0f, smoothedAngles[1] - lastAngles[1], smoothedAngles[0] - lastAngles[0]);
                        } else if (remapAxes[0] == SensorManager.AXIS_MINUS_Y && remapAxes[1] == SensorManager.AXIS_X) {
                            plane.setScaledAngles(0.0f, smoothedAngles[0] - lastAngles[0], -(smoothedAngles[1] - lastAngles[1]));
                            yAxis = 0; zAxis = 1; zSign = -1f;
                        } else if (remapAxes[0] == SensorManager.AXIS_X && remapAxes[1] == SensorManager.AXIS_Y) {
                            plane.setScaledAngles(0.0f, -(smoothedAngles[1] - lastAngles[1]), -(smoothedAngles[0] - lastAngles[0]));
                            ySign = -1f; zSign = -1f;
                        } else if (remapAxes[0] == SensorManager.AXIS_Y && remapAxes[1] == SensorManager.AXIS_MINUS_X) {
                            plane.setScaledAngles(0.0f, -(smoothedAngles[0] - lastAngles[0]), smoothedAngles[1] - lastAngles[1]);
                            yAxis = 0; zAxis = 1; ySign = -1f;
                        }
                        // 0.10471976 is 6 degrees in radians: the angles here are scaled down 6 times.
                        if (Math.abs(plane.x()) == 38.0f) {
                            // An axis sitting exactly at the ±38 clamp moves lastAngles so the
                            // current angle stays at the limit. Further tilt then drags the
                            // reference along instead of building up. Exact equality works because
                            // clamping returns the literal 38.0f. Example: 38 * 0.10471976 ≈ 3.98
                            // rad, which the /6 scaling maps back to 38.
                            lastAngles[0] = smoothedAngles[0] - (plane.x() * 0.10471976f);
                        }
                        // yAxis and ySign undo the swap and negation, so the reference moves on
                        // the component that produced y. Example at 180 degrees: y = -38 gives
                        // lastAngles[1] = smoothed[1] - 3.98, and the next call computes y =
                        // -(3.98 rad → 228° / 6) = -38 again.
                        if (Math.abs(plane.y()) == 38.0f) {
                            lastAngles[yAxis] = smoothedAngles[yAxis] - ySign * (plane.y() * 0.10471976f);
                        }
                        if (Math.abs(plane.z()) == 38.0f) {
                            lastAngles[zAxis] = smoothedAngles[zAxis] - zSign * (plane.z() * 0.10471976f);
                        }
                    } else {
                        // Identity first; remapCoordinateSystem then writes the remapped rotation
                        // into matrix.
                        SensorMath.setIdentity(matrix, 0);
                        SensorManager.remapCoordinateSystem(rotationMatrix, remapAxes[0], remapAxes[1], matrix);
                        // getOrientation overwrites angles with azimuth, pitch and roll in
                        // radians.
                        SensorManager.getOrientation(matrix, this.angles);

                        // angleOffset holds the previous call's result, so each call adds the
                        // newest rotation to the last output.
                        this.angles[0] = (this.angles[0] + angleOffset[0]);
                        this.angles[1] = (this.angles[1] + angleOffset[1]);
                        this.angles[2] = (this.angles[2] + angleOffset[2]);
                        if (baseAngles == null) {
                            if ((angles[0] + angles[1] + angles[2]) != 0) {
                                baseAngles = this.angles.clone();
                            } else {
                                baseAngles = new float[]{0, 0, 0};
                            }
                        }
                        if (lastAngles == null) {
                            if ((angles[0] + angles[1] + angles[2]) != 0) {
                                lastAngles = this.angles.clone();
                            } else {
                                lastAngles = new float[]{0, 0, 0};
                            }
                        }

                        // Each axis is taken relative to the reference, then setAngles converts it
                        // to degrees and clamps it to ±38.
                        plane.setAngles(angles[0] - lastAngles[0], angles[1] - lastAngles[1], angles[2] - lastAngles[2]);
                        if (Math.abs(plane.x()) == 38.0f) {
                            // Same follow-the-limit rule as the scaled branch. Example: 38 *
                            // RADIANS_PER_DEGREE ≈ 0.663 rad, which clampDegrees turns back into 38.
                            lastAngles[0] = angles[0] - (plane.x() * RADIANS_PER_DEGREE);
                        }
                        if (Math.abs(plane.y()) == 38.0f) {
                            lastAngles[1] = angles[1] - (plane.y() * RADIANS_PER_DEGREE);
                        }
                        if (Math.abs(plane.z()) == 38.0f) {
                            lastAngles[2] = angles[2] - (plane.z() * RADIANS_PER_DEGREE);
                        }

                        // Saved after the limit adjustments, which change only lastAngles, so the
                        // next call builds on this call's angles.
                        angleOffset = this.angles.clone();
                    }
                }
            } catch (Exception ignore) {
            }
        }
        return plane;
    }

    /**
     * Takes the lock so the axis pair cannot change in the middle of a getPlane computation.
     */
    public void updateRemapAxes() {
        synchronized (lock) {
            remapAxes = getRemapAxes();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Clears the reference before registering, so the first reading afterwards becomes the new
     * zero; events arrive at the SENSOR_DELAY_GAME rate.
     */
    public void registerSensorListeners() {
        synchronized (lock) {
            baseAngles = null;
            lastAngles = null;
        }
        for (Sensor sensor : sensors) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    /**
     * Unregisters every sensor in the list, then clears the reference so a later registration
     * starts fresh.
     */
    public void unregisterSensorListener() {
        for (Sensor sensor : sensors) {
            sensorManager.unregisterListener(this, sensor);
        }
        synchronized (lock) {
            baseAngles = null;
            lastAngles = null;
        }
    }
}

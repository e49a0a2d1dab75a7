/*
 * Holds three tilt angles in degrees, clamped to ±38. Callers pass radians: setAngles converts
 * them directly, and setScaledAngles also divides the degrees by six.
 */
package com.example.wallpaper.wallpaper_manager.live.sensor;

public class Plane {
    private float x = 0;
    private float y = 0;
    private float z = 0;
    /**
     * Example: 0.5 rad gives 28.65 and is kept, while 1 rad gives 57.30 and is clamped to 38; zero
     * returns without conversion.
     */
    private float clampDegrees(float value) {
        float degrees = value;
        if (degrees != 0) {
            degrees = (float) Math.toDegrees(value);
            degrees = Math.max(-38.0f, Math.min(38.0f, degrees));
        }
        return degrees;
    }

    /**
     * Example: 1 rad gives 57.30 / 6 = 9.55; the ±38 limit is reached at 228 degrees, about 3.98
     * rad.
     */
    private float clampScaledDegrees(float value) {
        float degrees = value;
        if (degrees != 0) {
            degrees = (float) Math.toDegrees(value);
            degrees /= 6f;
            degrees = Math.max(-38.0f, Math.min(38.0f, degrees));
        }
        return degrees;
    }

    public float x() {
        return this.x;
    }

    public float y() {
        return this.y;
    }

    public float z() {
        return this.z;
    }

    public void setScaledAngles(float x, float y, float z) {
        this.x = clampScaledDegrees(x);
        this.y = clampScaledDegrees(y);
        this.z = clampScaledDegrees(z);
    }

    public void setAngles(float x, float y, float z) {
        this.x = clampDegrees(x);
        this.y = clampDegrees(y);
        this.z = clampDegrees(z);
    }
}

/*
 * Writes a 4x4 identity matrix into a float array.
 */
package com.example.wallpaper.wallpaper_manager.live.sensor;

class SensorMath {
    /**
     * Zeroes 16 entries from rmOffset, then sets every fifth one, at indices 0, 5, 10 and 15, to
     * 1; the array needs at least rmOffset + 16 entries.
     */
    public static void setIdentity(float[] rm, int rmOffset) {
        byte size = 16;
        for (byte i = 0; i < size; i++) {
            rm[i + rmOffset] = 0;
        }
        byte columnsCounter = 4;
        for (byte i = 0; i < size; i += (byte) (columnsCounter + 1)) {
            rm[i + rmOffset] = 1;
        }

    }
}

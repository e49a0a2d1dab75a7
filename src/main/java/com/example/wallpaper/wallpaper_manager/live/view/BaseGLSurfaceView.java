/*
 * Draws a theme through BaseGLSurfaceViewRenderer, but only when asked: a Timer calls
 * requestRender at a fixed rate, with the period taken from themeSettings.getFrameCost(). The
 * renderer gets this view as its ProcessRunner, and its call to run() starts that timer. Pausing,
 * detaching, turning INVISIBLE or GONE, a surface change and surface destruction each cancel the
 * timer. At construction a gyroscope listener is chosen, or an accelerometer listener if there is
 * no gyroscope; it is registered and handed to the renderer.
 */
package com.example.wallpaper.wallpaper_manager.live.view;

import android.content.Context;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;
import android.view.View;

import com.example.wallpaper.wallpaper_manager.live.model.ThemeData;
import com.example.wallpaper.wallpaper_manager.live.model.ThemeSettings;
import com.example.wallpaper.wallpaper_manager.live.sensor.AccelerometerSensorEventListener;
import com.example.wallpaper.wallpaper_manager.live.sensor.BaseSensorEventListener;
import com.example.wallpaper.wallpaper_manager.live.sensor.GyroscopeSensorEventListener;
import com.example.wallpaper.wallpaper_manager.live.sensor.SensorUtil;

import java.util.Timer;
import java.util.TimerTask;

public class BaseGLSurfaceView extends GLSurfaceView implements ProcessRunner {
    private final BaseGLSurfaceViewRenderer renderer;
    private final ThemeSettings themeSettings;
    /**
     * Non-null only between a run() call and the next stop; process() always cancels it before
     * replacing or clearing it.
     */
    private Timer timer;
    /**
     * Stays null when the device reports neither a gyroscope nor an accelerometer.
     */
    private BaseSensorEventListener sensor;

    public BaseGLSurfaceView(Context context, ThemeSettings themeSettings, ThemeData themeData, boolean preserveOnPause) {
        super(context);
        this.themeSettings = themeSettings;
        // GLSurfaceView requires the ES 2 context version to be set before setRenderer.
        setEGLContextClientVersion(2);
        setPreserveEGLContextOnPause(preserveOnPause);
        renderer = new BaseGLSurfaceViewRenderer(context, themeSettings, themeData);
        renderer.setProcessRunner(this);
        setRenderer(renderer);
        // In WHEN_DIRTY mode a frame is drawn only on requestRender, so the timer period alone
        // sets the frame rate.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
        initSensor();
    }

    /**
     * Synchronized so that overlapping start and stop calls cannot leave two timers running. Any
     * old timer is cancelled first, so a second start restarts instead of stacking. The first
     * request fires at once, then once every getFrameCost() milliseconds; for example, 33 gives
     * about 30 frames per second. Timer rejects a period of zero or less with
     * IllegalArgumentException.
     */
    private synchronized void process(boolean isStart) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (!isStart) {
            return;
        }
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                BaseGLSurfaceView.this.requestRender();
            }
        }, 0, themeSettings.getFrameCost());
    }

    /**
     * Unregisters and forgets any earlier listener before choosing a new one. If no sensor exists,
     * it returns with the renderer's listener left null.
     */
    private void initSensor() {
        if (sensor != null) {
            sensor.unregisterSensorListener();
            sensor = null;
        }
        if (renderer != null) {
            renderer.setSensorEventListener(null);
        }
        SensorUtil sensorUtil = new SensorUtil(getContext());
        if (sensorUtil.isAvailableGyroscope()) {
            sensor = new GyroscopeSensorEventListener((SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE), getContext());
        } else if (sensorUtil.isAvailableAccelerometer()) {
            sensor = new AccelerometerSensorEventListener((SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE), getContext());
        } else {
            return;
        }
        if (renderer != null) {
            sensor.registerSensorListeners();
            renderer.setSensorEventListener(sensor);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The timer is stopped before detaching, so no further requestRender calls are made on a
        // view that has left the window.
        process(false);
        super.onDetachedFromWindow();
    }

    @Override
    public void onPause() {
        process(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // The timer is not restarted here; frames resume only when the renderer calls run() again.
        super.onResume();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Only hiding stops drawing; becoming VISIBLE again does not restart the timer.
        if (visibility == View.INVISIBLE || visibility == View.GONE) {
            process(false);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        // Redraws stop across a resize and resume only after a new run() call.
        process(false);
        super.surfaceChanged(holder, format, w, h);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        super.surfaceCreated(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The timer is stopped before renderer.onDestroy(), so no render request arrives after the
        // renderer has cleaned up.
        process(false);
        if (renderer != null) {
            renderer.onDestroy();
        }
        super.surfaceDestroyed(holder);
    }

    /**
     * This is the ProcessRunner entry point that the renderer calls to start periodic rendering.
     */
    @Override
    public void run() {
        process(true);
    }
}

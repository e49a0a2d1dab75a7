/*
 * Throws NullPointerExceptions whose stack trace starts just after the last
 * BaseGLSurfaceViewRenderer frame, so the trace points at the code outside the renderer.
 */
package com.example.wallpaper.wallpaper_manager.live.view;

import java.util.Arrays;

public class ErrorUtil {

    public static void invokeNullPointerExceptionIfNull(Object obj) {
        if (obj == null) {
            throw trimRendererStack(new NullPointerException());
        }
    }

    private static <T extends Throwable> T trimRendererStack(T t) {
        return trimStackTrace(t, BaseGLSurfaceViewRenderer.class.getName());
    }

    // Drops all stack frames up to and including the last frame of the given class.
    static <T extends Throwable> T trimStackTrace(T t, String startName) {
        StackTraceElement[] stackTraces = t.getStackTrace();
        final int size = stackTraces.length;
        int firstRendererStackIndex = -1;

        // The whole trace is scanned and the last match wins. For example, frames [A, R, R, B]
        // with R as startName give index 2, leaving [B]. With no match the index stays -1, and the
        // copy keeps every frame.
        for (int i = 0; i < size; i++) {
            if (startName.equals(stackTraces[i].getClassName())) {
                firstRendererStackIndex = i;
            }
        }
        t.setStackTrace(
                Arrays.copyOfRange(stackTraces, firstRendererStackIndex + 1, size));

        return t;
    }
}

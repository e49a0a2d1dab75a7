/*
 * Static helpers for the live wallpaper code: posting work to the main thread, and reading a whole
 * stream into bytes or UTF-8 text.
 */
package com.example.wallpaper.wallpaper_manager.live;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class Util {
    private Util() {
    }

    public static void runOnMain(Runnable runnable) {
        // post defers the work: even when called on the main thread, the runnable runs later, not
        // inline.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static byte[] readFully(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Reads 8 KB at a time until read returns -1; the stream is left open for the caller to
        // close.
        for (int len; (len = inputStream.read(buffer)) != -1; ) out.write(buffer, 0, len);
        return out.toByteArray();
    }

    public static String readFullyAsString(InputStream inputStream) throws IOException {
        return new String(readFully(inputStream), StandardCharsets.UTF_8);
    }
}

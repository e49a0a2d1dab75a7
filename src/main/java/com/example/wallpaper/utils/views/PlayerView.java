/*
 * A VideoView that listens to its own prepared, completion and error events. It keeps the
 * MediaPlayer handed over on prepare and starts it muted. Errors are reported as handled, so
 * VideoView's own error handling is skipped.
 */
package com.example.wallpaper.utils.views;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

public class PlayerView extends VideoView implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private MediaPlayer mediaPlayer;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(this);
        setOnCompletionListener(this);
        setOnErrorListener(this);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mediaPlayer = mp;
        mute();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height comes from the width spec, doubled
        super.onMeasure(widthMeasureSpec, widthMeasureSpec * 2);
    }

    public void mute() {
        setVolume(0);
    }

    public void unmute() {
        setVolume(100);
    }

    /**
     * Maps 0 to 100 onto a log curve and applies it to both channels: 0 gives 1 -
     * log(100)/log(100) = 0 (silent), 100 gives remaining 0 and so full gain 1, and 50 gives about
     * 1 - 0.849 = 0.151. The player is only set once onPrepared has run, so mute and unmute need
     * that first.
     */
    private void setVolume(int volume) {
        int maxVolume = 100;
        int remaining = maxVolume - volume;
        float log1 = (float) ((remaining > 0 ? Math.log(remaining) : 0.0) / Math.log(maxVolume));
        mediaPlayer.setVolume(1 - log1, 1 - log1);
    }
}

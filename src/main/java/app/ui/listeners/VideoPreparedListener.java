package app.ui.listeners;

import android.media.MediaPlayer;

import com.god.pandavas.bg.recorder.VideoPlayActivity;

import java.util.Objects;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoPlayActivity activity;

    public VideoPreparedListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        Objects.requireNonNull(activity);
        // The duration in milliseconds becomes the seek bar maximum, so progress values are
        // playback positions in milliseconds.
        int duration = mediaPlayer.getDuration();
        activity.duration = duration;
        activity.binding.seekBar.setMax(duration);
        activity.binding.totalTime.setText(activity.formatTime(activity.duration));
        // Playback resumes from the seek bar position, not from 0, and the first progress update
        // comes after one second.
        activity.binding.videoView.seekTo(activity.binding.seekBar.getProgress());
        this.activity.binding.videoView.start();
        this.activity.handler.postDelayed(this.activity.progressRunnable, 1000L);
    }
}

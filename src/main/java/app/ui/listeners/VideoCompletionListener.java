package app.ui.listeners;

import android.media.MediaPlayer;

import com.god.pandavas.bg.recorder.R;
import com.god.pandavas.bg.recorder.VideoPlayActivity;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoPlayActivity activity;

    public VideoCompletionListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.activity.binding.videoView.seekTo(0);
        this.activity.binding.videoView.pause();
        this.activity.binding.seekBar.setProgress(0);
        this.activity.binding.playPauseButton.setImageResource(R.drawable.play1);
        this.activity.binding.currentTime.setText("00:00");
    }
}

package app.ui.listeners;

import android.view.View;

import base.BaseActivity;

import com.god.pandavas.bg.recorder.MainActivity;
import com.god.pandavas.bg.recorder.R;
import com.god.pandavas.bg.recorder.VideoPlayActivity;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PlayPauseClickListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.target = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MainActivity.handleClick((MainActivity) this.target, view);
                return;
            default:
                VideoPlayActivity videoPlayActivity = (VideoPlayActivity) this.target;
                // Pausing also removes the progress runnable, so the seek bar stops updating while
                // paused.
                if (videoPlayActivity.binding.videoView.isPlaying()) {
                    videoPlayActivity.binding.videoView.pause();
                    videoPlayActivity.handler.removeCallbacks(videoPlayActivity.progressRunnable);
                    videoPlayActivity.binding.playPauseButton.setImageResource(R.drawable.play1);
                    return;
                }
                // Playback resumes from the seek bar position. Progress updates restart after 100
                // ms here, compared with 1000 ms after prepare.
                videoPlayActivity.binding.videoView.seekTo(videoPlayActivity.binding.seekBar.getProgress());
                videoPlayActivity.binding.videoView.start();
                videoPlayActivity.binding.playPauseButton.setImageResource(R.drawable.pause);
                videoPlayActivity.handler.postDelayed(videoPlayActivity.progressRunnable, 100L);
                return;
        }
    }
}

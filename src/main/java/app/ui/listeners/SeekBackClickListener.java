package app.ui.listeners;

import android.view.View;
import android.widget.VideoView;

import base.BaseActivity;

import com.god.pandavas.bg.recorder.MainActivity;
import com.god.pandavas.bg.recorder.VideoPlayActivity;

/**
 * Kind 0 goes to MainActivity.handleClick. Any other kind steps playback back in
 * VideoPlayActivity.
 */
public final class SeekBackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SeekBackClickListener(BaseActivity baseActivity, int kind) {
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
                // Steps back only when past 2000 ms, so the seek target never goes below 0. At
                // 2000 ms or less the click does nothing.
                if (videoPlayActivity.binding.videoView.getCurrentPosition() > 2000) {
                    videoPlayActivity.binding.videoView.pause();
                    VideoView videoView = videoPlayActivity.binding.videoView;
                    videoView.seekTo(videoView.getCurrentPosition() - 2000);
                    videoPlayActivity.binding.currentTime.setText(videoPlayActivity.formatTime(videoPlayActivity.binding.videoView.getCurrentPosition()));
                    videoPlayActivity.binding.videoView.start();
                    return;
                }
                return;
        }
    }
}

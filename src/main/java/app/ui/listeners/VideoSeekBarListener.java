package app.ui.listeners;

import android.widget.SeekBar;

import com.god.pandavas.bg.recorder.VideoPlayActivity;

public class VideoSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoPlayActivity activity;

    public VideoSeekBarListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags cause a seek. Programmatic progress changes just refresh the label, so
        // updating the bar never triggers a seek.
        if (fromUser) {
            this.activity.binding.videoView.seekTo(progress);
        }
        this.activity.binding.currentTime.setText(this.activity.formatTime(this.activity.binding.videoView.getCurrentPosition()));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

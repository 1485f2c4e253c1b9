package app.ui.listeners;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.VideoView;

import app.recorder.ui.AutoVideoFragment;
import app.recorder.ui.TimePickerListener;

import com.god.pandavas.bg.recorder.MainActivity;
import com.god.pandavas.bg.recorder.VideoPlayActivity;

import java.util.Calendar;
import java.util.Objects;

/**
 * Kind 0 goes to MainActivity.handleClick, kind 1 skips forward in VideoPlayActivity, and any
 * other kind opens a time picker for AutoVideoFragment.
 */
public final class SaveButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SaveButtonClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MainActivity.handleClick((MainActivity) this.target, view);
                return;
            case 1:
                VideoPlayActivity videoPlayActivity = (VideoPlayActivity) this.target;
                // Pauses, jumps 2000 ms ahead, refreshes the time label and resumes playback.
                videoPlayActivity.binding.videoView.pause();
                VideoView videoView = videoPlayActivity.binding.videoView;
                videoView.seekTo(videoView.getCurrentPosition() + 2000);
                videoPlayActivity.binding.currentTime.setText(videoPlayActivity.formatTime(videoPlayActivity.binding.videoView.getCurrentPosition()));
                videoPlayActivity.binding.videoView.start();
                return;
            default:
                AutoVideoFragment autoVideoFragment = (AutoVideoFragment) this.target;
                Objects.requireNonNull(autoVideoFragment);
                Calendar calendar = Calendar.getInstance();
                // Passing false gives a 12-hour picker with AM/PM. It opens at the current hour
                // and minute.
                new TimePickerDialog(autoVideoFragment.getActivity(), new TimePickerListener(autoVideoFragment), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
                return;
        }
    }
}

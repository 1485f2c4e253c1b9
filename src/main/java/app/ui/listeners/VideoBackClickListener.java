package app.ui.listeners;

import android.view.View;

import com.god.pandavas.bg.recorder.VideoPlayActivity;

public final class VideoBackClickListener implements View.OnClickListener {
    public final VideoPlayActivity activity;

    public VideoBackClickListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The on-screen back button behaves exactly like the system back key.
        this.activity.onBackPressed();
    }
}

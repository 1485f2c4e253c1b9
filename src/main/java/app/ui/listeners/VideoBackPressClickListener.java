package app.ui.listeners;

import android.view.View;

import widget.ClickableView;

import com.god.pandavas.bg.recorder.VideoPlayActivity;

/**
 * Adapts a click from ClickableView, which takes its own callback type rather than a
 * View.OnClickListener.
 */
public final class VideoBackPressClickListener implements ClickableView.OnClickCallback {
    public final VideoPlayActivity activity;

    public VideoBackPressClickListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}

package app.ui.listeners;

import android.view.View;

import app.recorder.ui.VideoFragment;

import com.god.pandavas.bg.recorder.MyCreationActivity;

/**
 * Kind 0 selects tab 0 in MyCreationActivity. Any other kind toggles recording on VideoFragment.
 * The target type must match the kind.
 */
public final class CaptureClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CaptureClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MyCreationActivity myCreationActivity = (MyCreationActivity) this.target;
                myCreationActivity.selectTab(0);
                return;
            default:
                VideoFragment videoFragment = (VideoFragment) this.target;
                videoFragment.toggleRecording();
                return;
        }
    }
}

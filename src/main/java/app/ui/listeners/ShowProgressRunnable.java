package app.ui.listeners;

import com.god.pandavas.bg.recorder.MyCreationActivity;

/**
 * Wraps showing the dialog in a Runnable so it can be posted to run later.
 */
public final class ShowProgressRunnable implements Runnable {
    public final MyCreationActivity activity;

    public ShowProgressRunnable(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.progressDialog.show();
    }
}

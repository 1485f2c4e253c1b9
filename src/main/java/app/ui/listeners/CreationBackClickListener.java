package app.ui.listeners;

import android.view.View;

import com.god.pandavas.bg.recorder.MyCreationActivity;

public final class CreationBackClickListener implements View.OnClickListener {
    public final MyCreationActivity activity;

    public CreationBackClickListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The on-screen back button behaves exactly like the system back key.
        this.activity.onBackPressed();
    }
}

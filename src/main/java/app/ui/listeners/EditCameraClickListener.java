package app.ui.listeners;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;

import app.recorder.ui.AutoVideoFragment;
import app.recorder.ui.DatePickerListener;

import com.god.pandavas.bg.recorder.MainActivity;

import java.util.Calendar;
import java.util.Objects;

/**
 * Kind 0 shares the app from MainActivity. Any other kind opens a date picker for
 * AutoVideoFragment.
 */
public final class EditCameraClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public EditCameraClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Activity mainActivity = (MainActivity) this.target;
                Objects.requireNonNull(mainActivity);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Hidden Camera Video Recorder");
                intent.putExtra(Intent.EXTRA_TEXT, "Now record video in background with this app, Download Now : https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName());
                // A chooser is shown each time, so no default app is fixed for plain-text sharing.
                mainActivity.startActivity(Intent.createChooser(intent, "Share via"));
                return;
            default:
                AutoVideoFragment autoVideoFragment = (AutoVideoFragment) this.target;
                Objects.requireNonNull(autoVideoFragment);
                Calendar calendar = Calendar.getInstance();
                // The picker opens on today's date. The month from Calendar is 0-based, which
                // matches what DatePickerDialog expects.
                new DatePickerDialog(autoVideoFragment.getActivity(), new DatePickerListener(autoVideoFragment), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                return;
        }
    }
}

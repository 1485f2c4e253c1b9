package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.recorder.ui.AutoVideoFragment;

import com.god.pandavas.bg.recorder.MainActivity;

import java.util.Objects;

/**
 * One click handler shared by two screens: kind chooses the branch and also fixes what target must
 * be, because each branch casts target without checking.
 */
public final class EditDateClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public EditDateClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Activity mainActivity = (MainActivity) this.target;
                Objects.requireNonNull(mainActivity);
                // Tries the web store page first and falls back to the market scheme. If neither
                // resolves to an activity, only a toast is shown.
                try {
                    mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + mainActivity.getPackageName())));
                    return;
                } catch (Exception unused) {
                    try {
                        mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mainActivity.getPackageName())));
                        return;
                    } catch (Exception unused2) {
                        Toast.makeText(mainActivity, "No activity found", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            default:
                AutoVideoFragment autoVideoFragment = (AutoVideoFragment) this.target;
                // 0 = back camera, 1 = front camera
                int cameraId = autoVideoFragment.cameraId == 0 ? 1 : 0;
                // Any value other than 0 becomes 0, so the field always ends as 0 or 1.
                autoVideoFragment.cameraId = cameraId;
                autoVideoFragment.binding.cameraText.setText(cameraId == 0 ? "Back" : "Front");
                return;
        }
    }
}

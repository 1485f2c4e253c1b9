package app.ui.listeners;

import android.app.Activity;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.god.pandavas.bg.recorder.VideoPlayActivity;

import java.util.Objects;

/**
 * Handles the result of a request made from VideoPlayActivity. The screen is closed only on
 * success.
 */
public final class DeleteResultCallback implements ActivityResultCallback<ActivityResult> {
    public final VideoPlayActivity activity;

    public DeleteResultCallback(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Objects.requireNonNull(activity);
        // A null result or any code other than RESULT_OK counts as failure, and the screen stays
        // open.
        if (result == null || result.getResultCode() != Activity.RESULT_OK) {
            Toast.makeText(activity, "Failed to delete", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "Delete Successfully", Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }
}

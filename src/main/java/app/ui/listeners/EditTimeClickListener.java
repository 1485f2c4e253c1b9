package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import app.recorder.ui.AutoVideoFragment;

import com.god.pandavas.bg.recorder.MainActivity;
import com.god.pandavas.bg.recorder.PrivacyPolicyActivity;
import com.god.pandavas.bg.recorder.service.CommonService;

import java.util.Calendar;
import java.util.Objects;

import utils.ServiceUtil;

/**
 * Kind 0 opens the privacy policy from MainActivity. Any other kind saves the auto-record settings
 * from AutoVideoFragment and schedules the timer.
 */
public final class EditTimeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public EditTimeClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Activity mainActivity = (MainActivity) this.target;
                Objects.requireNonNull(mainActivity);
                mainActivity.startActivity(new Intent(mainActivity, PrivacyPolicyActivity.class));
                return;
            default:
                AutoVideoFragment autoVideoFragment = (AutoVideoFragment) this.target;
                // Duration and camera are saved before the time is checked, so they persist even
                // when the chosen time is rejected.
                PreferenceManager.getDefaultSharedPreferences(autoVideoFragment.getActivity()).edit().putInt("autolimite", autoVideoFragment.durationMinutes).apply();
                PreferenceManager.getDefaultSharedPreferences(autoVideoFragment.getActivity()).edit().putInt("autocamera", autoVideoFragment.cameraId).apply();
                // MONTH is 0-based. Seconds and milliseconds keep their current values, so picking
                // 10:30 at 10:29:45 gives 10:30:45.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, autoVideoFragment.year);
                calendar.set(Calendar.MONTH, autoVideoFragment.month);
                calendar.set(Calendar.DAY_OF_MONTH, autoVideoFragment.day);
                calendar.set(Calendar.HOUR_OF_DAY, autoVideoFragment.hour);
                calendar.set(Calendar.MINUTE, autoVideoFragment.minute);
                long timeInMillis = System.currentTimeMillis();
                autoVideoFragment.startTime = calendar.getTimeInMillis();
                // Only a strictly later time is accepted. Picking the current minute yields a time
                // taken just before timeInMillis, so it is rejected.
                if (autoVideoFragment.startTime > timeInMillis) {
                    // A stopped service is started with the time in "mili". A running one gets the
                    // new time through its static instance.
                    if (!ServiceUtil.isServiceRunning(autoVideoFragment.requireContext(), CommonService.class)) {
                        autoVideoFragment.requireContext().startService(new Intent(autoVideoFragment.requireContext(), CommonService.class).putExtra("mili", autoVideoFragment.startTime).putExtra("isAutoFrgment", true));
                    } else {
                        CommonService.instance.setTime(autoVideoFragment.startTime);
                    }
                    Toast.makeText(autoVideoFragment.requireContext(), "Timer Set Successfully", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(autoVideoFragment.getActivity(), "Please select Proper Time", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}

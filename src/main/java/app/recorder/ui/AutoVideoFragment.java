package app.recorder.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.listeners.EditCameraClickListener;
import app.ui.listeners.EditDateClickListener;
import app.ui.listeners.EditTimeClickListener;
import app.ui.listeners.SaveButtonClickListener;

import com.god.pandavas.bg.recorder.databinding.FragmentAutoVideoBinding;

import java.util.Calendar;
import java.util.Locale;

/**
 * The timer screen: picks a date, a time, the camera and a duration, and saves them.
 */
public class AutoVideoFragment extends Fragment {

	public FragmentAutoVideoBinding binding;

	public int year;
	public int month;
	public int day;
	public int hour;
	public int minute;
	public int durationMinutes;

	/** The camera: 0 back, 1 front. */
	public int cameraId;

	/** The saved start time in milliseconds. */
	public long startTime;

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without attaching; the fragment manager attaches the returned root.
		binding = FragmentAutoVideoBinding.inflate(inflater, container);
		// Until a picker changes them, the date and time are the current minute.
		Calendar now = Calendar.getInstance();
		year = now.get(Calendar.YEAR);
		// month is 0-based, as Calendar gives it; showDateTime adds one for display.
		month = now.get(Calendar.MONTH);
		day = now.get(Calendar.DAY_OF_MONTH);
		hour = now.get(Calendar.HOUR_OF_DAY);
		minute = now.get(Calendar.MINUTE);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
		// Keys shared with CommonService, which reads them when the timed recording starts:
		// minutes default to 1, camera to 0 (back).
		durationMinutes = prefs.getInt("autolimite", 1);
		cameraId = prefs.getInt("autocamera", 0);
		binding.cameraText.setText(cameraId == 0 ? "Back" : "Front");
		binding.durationPicker.setMinValue(1);
		binding.durationPicker.setMaxValue(120);
		binding.durationPicker.setValue(durationMinutes);
		// durationMinutes changes only through the picker; with no change it keeps the saved
		// value.
		binding.durationPicker.setOnValueChangedListener((picker, oldValue, value) -> durationMinutes = value);
		showDateTime();
		binding.dateText.setOnClickListener(new EditCameraClickListener(this, 1));
		binding.timeText.setOnClickListener(new SaveButtonClickListener(this, 2));
		binding.cameraText.setOnClickListener(new EditDateClickListener(this, 1));
		binding.saveButton.setOnClickListener(new EditTimeClickListener(this, 1));
		return binding.getRoot();
	}

	public void showDateTime() {
		// Day first, then the 1-based month, then a four-digit year. Locale.US keeps the digits
		// ASCII.
		binding.dateText.setText(String.format(Locale.US, "%02d/%02d/%04d", day, month + 1, year));
		// Example: hour 9 and minute 5 show "09:05".
		binding.timeText.setText(String.format(Locale.US, "%02d:%02d", hour, minute));
	}
}

package app.recorder.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

/**
 * Copies a picked 24-hour time into the timer screen and redraws it.
 */
public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {
	public final AutoVideoFragment fragment;

	public TimePickerListener(AutoVideoFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void onTimeSet(TimePicker view, int hour, int minute) {
		fragment.hour = hour;
		fragment.minute = minute;
		fragment.showDateTime();
	}
}

package app.recorder.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Copies a picked date into the timer screen and redraws it.
 */
public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
	public final AutoVideoFragment fragment;

	public DatePickerListener(AutoVideoFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void onDateSet(DatePicker view, int year, int month, int day) {
		fragment.year = year;
		// The dialog gives a 0-based month, which is how the fragment keeps it.
		fragment.month = month;
		fragment.day = day;
		fragment.showDateTime();
	}
}

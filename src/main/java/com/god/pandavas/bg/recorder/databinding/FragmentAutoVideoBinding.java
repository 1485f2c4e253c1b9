package com.god.pandavas.bg.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import com.god.pandavas.bg.recorder.R;

/**
 * View binding for fragment_auto_video.xml.
 */
public final class FragmentAutoVideoBinding {
	public final View root;
	public final Button dateText;
	public final Button timeText;
	public final Button cameraText;
	public final NumberPicker durationPicker;
	public final Button saveButton;

	private FragmentAutoVideoBinding(View root) {
		this.root = root;
		dateText = root.findViewById(R.id.dateText);
		timeText = root.findViewById(R.id.timeText);
		cameraText = root.findViewById(R.id.cameraText);
		durationPicker = root.findViewById(R.id.durationPicker);
		saveButton = root.findViewById(R.id.saveButton);
	}

	public View getRoot() {
		return root;
	}

	public static FragmentAutoVideoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
		// The parent supplies layout params for the root without attaching it; the fragment
		// manager does the attaching.
		return new FragmentAutoVideoBinding(inflater.inflate(R.layout.fragment_auto_video, parent, false));
	}
}

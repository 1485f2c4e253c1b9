package app.recorder.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import app.ui.listeners.CaptureClickListener;
import app.ui.listeners.CheckboxClickListener;

import com.god.pandavas.bg.recorder.R;
import com.god.pandavas.bg.recorder.service.CommonService;

import utils.ServiceUtil;

/**
 * The record screen: one button starts or stops recording now, the checkbox picks the front
 * camera.
 */
public class VideoFragment extends Fragment {

	/**
	 * Not saved, so a new fragment starts unchecked, which means camera 0.
	 */
	public boolean checkboxChecked = false;

	public Button recordButton;
	public CheckBox checkbox;

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_video, container, false);
		recordButton = view.findViewById(R.id.recordButton);
		checkbox = view.findViewById(R.id.frontCamera);
		recordButton.setOnClickListener(new CaptureClickListener(this, 1));
		checkbox.setOnClickListener(new CheckboxClickListener(this, 2));
		updateCheckbox();
		// The label follows the service, so it reads Stop when a recording from earlier is still
		// running.
		showRecording(ServiceUtil.isServiceRunning(requireContext(), CommonService.class));
		return view;
	}

	public void updateCheckbox() {
		checkbox.setChecked(checkboxChecked);
	}

	public void showRecording(boolean recording) {
		recordButton.setText(recording ? "Stop Recording" : "Start Recording");
	}

	/**
	 * Stops the service when it runs, else starts it to record now with camera 1 (front) when the
	 * checkbox is checked, else camera 0.
	 */
	public void toggleRecording() {
		Context context = requireContext();
		Intent intent = new Intent(context, CommonService.class);
		// Read before acting, so the label flips on what was running and not on the outcome.
		boolean running = ServiceUtil.isServiceRunning(context, CommonService.class);
		if (running) {
			context.stopService(intent);
		} else {
			// The service reads this extra only when it is not already recording.
			context.startService(intent.putExtra("camera", checkboxChecked ? 1 : 0));
		}
		// Set at once: a start that fails later in the service still shows Stop here.
		showRecording(!running);
	}
}

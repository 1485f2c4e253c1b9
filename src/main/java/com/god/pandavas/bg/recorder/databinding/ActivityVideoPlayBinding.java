package com.god.pandavas.bg.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.god.pandavas.bg.recorder.R;

import widget.ClickableView;

/**
 * View binding for activity_video_play.xml.
 */
public final class ActivityVideoPlayBinding {
	public final View root;
	public final Button backButton;
	public final Button deleteButton;
	public final VideoView videoView;
	/**
	 * findViewById infers the field's type, so a view of another class under this id throws
	 * ClassCastException here.
	 */
	public final ClickableView imageView;
	public final View controls;
	public final Button rewindButton;
	public final ImageButton playPauseButton;
	public final Button forwardButton;
	public final TextView currentTime;
	public final SeekBar seekBar;
	public final TextView totalTime;

	/**
	 * Each view is looked up once; an id missing from the layout leaves its field null.
	 */
	private ActivityVideoPlayBinding(View root) {
		this.root = root;
		backButton = root.findViewById(R.id.backButton);
		deleteButton = root.findViewById(R.id.deleteButton);
		videoView = root.findViewById(R.id.videoView);
		imageView = root.findViewById(R.id.imageView);
		controls = root.findViewById(R.id.controls);
		rewindButton = root.findViewById(R.id.rewindButton);
		playPauseButton = root.findViewById(R.id.playPauseButton);
		forwardButton = root.findViewById(R.id.forwardButton);
		currentTime = root.findViewById(R.id.currentTime);
		seekBar = root.findViewById(R.id.seekBar);
		totalTime = root.findViewById(R.id.totalTime);
	}

	public View getRoot() {
		return root;
	}

	public static ActivityVideoPlayBinding inflate(LayoutInflater inflater) {
		// With a null parent, the root's layout_ attributes are not applied.
		return new ActivityVideoPlayBinding(inflater.inflate(R.layout.activity_video_play, null, false));
	}
}

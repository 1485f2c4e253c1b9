package com.god.pandavas.bg.recorder;

import android.app.PendingIntent;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import app.ui.listeners.DeleteResultCallback;
import app.ui.listeners.PlayPauseClickListener;
import app.ui.listeners.SaveButtonClickListener;
import app.ui.listeners.SeekBackClickListener;
import app.ui.listeners.VideoBackClickListener;
import app.ui.listeners.VideoBackPressClickListener;
import app.ui.listeners.VideoCompletionListener;
import app.ui.listeners.VideoPreparedListener;
import app.ui.listeners.VideoSeekBarListener;

import base.BaseActivity;

import com.god.pandavas.bg.recorder.databinding.ActivityVideoPlayBinding;

import java.io.File;
import java.util.Collections;
import java.util.Locale;

/**
 * Plays the video at "path", or shows the picture there when "imgornot" is true, and deletes it.
 */
public class VideoPlayActivity extends BaseActivity {

	public ActivityVideoPlayBinding binding;
	/**
	 * Main looper, so the progress runnable touches views on the UI thread.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper());
	public int duration;

	/** While playing, moves the seek bar and the time to the playing position each second. */
	public final Runnable progressRunnable = new Runnable() {
		@Override public void run() {
			// Stops rescheduling once playback pauses or ends; the runnable must be posted again
			// to resume.
			if (binding.videoView.isPlaying()) {
				binding.seekBar.setProgress(binding.videoView.getCurrentPosition());
				// Example: 65000 ms shows "01:05".
				binding.currentTime.setText(formatTime(binding.videoView.getCurrentPosition()));
				handler.postDelayed(this, 1000L);
			}
		}
	};

	/**
	 * A field initializer, so it is registered before the activity starts, as the result API
	 * requires.
	 */
	final ActivityResultLauncher<IntentSenderRequest> deleteLauncher =
		registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new DeleteResultCallback(this));

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityVideoPlayBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// Read once; the delete click uses this same path.
		String path = getIntent().getStringExtra("path");
		binding.backButton.setOnClickListener(new VideoBackClickListener(this));
		binding.deleteButton.setOnClickListener(view -> delete(path));
		// A picture hides the player and its controls and skips the video setup below.
		if (getIntent().getBooleanExtra("imgornot", false)) {
			binding.videoView.setVisibility(View.GONE);
			binding.controls.setVisibility(View.GONE);
			binding.imageView.setVisibility(View.VISIBLE);
			binding.imageView.setImageURI(Uri.fromFile(new File(path)));
			binding.imageView.callback = new VideoBackPressClickListener(this);
			return;
		}
		binding.videoView.setOnPreparedListener(new VideoPreparedListener(this));
		binding.videoView.setOnCompletionListener(new VideoCompletionListener(this));
		binding.seekBar.setOnSeekBarChangeListener(new VideoSeekBarListener(this));
		binding.playPauseButton.setOnClickListener(new PlayPauseClickListener(this, 1));
		binding.forwardButton.setOnClickListener(new SaveButtonClickListener(this, 1));
		binding.rewindButton.setOnClickListener(new SeekBackClickListener(this, 1));
		binding.videoView.setVideoPath(path);
	}

	@Override protected void onDestroy() {
		// Drops a pending tick, so no tick touches views after destroy.
		handler.removeCallbacks(progressRunnable);
		super.onDestroy();
	}

	public String formatTime(int ms) {
		// Minutes are not capped at 59: 3725000 ms shows "62:05".
		return String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60);
	}

	/**
	 * Asks the system to delete the file through its media-store uri. A file that the media store
	 * does not hold counts as a failed delete.
	 */
	void delete(String path) {
		Uri files = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL);
		try (Cursor cursor = getContentResolver().query(files, new String[] {MediaStore.MediaColumns._ID},
			MediaStore.MediaColumns.DATA + " = ?", new String[] {path}, null)) {
			if (cursor != null && cursor.moveToFirst()) {
				Uri uri = ContentUris.withAppendedId(files, cursor.getLong(0));
				// createDeleteRequest exists from API 30. The system asks the user to confirm, and
				// the answer comes to DeleteResultCallback through deleteLauncher.
				PendingIntent request = MediaStore.createDeleteRequest(getContentResolver(), Collections.singletonList(uri));
				deleteLauncher.launch(new IntentSenderRequest.Builder(request.getIntentSender()).build());
				return;
			}
		}
		// Also reached when the query gives no cursor.
		new DeleteResultCallback(this).onActivityResult(null);
	}
}

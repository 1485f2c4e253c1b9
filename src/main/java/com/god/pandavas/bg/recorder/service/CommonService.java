package com.god.pandavas.bg.recorder.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import app.camera.LegacyCameraCapabilities;

import com.god.pandavas.bg.recorder.R;
import com.otaliastudios.cameraview.size.Size;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * Records video in the foreground with no preview. Started with "isAutoFrgment", it waits until
 * "mili", records for pref "autolimite" minutes with camera pref "autocamera" and stops itself;
 * otherwise it records at once with the "camera" extra until it is stopped.
 */
@SuppressWarnings("deprecation")
public class CommonService extends Service {

	/** The recordings folder, under the public Movies folder. */
	public static final String FOLDER = "BgRecorder";

	/**
	 * Set in onCreate and cleared in onDestroy, so it is null while no service exists.
	 */
	public static CommonService instance;

	public final Handler handler = new Handler(Looper.getMainLooper());
	public Camera camera;
	public MediaRecorder recorder;
	public File file;

	/**
	 * Kept as fields because removeCallbacks matches by identity, and a new method reference would
	 * never match.
	 */
	final Runnable timedStart = this::startTimed;
	final Runnable timedStop = this::stopSelf;

	public static File folder() {
		return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), FOLDER);
	}

	@Override public void onCreate() {
		instance = this;
		NotificationManager manager = getSystemService(NotificationManager.class);
		// Creating a channel again under the same id only updates it, so doing this on every
		// creation is harmless.
		manager.createNotificationChannel(new NotificationChannel("recorder", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
		Notification notification = new Notification.Builder(this, "recorder")
			.setSmallIcon(android.R.drawable.presence_video_online)
			.setContentTitle(getString(R.string.app_name))
			.build();
		// Typed as camera and microphone, so the service may use both while in the foreground.
		startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA | ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
	}

	@Override public int onStartCommand(Intent intent, int flags, int startId) {
		// A timed start only schedules; the recorder opens later, in startTimed.
		if (intent != null && intent.getBooleanExtra("isAutoFrgment", false)) {
			setTime(intent.getLongExtra("mili", 0));
		} else if (recorder == null) {
			start(intent == null ? 0 : intent.getIntExtra("camera", 0));
		}
		// The system does not restart the service after killing it, so no recording resumes by
		// itself.
		return START_NOT_STICKY;
	}

	/**
	 * Moves the timed recording to start at mili (milliseconds since the epoch).
	 */
	public void setTime(long mili) {
		handler.removeCallbacks(timedStart);
		// Replaces any earlier schedule. Example: mili 3 minutes ahead posts after 180000 ms; a
		// past time starts at once.
		handler.postDelayed(timedStart, Math.max(0, mili - System.currentTimeMillis()));
	}

	void startTimed() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		if (recorder == null) {
			// If already recording, that recording continues and only the stop is scheduled.
			start(prefs.getInt("autocamera", 0));
		}
		// Counted from this start. Example: 2 minutes stops after 120000 ms; the long factor
		// avoids int overflow.
		handler.postDelayed(timedStop, prefs.getInt("autolimite", 1) * 60000L);
	}

	/**
	 * Records from camera cameraId at its largest recordable video size into a new file of the
	 * recordings folder.
	 */
	void start(int cameraId) {
		try {
			camera = Camera.open(cameraId);
			// Largest by Size's ordering. An empty list throws NoSuchElementException, which the
			// RuntimeException catch below handles.
			Size size = Collections.max(new LegacyCameraCapabilities(camera.getParameters(), cameraId, false).getSupportedVideoSizes());
			// With no preview on screen, the camera still needs a preview target.
			camera.setPreviewTexture(new SurfaceTexture(0));
			// Unlocked so that MediaRecorder.setCamera can take the camera over.
			camera.unlock();
			folder().mkdirs();
			// Names sort by recording time, which the newest-first sort in My Creations relies on.
			// Two starts within one second get the same name.
			file = new File(folder(), "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".mp4");
			// MediaRecorder(Context) needs API 31.
			recorder = new MediaRecorder(this);
			recorder.setCamera(camera);
			// MediaRecorder needs this order: sources, then output format, then encoders and size,
			// then file, prepare and start.
			recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
			recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
			recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
			recorder.setVideoSize(size.getWidth(), size.getHeight());
			recorder.setOutputFile(file.getPath());
			recorder.prepare();
			recorder.start();
		} catch (IOException | RuntimeException e) {
			Log.e("CommonService", "Recording failed", e);
			// Any failure ends the service; onDestroy then releases whatever was opened.
			stopSelf();
		}
	}

	@Override public void onDestroy() {
		// Pending timers are dropped so that neither fires after destroy.
		handler.removeCallbacks(timedStart);
		handler.removeCallbacks(timedStop);
		if (recorder != null) {
			try {
				// stop throws when no valid data was recorded, for example when it comes right
				// after start; release still runs.
				recorder.stop();
			} catch (RuntimeException e) {
				Log.e("CommonService", "Stop failed", e);
			}
			recorder.release();
			recorder = null;
			// Lets the media store index the new file, so VideoPlayActivity's delete can find it.
			MediaScannerConnection.scanFile(this, new String[] {file.getPath()}, null, null);
		}
		if (camera != null) {
			camera.release();
			camera = null;
		}
		instance = null;
	}

	@Override public IBinder onBind(Intent intent) {
		// The service is only started, never bound.
		return null;
	}
}

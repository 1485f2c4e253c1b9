package app.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Range;
import android.util.Rational;

import androidx.fragment.app.Fragment;

import app.camera.Camera2Capabilities;
import app.camera.LegacyCameraCapabilities;
import app.recorder.ui.AutoVideoFragment;
import app.recorder.ui.VideoFragment;

import com.god.pandavas.bg.recorder.MainActivity;
import com.god.pandavas.bg.recorder.R;
import com.god.pandavas.bg.recorder.service.CommonService;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.controls.WhiteBalance;
import com.otaliastudios.cameraview.size.Size;

import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowTimePickerDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class RecordingTest {

	final Application app = RuntimeEnvironment.getApplication();

	/** Two cameras, back (0) and front (1), each with a 720p profile and three video sizes. */
	@Before public void cameras() {
		for (int id = 0; id < 2; id++) {
			Camera.CameraInfo info = new Camera.CameraInfo();
			info.facing = id;
			ShadowCamera.addCameraInfo(id, info);
			// A 1280x720 profile per camera; the assertions expect video sizes to stay within it.
			ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_720P,
				ShadowCamcorderProfile.createProfile(0, CamcorderProfile.QUALITY_720P, 2, 2, 30, 10000000, 1280, 720, 3, 1, 128000, 44100));
			Camera camera = Camera.open(id);
			Camera.Parameters parameters = camera.getParameters();
			// Three sizes, so that 1920x1080 lies above the 720p profile and must be dropped.
			parameters.set("video-size-values", "1920x1080,1280x720,640x480");
			camera.setParameters(parameters);
			camera.release();
		}
	}

	MainActivity main() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Runs the posted work, such as the commit of the first screen.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	Fragment screen(MainActivity activity) {
		return activity.getSupportFragmentManager().findFragmentById(R.id.container);
	}

	ServiceController<CommonService> startedService() {
		// Services do not run by themselves here, so the test takes the intent the app started and
		// runs it.
		Intent intent = shadowOf(app).getNextStartedService();
		assertEquals(CommonService.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildService(CommonService.class, intent).create().startCommand(0, 1);
	}

	@Test public void manualRecordingStartsAndStops() {
		VideoFragment fragment = (VideoFragment) screen(main());
		// Checked before recording, so the start uses camera 1.
		fragment.checkbox.performClick();
		assertTrue(fragment.checkboxChecked);
		assertTrue(fragment.checkbox.isChecked());
		fragment.recordButton.performClick();
		assertEquals("Stop Recording", fragment.recordButton.getText().toString());

		ServiceController<CommonService> service = startedService();
		MediaRecorder recorder = service.get().recorder;
		ShadowMediaRecorder shadow = shadowOf(recorder);
		assertEquals(1, ShadowCamera.getLastOpenedCameraId());
		assertEquals(service.get().camera, shadow.getCamera());
		assertEquals(MediaRecorder.AudioSource.CAMCORDER, shadow.getAudioSource());
		// The largest video size within the 720p profile.
		assertEquals(1280, shadow.getVideoWidth());
		assertEquals(720, shadow.getVideoHeight());
		assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadow.getState());
		assertTrue(shadow.getOutputPath().startsWith(CommonService.folder().getPath()));

		// Fakes a running service, so the next click stops instead of starting.
		ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
		running.service = new ComponentName(app, CommonService.class);
		shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
		fragment.recordButton.performClick();
		assertEquals(CommonService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		// Taken before destroy, which nulls the field.
		Camera camera = service.get().camera;
		service.destroy();
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadow.getState());
		assertTrue(shadowOf(camera).isReleased());
		assertNull(CommonService.instance);
	}

	AutoVideoFragment timerScreen() {
		MainActivity activity = main();
		// With no rewarded ad held, the click opens the timer screen at once.
		activity.findViewById(R.id.timerScreen).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return (AutoVideoFragment) screen(activity);
	}

	@Test public void timedRecordingRunsAtItsTimeForItsMinutes() {
		AutoVideoFragment fragment = timerScreen();
		Calendar at = Calendar.getInstance();
		// Three minutes ahead, so the 3-minute idle below reaches the start.
		at.add(Calendar.MINUTE, 3);
		// getButton(-1) is the positive button, which sets the value.
		fragment.binding.dateText.performClick();
		((android.app.DatePickerDialog) ShadowDatePickerDialog.getLatestDialog()).updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
		((android.app.DatePickerDialog) ShadowDatePickerDialog.getLatestDialog()).getButton(-1).performClick();
		fragment.binding.timeText.performClick();
		((android.app.TimePickerDialog) ShadowTimePickerDialog.getLatestDialog()).updateTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
		((android.app.TimePickerDialog) ShadowTimePickerDialog.getLatestDialog()).getButton(-1).performClick();
		// Goes from the saved default, back (0), to front.
		fragment.binding.cameraText.performClick();
		assertEquals("Front", fragment.binding.cameraText.getText().toString());
		// Set directly, bypassing the picker's listener.
		fragment.durationMinutes = 2;
		fragment.binding.saveButton.performClick();
		assertEquals("Timer Set Successfully", ShadowToast.getTextOfLatestToast());
		assertEquals(2, PreferenceManager.getDefaultSharedPreferences(app).getInt("autolimite", 0));
		assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("autocamera", 0));

		ServiceController<CommonService> service = startedService();
		// A timed start only schedules, so nothing is recording yet.
		assertNull(service.get().recorder);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
		assertNotNull(service.get().recorder);
		assertEquals(1, ShadowCamera.getLastOpenedCameraId());
		// The 2 minutes of durationMinutes, 120000 ms after the start.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
		assertTrue(shadowOf(service.get()).isStoppedBySelf());
	}

	@Test public void timerRejectsAPastTime() {
		AutoVideoFragment fragment = timerScreen();
		// Year 2000 is in the past on any run date.
		fragment.year = 2000;
		fragment.binding.saveButton.performClick();
		assertEquals("Please select Proper Time", ShadowToast.getTextOfLatestToast());
		// A refused time starts no service.
		assertNull(shadowOf(app).getNextStartedService());
	}

	@Test public void legacyCapabilitiesFromParameters() {
		Camera camera = Camera.open(0);
		Camera.Parameters parameters = camera.getParameters();
		// "bogus" matches no mode and is dropped.
		parameters.set("whitebalance-values", "auto,daylight,bogus");
		parameters.set("flash-mode-values", "auto,torch");
		parameters.set("scene-mode-values", "auto,hdr");
		parameters.set("focus-mode-values", "auto,fixed");
		// Steps of 0.5 from -6 to 6 give -3 to 3.
		parameters.set("exposure-compensation-step", "0.5");
		parameters.set("min-exposure-compensation", "-6");
		parameters.set("max-exposure-compensation", "6");
		// In thousandths: 15000 to 30000 gives 15 to 30 fps.
		parameters.set("preview-fps-range-values", "(15000,30000),(30000,30000)");
		LegacyCameraCapabilities capabilities = new LegacyCameraCapabilities(parameters, 0, true);

		assertEquals(Set.of(Facing.BACK, Facing.FRONT), Set.copyOf(capabilities.getSupportedFacing()));
		assertEquals(Set.of(WhiteBalance.AUTO, WhiteBalance.DAYLIGHT), Set.copyOf(capabilities.getSupportedWhiteBalance()));
		// OFF is expected even though it is not listed.
		assertEquals(Set.of(Flash.OFF, Flash.AUTO, Flash.TORCH), Set.copyOf(capabilities.getSupportedFlash()));
		// The "hdr" scene mode gives Hdr.ON, and OFF is always present.
		assertEquals(Set.of(Hdr.OFF, Hdr.ON), Set.copyOf(capabilities.getSupportedHdr()));
		// Portrait swaps the axes; 1920x1080 is over the 720p profile.
		assertEquals(Set.of(new Size(720, 1280), new Size(480, 640)), Set.copyOf(capabilities.getSupportedVideoSizes()));
		assertTrue(capabilities.isAutoFocusSupported());
		assertTrue(capabilities.isExposureCorrectionSupported());
		assertEquals(-3f, capabilities.getExposureCorrectionMinValue(), 0);
		assertEquals(3f, capabilities.getExposureCorrectionMaxValue(), 0);
		assertEquals(15f, capabilities.getPreviewFrameRateMinValue(), 0);
		assertEquals(30f, capabilities.getPreviewFrameRateMaxValue(), 0);
		assertEquals(Set.of(PictureFormat.JPEG), Set.copyOf(capabilities.getSupportedPictureFormats()));
	}

	/** The HAL formats that JPEG and MediaRecorder outputs map to. */
	static final int BLOB = 0x21, IMPLEMENTATION_DEFINED = 0x22;

	@Test public void camera2CapabilitiesFromCharacteristics() throws Exception {
		CameraCharacteristics chars = ShadowCameraCharacteristics.newCameraCharacteristics();
		ShadowCameraCharacteristics shadow = shadowOf(chars);
		shadow.set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_FRONT);
		shadow.set(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES, new int[] {CameraMetadata.CONTROL_AWB_MODE_AUTO, CameraMetadata.CONTROL_AWB_MODE_CLOUDY_DAYLIGHT});
		shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
		shadow.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, new int[] {1, 3});
		shadow.set(CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES, new int[] {CameraMetadata.CONTROL_SCENE_MODE_HDR});
		shadow.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
		shadow.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 0);
		shadow.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AE, 1);
		shadow.set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, new Range<>(-4, 4));
		shadow.set(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP, new Rational(1, 2));
		// The maximum, 60, comes from the highest range.
		shadow.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, new Range[] {new Range<>(15, 30), new Range<>(30, 60)});
		// The RAW capability adds DNG beside JPEG.
		shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[] {CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_RAW});
		shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
			.addOutputSize(BLOB, new android.util.Size(4000, 3000))
			.addOutputSize(IMPLEMENTATION_DEFINED, new android.util.Size(1920, 1080))
			.addOutputSize(IMPLEMENTATION_DEFINED, new android.util.Size(1280, 720)).build());
		CameraManager manager = app.getSystemService(CameraManager.class);
		shadowOf(manager).addCamera("0", chars);

		Camera2Capabilities capabilities = new Camera2Capabilities(manager, "0", false, ImageFormat.JPEG);
		assertEquals(Set.of(Facing.FRONT), Set.copyOf(capabilities.getSupportedFacing()));
		assertEquals(Set.of(WhiteBalance.AUTO, WhiteBalance.CLOUDY), Set.copyOf(capabilities.getSupportedWhiteBalance()));
		assertEquals(Set.of(Flash.OFF, Flash.TORCH, Flash.ON), Set.copyOf(capabilities.getSupportedFlash()));
		assertEquals(Set.of(Hdr.OFF, Hdr.ON), Set.copyOf(capabilities.getSupportedHdr()));
		assertEquals(Set.of(new Size(4000, 3000)), Set.copyOf(capabilities.getSupportedPictureSizes()));
		assertEquals(Set.of(new Size(1280, 720)), Set.copyOf(capabilities.getSupportedVideoSizes()));
		assertTrue(capabilities.isZoomSupported());
		assertTrue(capabilities.isAutoFocusSupported());
		// Four half steps are two EV.
		assertEquals(-2f, capabilities.getExposureCorrectionMinValue(), 0);
		assertEquals(2f, capabilities.getExposureCorrectionMaxValue(), 0);
		assertEquals(60f, capabilities.getPreviewFrameRateMaxValue(), 0);
		assertEquals(Set.of(PictureFormat.JPEG, PictureFormat.DNG), Set.copyOf(capabilities.getSupportedPictureFormats()));
		try {
			// Only the listed output formats are accepted as picture formats.
			new Camera2Capabilities(manager, "0", false, ImageFormat.YUV_420_888);
			throw new AssertionError("an unlisted picture format must be refused");
		} catch (IllegalStateException expected) {
			// The refusal must carry a message.
			assertFalse(expected.getMessage().isEmpty());
		}
	}
}

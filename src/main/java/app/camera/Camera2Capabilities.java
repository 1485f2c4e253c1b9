package app.camera;

import a4.e_2;
import a4.f_2;
import a4.h_2;
import a4.j_2;
import a4.m;

import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.util.Range;
import android.util.Rational;
import android.util.Size;

import java.util.HashSet;
import java.util.Objects;

import z3.d_2;

/**
 * Fills capability sets from the Camera2 characteristics of cameraId. Throws if the stream map is
 * missing or targetPictureFormat is not an output format.
 */
@SuppressWarnings("deprecation,SuspiciousNameCombination")
public class Camera2Capabilities extends d_2 {

	public Camera2Capabilities(CameraManager cameraManager, final String cameraId, final boolean isPortraitMode, int targetPictureFormat) throws CameraAccessException {

		// The shared mapper is created on first use and reused afterwards.
		if (e4.b_2.a == null) {
			e4.b_2.a = new e4.b_2();
		}
		e4.b_2 mapper = e4.b_2.a;

		CameraCharacteristics chars = cameraManager.getCameraCharacteristics(cameraId);

		// 同举镜头
		for (String id : cameraManager.getCameraIdList()) {
			CameraCharacteristics eachChars = cameraManager.getCameraCharacteristics(id);
			// Facings come from every camera id, not only cameraId. Ids without LENS_FACING are
			// skipped.
			Integer lensFacing = eachChars.get(CameraCharacteristics.LENS_FACING);
			if (lensFacing == null) {
				continue;
			}
			e_2 facing = mapper.a(e4.b_2.b, lensFacing);
			if ((null != facing)) {
				b.add(facing);
			}
		}

		// 白平衡
		for(int mode : chars.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES)) {
			m wb = mapper.a(e4.b_2.c, mode);
			if (null != wb) {
				a.add(wb);
			}
		}

		// 闪光灯
		c.add(f_2.OFF);
		final Boolean flashAvailable = chars.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
		if (flashAvailable != null && flashAvailable) {
			// Without a flash unit, OFF remains the only flash mode.
			for (int mode : chars.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES)) {
				Objects.requireNonNull(mapper);
				// Map each auto-exposure mode to the flash modes it allows
				HashSet<f_2> flashes = new HashSet<>();
				// These are the AE mode constants. 0 (off) and 1 (on) allow flash off or torch. 2
				// (auto flash) and 4 (auto flash with red-eye) map to AUTO. 3 (always flash) maps
				// to ON.
				if (mode == 0 || mode == 1) {
					flashes.add(f_2.OFF);
					flashes.add(f_2.TORCH);
				} else if (mode == 2) {
					flashes.add(f_2.AUTO);
				} else if (mode == 3) {
					flashes.add(f_2.ON);
				} else if (mode == 4) {
					flashes.add(f_2.AUTO);
				}
				c.addAll(flashes);
			}
		}

		// 拍摄场景
		d_4.add(h_2.OFF);
		for(int mode : chars.get(CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES)) {
			h_2 scene = mapper.a(e4.b_2.d, mode);
			if (null != scene) {
				d_4.add(scene);
			}
		}

		// 可否缩放
		Float maxZoom = chars.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
		if (maxZoom != null) {
			// Zoom counts only if max digital zoom exceeds 1.0. A missing key leaves k unchanged.
			k = (maxZoom > 1.0f);
		}

		// 是否支持对焦
		Integer maxAfRegions = chars.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
		Integer maxAeRegions = chars.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
		Integer maxAwbRegions = chars.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
		// Focus counts as supported when any AF, AE or AWB metering region is configurable.
		o = (maxAfRegions != null && maxAfRegions > 0)
			|| (maxAeRegions != null && maxAeRegions > 0)
			|| (maxAwbRegions != null && maxAwbRegions > 0);

		// 相机曝光值
		final Range<Integer> exposureRange = chars.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
		final Rational exposureStep = chars.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP);
		// A zero step is excluded so the divisions below never divide by zero.
		if (exposureRange != null && exposureStep != null && exposureStep.floatValue() != 0) {
			m = exposureRange.getLower() / exposureStep.floatValue();
			n = exposureRange.getUpper() / exposureStep.floatValue();
		}
		l = (m != 0 && n != 0);

		final StreamConfigurationMap configMap = chars.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
		if (null == configMap) {
			throw new RuntimeException("StreamConfigurationMap is null. Should not happen.");
		}
		// Ensure that the specified format is supported
		boolean formatSupported = false;
		// Checked first so that getOutputSizes below runs only for a listed format.
		for (int format : configMap.getOutputFormats()) {
			if (format == targetPictureFormat) {
				formatSupported = true;
				break;
			}
		}
		if (!formatSupported) {
			throw new IllegalStateException("Picture format not supported: " + targetPictureFormat);
		}
		// Output sizes
		for(Size size : configMap.getOutputSizes(targetPictureFormat)) {
			int width = isPortraitMode ? size.getHeight() : size.getWidth();
			int height = isPortraitMode ? size.getWidth() : size.getHeight();

			e.add(new t4.b_2(width, height));
			g.add(t4.a_2.a(width, height));
		}

		// 相机拍摄视频
		final CamcorderProfile profile = n4.a_2.b(cameraId,
			new t4.b_2(Integer.MAX_VALUE, Integer.MAX_VALUE));
		int profileWidth = profile.videoFrameWidth;
		int profileHeight = profile.videoFrameHeight;
		// Recorder sizes larger than the profile frame on either axis are dropped, compared before
		// any portrait swap.
		for(Size size : configMap.getOutputSizes(MediaRecorder.class)) {
			if (size.getWidth() > profileWidth ||
				size.getHeight() > profileHeight) {
				continue;
			}

			int width = isPortraitMode ? size.getHeight() : size.getWidth();
			int height = isPortraitMode ? size.getWidth() : size.getHeight();
			f.add(new t4.b_2(width, height));
			h.add(t4.a_2.a(width, height));
		}

		// 帧率
		Range<Integer>[] fpsRanges = chars.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
		// Camera2 reports whole fps, so there is no division by 1000. For example, [15, 30] and
		// [30, 30] give 15..30. With no ranges, p and q are both 0.
		if (null != fpsRanges) {
			float minRate = Float.MAX_VALUE;
			float maxRate = -Float.MAX_VALUE;
			for(final Range<Integer> range : fpsRanges) {
				final float min = (float)range.getLower();
				final float max = (float)range.getUpper();
				minRate = Math.min(minRate, min);
				maxRate = Math.max(maxRate, max);
			}
			p = minRate;
			q = maxRate;
		} else {
			p = 0;
			q = 0;
		}

		// 图片格式
		i.add(j_2.JPEG);
		final int[] requestCaps = chars.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
		if (null != requestCaps) {
			for (int cap : requestCaps) {
				// DNG is offered only when the RAW capability is listed.
				if (cap == CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_RAW) {
					i.add(j_2.DNG);
				}
			}
		}

		// 预览格式
		j.add(ImageFormat.YUV_420_888);
		for (int format : configMap.getOutputFormats()) {
			// Only formats with a positive bits-per-pixel are added. Formats for which
			// getBitsPerPixel returns -1 are skipped.
			if (ImageFormat.getBitsPerPixel(format) > 0) {
				j.add(format);
			}
		}

	}

}

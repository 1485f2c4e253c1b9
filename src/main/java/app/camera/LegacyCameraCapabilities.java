package app.camera;

import a4.e_2;
import a4.f_2;
import a4.h_2;
import a4.j_2;
import a4.m;

import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.media.CamcorderProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import z3.d_2;

/**
 * Fills capability sets from legacy Camera parameters. When isPortraitMode is set, every size is
 * stored with width and height swapped.
 */
public class LegacyCameraCapabilities extends d_2 {

	@SuppressWarnings("deprecation")
	public LegacyCameraCapabilities(Camera.Parameters parameters, final int cameraId, final boolean isPortraitMode) {
		e4.a_2 mapper = e4.a_2.a();

		// 同举镜头
		Camera.CameraInfo info = new Camera.CameraInfo();
		// Facings come from every camera on the device, not only cameraId.
		for(int i = 0, n = Camera.getNumberOfCameras(); i < n; ++i) {
			Camera.getCameraInfo(i, info);
			e_2 f = mapper.b(e4.a_2.d, info.facing);
			if (f != null) {
				b.add(f);
			}
		}

		// 白平衡
		List<String> wbs = parameters.getSupportedWhiteBalance();
		if (wbs != null) {
			for(String s: wbs) {
				m wb = mapper.b(e4.a_2.c, s);
				if (wb != null) {
					a.add(wb);
				}
			}
		}

		// 闪光灯
		c.add(f_2.OFF); // 默认必须实现的值
		final List<String> modes = parameters.getSupportedFlashModes();
		if (null != modes) {
			for(String s : modes) {
				f_2 mode = mapper.b(e4.a_2.b, s);
				if (mode != null) {
					c.add(mode);
				}
			}
		}

		// 拍摄场景
		d_4.add(h_2.OFF); // 默认必须实现的值
		final List<String> scenes = parameters.getSupportedSceneModes();
		if (null != scenes) {
			for (String s : scenes) {
				h_2 scene = mapper.b(e4.a_2.e, s);
				if (scene != null) {
					d_4.add(scene);
				}
			}
		}

		// 可否缩放
		k = parameters.isZoomSupported();

		// 可否对焦
		o = parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO);

		// 曝光补偿
		final float exposureStep = parameters.getExposureCompensationStep();
		// Index bounds times step give EV. For example, indices -6..6 with step 0.5 give
		// -3.0..3.0.
		m = parameters.getMinExposureCompensation() * exposureStep;
		n = parameters.getMaxExposureCompensation() * exposureStep;
		// Compensation counts as supported when either bound is non-zero. A 0..0 range means none.
		l = (parameters.getMinExposureCompensation() != 0) || (parameters.getMaxExposureCompensation() != 0);

		// 照片尺寸
		for(Camera.Size size : parameters.getSupportedPictureSizes()) {
			// In portrait mode the axes swap, so 1920x1080 is stored as 1080x1920.
			int width = isPortraitMode ? size.height : size.width;
			int height = isPortraitMode ? size.width : size.height;

			e.add(new t4.b_2(width, height));
			g.add(t4.a_2.a(width, height));
		}

		// 相机拍摄的视频
		CamcorderProfile profile;
		ArrayList<t4.b_2> sizes = new ArrayList<>(n4.a_2.b.keySet());
		Collections.sort(sizes, new n4.a_2.a((long)Integer.MAX_VALUE * Integer.MAX_VALUE));
		// Walks quality levels in sorted order and keeps the first profile the camera has. If none
		// match, it falls back to QUALITY_LOW.
		for (;;) {
			if (sizes.size() <= 0) {
				profile = CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_LOW);
				break;
			}
			t4.b_2 targetSize = sizes.remove(0);
			int quality = (Integer) n4.a_2.b.get(targetSize);
			if (CamcorderProfile.hasProfile(cameraId, quality)) {
				profile = CamcorderProfile.get(cameraId, quality);
				break;
			}
		}
		int profileWidth = profile.videoFrameWidth;
		int profileHeight = profile.videoFrameHeight;
		List<android.hardware.Camera.Size> videoSizes = parameters.getSupportedVideoSizes();
		if (null != videoSizes) {
			for(final Camera.Size size : videoSizes) {
				// Video sizes larger than the profile frame on either axis are dropped, compared
				// before any swap. With a 1280x720 profile, 1920x1080 is skipped.
				if (size.width > profileWidth ||
					size.height > profileHeight) {
					continue;
				}
				int width = isPortraitMode ? size.height : size.width;
				int height = isPortraitMode ? size.width : size.height;
				f.add(new t4.b_2(width, height));
				h.add(t4.a_2.a(width, height));
			}
		} else {
			// With no video size list, preview sizes stand in, under the same profile cap.
			for(final Camera.Size size : parameters.getSupportedPreviewSizes()) {
				if (size.width > profileWidth ||
					size.height > profileHeight) {
					continue;
				}
				int width = isPortraitMode ? size.height : size.width;
				int height = isPortraitMode ? size.width : size.height;
				f.add(new t4.b_2(width, height));
				h.add(t4.a_2.a(width, height));
			}
		}

		// 帧率
		float minRate = Float.MAX_VALUE;
		float maxRate = -Float.MAX_VALUE;
		// Ranges are reported in fps times 1000, so {15000, 30000} becomes 15..30. p and q keep
		// the lowest and highest bounds across all ranges.
		for(final int[] range : parameters.getSupportedPreviewFpsRange()) {
			final float min = (float)range[0] / 1000;
			final float max = (float)range[1] / 1000;
			minRate = Math.min(minRate, min);
			maxRate = Math.max(maxRate, max);
		}
		p = minRate;
		q = maxRate;

		// 图片格式
		i.add(j_2.JPEG);

		// 预览格式
		j.add(ImageFormat.NV21);

	}

}

/*
 * Fills a CameraOptions from a Camera1 Camera.Parameters object for one camera, with Camera1Mapper
 * turning string and int constants into library enums. Facing comes from every camera through
 * Camera.getCameraInfo, and all other values come from parameters. Picture and video sizes swap
 * axes in portrait mode, and video sizes are capped by the CamcorderProfile for cameraId. The only
 * formats reported are JPEG for pictures and NV21 for frames.
 */
package app.camera;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.controls.WhiteBalance;

import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.media.CamcorderProfile;

import java.util.List;

import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.engine.mappers.Camera1Mapper;
import com.otaliastudios.cameraview.internal.CamcorderProfiles;
import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.Size;

public class LegacyCameraCapabilities extends CameraOptions {

	@SuppressWarnings("deprecation")
	public LegacyCameraCapabilities(Camera.Parameters parameters, final int cameraId, final boolean isPortraitMode) {
		Camera1Mapper mapper = Camera1Mapper.get();

		// 同举镜头
		Camera.CameraInfo info = new Camera.CameraInfo();
		for(int i = 0, n = Camera.getNumberOfCameras(); i < n; ++i) {
			Camera.getCameraInfo(i, info);
			Facing f = mapper.unmapFacing(info.facing);
			if (f != null) {
				supportedFacing.add(f);
			}
		}

		// 白平衡
		List<String> wbs = parameters.getSupportedWhiteBalance();
		if (wbs != null) {
			for(String s: wbs) {
				WhiteBalance wb = mapper.unmapWhiteBalance(s);
				if (wb != null) {
					supportedWhiteBalance.add(wb);
				}
			}
		}

		// 闪光灯
		supportedFlash.add(Flash.OFF); // 默认必须实现的值
		final List<String> modes = parameters.getSupportedFlashModes();
		if (null != modes) {
			for(String s : modes) {
				Flash mode = mapper.unmapFlash(s);
				if (mode != null) {
					supportedFlash.add(mode);
				}
			}
		}

		// 拍摄场景
		supportedHdr.add(Hdr.OFF); // 默认必须实现的值
		final List<String> scenes = parameters.getSupportedSceneModes();
		if (null != scenes) {
			for (String s : scenes) {
				Hdr scene = mapper.unmapHdr(s);
				if (scene != null) {
					supportedHdr.add(scene);
				}
			}
		}

		// 可否缩放
		zoomSupported = parameters.isZoomSupported();

		// 可否对焦
		autoFocusSupported = parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO);

		// 曝光补偿
		final float exposureStep = parameters.getExposureCompensationStep();
		// The bounds are compensation indexes that the step converts to EV. For example, min -3,
		// max 3 and step 0.5 give -1.5 to 1.5.
		exposureCorrectionMinValue = parameters.getMinExposureCompensation() * exposureStep;
		exposureCorrectionMaxValue = parameters.getMaxExposureCompensation() * exposureStep;
		// Either bound being nonzero is enough, so min 0 with max 3 counts as supported.
		exposureCorrectionSupported = (parameters.getMinExposureCompensation() != 0) || (parameters.getMaxExposureCompensation() != 0);

		// 照片尺寸
		for(Camera.Size size : parameters.getSupportedPictureSizes()) {
			int width = isPortraitMode ? size.height : size.width;
			int height = isPortraitMode ? size.width : size.height;

			supportedPictureSizes.add(new Size(width, height));
			supportedPictureAspectRatio.add(AspectRatio.of(width, height));
		}

		// 相机拍摄的视频
		// Walks quality levels in sorted order and keeps the first profile the camera has. If none
		// match, it falls back to QUALITY_LOW.
		CamcorderProfile profile = CamcorderProfiles.get(cameraId, new Size(Integer.MAX_VALUE, Integer.MAX_VALUE));
		int profileWidth = profile.videoFrameWidth;
		int profileHeight = profile.videoFrameHeight;
		List<Camera.Size> videoSizes = parameters.getSupportedVideoSizes();
		// getSupportedVideoSizes returns null when the camera has no separate video sizes, so the
		// else branch filters getSupportedPreviewSizes against the same profile limits.
		if (null != videoSizes) {
			for(final Camera.Size size : videoSizes) {
				if (size.width > profileWidth ||
					size.height > profileHeight) {
					continue;
				}
				int width = isPortraitMode ? size.height : size.width;
				int height = isPortraitMode ? size.width : size.height;
				supportedVideoSizes.add(new Size(width, height));
				supportedVideoAspectRatio.add(AspectRatio.of(width, height));
			}
		} else {
			for(final Camera.Size size : parameters.getSupportedPreviewSizes()) {
				if (size.width > profileWidth ||
					size.height > profileHeight) {
					continue;
				}
				int width = isPortraitMode ? size.height : size.width;
				int height = isPortraitMode ? size.width : size.height;
				supportedVideoSizes.add(new Size(width, height));
				supportedVideoAspectRatio.add(AspectRatio.of(width, height));
			}
		}

		// 帧率
		float minRate = Float.MAX_VALUE;
		float maxRate = -Float.MAX_VALUE;
		// Ranges are reported in fps times 1000, so {15000, 30000} becomes 15..30. The two rates
		// keep the lowest and highest bounds across all ranges.
		for(final int[] range : parameters.getSupportedPreviewFpsRange()) {
			final float min = (float)range[0] / 1000;
			final float max = (float)range[1] / 1000;
			minRate = Math.min(minRate, min);
			maxRate = Math.max(maxRate, max);
		}
		// With an empty range list, the two rates stay at Float.MAX_VALUE and -Float.MAX_VALUE.
		previewFrameRateMinValue = minRate;
		previewFrameRateMaxValue = maxRate;

		// 图片格式
		supportedPictureFormats.add(PictureFormat.JPEG);

		// 预览格式
		supportedFrameProcessingFormats.add(ImageFormat.NV21);

	}

}

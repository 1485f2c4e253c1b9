/*
 * Fills a CameraOptions with what one Camera2 device supports, reading its CameraCharacteristics
 * once in the constructor. Facing is gathered across every camera id, while all other groups come
 * from cameraId alone. mapper turns Camera2 constants into library enums, and values it maps to
 * null are dropped. isPortraitMode swaps width and height of picture and video sizes, and video
 * sizes are capped by a CamcorderProfile. An unsupported targetPictureFormat or a missing stream
 * map ends construction with an exception.
 */
package app.camera;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.controls.WhiteBalance;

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

import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.engine.mappers.Camera2Mapper;
import com.otaliastudios.cameraview.internal.CamcorderProfiles;
import com.otaliastudios.cameraview.size.AspectRatio;

@SuppressWarnings("deprecation,SuspiciousNameCombination")
public class Camera2Capabilities extends CameraOptions {

	/**
	 * CameraAccessException comes from the CameraManager lookups. isPortraitMode changes only how
	 * kept sizes are reported, not which sizes are kept.
	 */
	public Camera2Capabilities(CameraManager cameraManager, final String cameraId, final boolean isPortraitMode, int targetPictureFormat) throws CameraAccessException {

		Camera2Mapper mapper = Camera2Mapper.get();

		CameraCharacteristics chars = cameraManager.getCameraCharacteristics(cameraId);

		// 同举镜头
		for (String id : cameraManager.getCameraIdList()) {
			CameraCharacteristics eachChars = cameraManager.getCameraCharacteristics(id);
			Integer lensFacing = eachChars.get(CameraCharacteristics.LENS_FACING);
			// Cameras that do not report a facing are skipped instead of mapped.
			if (lensFacing == null) {
				continue;
			}
			Facing facing = mapper.unmapFacing(lensFacing);
			if ((null != facing)) {
				supportedFacing.add(facing);
			}
		}

		// 白平衡
		for(int mode : chars.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES)) {
			WhiteBalance wb = mapper.unmapWhiteBalance(mode);
			if (null != wb) {
				supportedWhiteBalance.add(wb);
			}
		}

		// 闪光灯
		supportedFlash.add(Flash.OFF);
		final Boolean flashAvailable = chars.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
		if (flashAvailable != null && flashAvailable) {
			for (int mode : chars.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES)) {
				Objects.requireNonNull(mapper);
				// Map each auto-exposure mode to the flash modes it allows
				HashSet<Flash> flashes = new HashSet<>();
				// For example, AE modes {ON, ON_AUTO_FLASH} yield OFF, TORCH and AUTO.
				// ON_ALWAYS_FLASH is the only mode that adds ON, and the redeye mode maps to AUTO
				// like plain auto flash.
				if (mode == CameraMetadata.CONTROL_AE_MODE_OFF || mode == CameraMetadata.CONTROL_AE_MODE_ON) {
					flashes.add(Flash.OFF);
					flashes.add(Flash.TORCH);
				} else if (mode == CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH) {
					flashes.add(Flash.AUTO);
				} else if (mode == CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH) {
					flashes.add(Flash.ON);
				} else if (mode == CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE) {
					flashes.add(Flash.AUTO);
				}
				supportedFlash.addAll(flashes);
			}
		}

		// 拍摄场景
		supportedHdr.add(Hdr.OFF);
		for(int mode : chars.get(CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES)) {
			Hdr scene = mapper.unmapHdr(mode);
			if (null != scene) {
				supportedHdr.add(scene);
			}
		}

		// 可否缩放
		Float maxZoom = chars.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
		if (maxZoom != null) {
			// Zoom counts only if max digital zoom exceeds 1.0. A missing key leaves zoomSupported
			// unchanged.
			zoomSupported = (maxZoom > 1.0f);
		}

		// 是否支持对焦
		Integer maxAfRegions = chars.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
		Integer maxAeRegions = chars.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
		Integer maxAwbRegions = chars.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
		// Any positive region count among AF, AE and AWB is enough. For example, AF 0 with AE 1
		// still gives true.
		autoFocusSupported = (maxAfRegions != null && maxAfRegions > 0)
			|| (maxAeRegions != null && maxAeRegions > 0)
			|| (maxAwbRegions != null && maxAwbRegions > 0);

		// 相机曝光值
		final Range<Integer> exposureRange = chars.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
		final Rational exposureStep = chars.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP);
		// The range is in steps; multiplying by the step gives EV. A zero step leaves no range.
		if (exposureRange != null && exposureStep != null && exposureStep.floatValue() != 0) {
			// For example, a range of [-12, 12] with a step of 1/6 gives -2.0 to 2.0 EV.
			exposureCorrectionMinValue = exposureRange.getLower() * exposureStep.floatValue();
			exposureCorrectionMaxValue = exposureRange.getUpper() * exposureStep.floatValue();
		}
		// Both bounds must be nonzero, so a range of [0, 12] gives false here.
		exposureCorrectionSupported = (exposureCorrectionMinValue != 0 && exposureCorrectionMaxValue != 0);

		final StreamConfigurationMap configMap = chars.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
		if (null == configMap) {
			throw new RuntimeException("StreamConfigurationMap is null. Should not happen.");
		}
		// Ensure that the specified format is supported
		boolean formatSupported = false;
		// Only an exact match in getOutputFormats counts. Facing, white balance, flash, HDR, zoom
		// and exposure are already filled when the exception below ends construction.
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
			// Portrait swaps the axes, so a 4032x3024 output is reported as 3024x4032 with ratio
			// 3:4.
			int width = isPortraitMode ? size.getHeight() : size.getWidth();
			int height = isPortraitMode ? size.getWidth() : size.getHeight();

			supportedPictureSizes.add(new com.otaliastudios.cameraview.size.Size(width, height));
			supportedPictureAspectRatio.add(AspectRatio.of(width, height));
		}

		// 相机拍摄视频
		final CamcorderProfile profile = CamcorderProfiles.get(cameraId,
			new com.otaliastudios.cameraview.size.Size(Integer.MAX_VALUE, Integer.MAX_VALUE));
		int profileWidth = profile.videoFrameWidth;
		int profileHeight = profile.videoFrameHeight;
		for(Size size : configMap.getOutputSizes(MediaRecorder.class)) {
			// Sizes are compared before the portrait swap. With a 1920x1080 profile, 3840x2160 is
			// skipped and 1280x720 is kept, reported as 720x1280 in portrait.
			if (size.getWidth() > profileWidth ||
				size.getHeight() > profileHeight) {
				continue;
			}

			int width = isPortraitMode ? size.getHeight() : size.getWidth();
			int height = isPortraitMode ? size.getWidth() : size.getHeight();
			supportedVideoSizes.add(new com.otaliastudios.cameraview.size.Size(width, height));
			supportedVideoAspectRatio.add(AspectRatio.of(width, height));
		}

		// 帧率
		Range<Integer>[] fpsRanges = chars.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
		// Camera2 reports whole fps, so there is no division by 1000. For example, [15, 30] and
		// [30, 30] give 15..30. With no ranges, both rates are 0.
		if (null != fpsRanges) {
			// Starting at MAX_VALUE and -MAX_VALUE lets the first range replace both bounds.
			float minRate = Float.MAX_VALUE;
			float maxRate = -Float.MAX_VALUE;
			for(final Range<Integer> range : fpsRanges) {
				final float min = range.getLower();
				final float max = range.getUpper();
				minRate = Math.min(minRate, min);
				maxRate = Math.max(maxRate, max);
			}
			previewFrameRateMinValue = minRate;
			previewFrameRateMaxValue = maxRate;
		} else {
			previewFrameRateMinValue = 0;
			previewFrameRateMaxValue = 0;
		}

		// 图片格式
		supportedPictureFormats.add(PictureFormat.JPEG);
		final int[] requestCaps = chars.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
		if (null != requestCaps) {
			for (int cap : requestCaps) {
				// DNG is added once for each RAW capability entry, while JPEG is always present.
				if (cap == CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_RAW) {
					supportedPictureFormats.add(PictureFormat.DNG);
				}
			}
		}

		// 预览格式
		supportedFrameProcessingFormats.add(ImageFormat.YUV_420_888);
		for (int format : configMap.getOutputFormats()) {
			// getBitsPerPixel returns -1 for formats it does not know, so only formats with a
			// known bit depth join YUV_420_888.
			if (ImageFormat.getBitsPerPixel(format) > 0) {
				supportedFrameProcessingFormats.add(format);
			}
		}

	}

}

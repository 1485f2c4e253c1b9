package utils;

import android.app.ActivityManager;
import android.content.Context;

public final class ServiceUtil {

	/**
	 * Tells whether ActivityManager lists a running service of the given class.
	 */
	public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Since API 26 this lists only the caller's own services, which is enough for the app's
		// own service.
		for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
			// Matched by class name alone.
			if (serviceClass.getName().equals(info.service.getClassName())) {
				return true;
			}
		}
		return false;
	}
}

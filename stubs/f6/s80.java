// Stand-in for the ad SDK: logger, writes to logcat only.
package f6;

import android.util.Log;

public class s80 {
	public static void e(String m, Throwable t) {
		Log.w("Ads", m, t);
	}

	public static void h(String m, Throwable t) {
		Log.w("Ads", m, t);
	}

	public static void i(String m, Throwable t) {
		Log.w("Ads", m, t);
	}
}

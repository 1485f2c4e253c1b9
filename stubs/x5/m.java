// Stand-in for the ad SDK: argument and thread checks.
package x5;

import android.os.Looper;

public class m {
	public static void f(Object o, String m) {
		if (o == null)
			throw new NullPointerException(m);
	}

	public static void c(String m) {
		if (Looper.myLooper() != Looper.getMainLooper())
			throw new IllegalStateException(m);
	}
}

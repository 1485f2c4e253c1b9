// Stand-in for the ad SDK: FullScreenContentCallback, does nothing.
package k;

public abstract class c_2 {
	public void h() {
	}

	public void d() {
	}

	public void f(x4.a_2 e) {
	}

	/** A show: the ad is reported shown and then dismissed at once. */
	public static void showAndDismiss(c_2 cb) {
		if (cb != null) {
			cb.h();
			cb.d();
		}
	}
}

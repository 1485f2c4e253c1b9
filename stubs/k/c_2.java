// Stand-in for the ad SDK: FullScreenContentCallback, does nothing.
package k;

public abstract class c_2 {
	public void h() {
	}

	public void d() {
	}

	public void f(x4.a_2 e) {
	}
}

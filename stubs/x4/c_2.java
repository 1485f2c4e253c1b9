// Stand-in for the ad SDK: AdListener, does nothing.
package x4;

public abstract class c_2 {
	public void e() {
	}

	public void b() {
	}

	public void f() {
	}

	public void N() {
	}

	public void d() {
	}

	public void c(i_2 e) {
	}
}

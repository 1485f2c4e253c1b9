// Stand-in for the ad SDK: ad load callback.
package h5;

public abstract class b_2 {
	public abstract void g(Object ad);

	public abstract void e(x4.i_2 e);
}

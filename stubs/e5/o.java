// Stand-in for the ad SDK: client API holder.
package e5;

public class o {
	public static final o f = new o();
	public final m b = new m();
}

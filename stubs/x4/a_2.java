// Stand-in for the ad SDK: AdError.
package x4;

public class a_2 {
	public final int code;
	public final String message;

	public a_2(int c, String m) {
		code = c;
		message = m;
	}
}

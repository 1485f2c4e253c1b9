// Stand-in for the ad SDK: native ad listener.
package f6;

import l5.b_2.c_2;

public class s20 {
	public final c_2 a;

	public s20(c_2 a) {
		this.a = a;
	}
}

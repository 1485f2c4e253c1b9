// Stand-in for the ad SDK: global request configuration.
package h8;

import x4.m;

public class e_2 {
	public static m a;

	public static void k(m c) {
		a = c;
	}
}

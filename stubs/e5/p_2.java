// Stand-in for the ad SDK: flag store holder.
package e5;

import f6.lq;

public class p_2 {
	public static final p_2 d = new p_2();
	public final lq c = new lq();
}

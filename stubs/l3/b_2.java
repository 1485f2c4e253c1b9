// Stand-in for the ad SDK: test device ids, none.
package l3;

public class b_2 {
	public static final String[] b = {};
}

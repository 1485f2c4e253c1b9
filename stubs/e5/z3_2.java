// Stand-in for the ad SDK: AdSize.
package e5;

public class z3_2 {
	public static z3_2 c() {
		return new z3_2();
	}
}

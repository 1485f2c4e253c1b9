// Stand-in for the ad SDK: RequestConfiguration, keeps its values.
package x4;

import java.util.List;

public class m {
	public final int a, b;
	public final String c;
	public final List<String> d;

	public m(int a, int b, String c, List<String> d) {
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
	}
}

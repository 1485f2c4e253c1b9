// Stand-in for the ad SDK: background executor, runs tasks directly.
package f6;

import java.util.concurrent.Executor;

public class j80 {
	public static final Executor b = Runnable::run;
}

// Stand-in for the ad SDK: feature flag key.
package f6;

public class dq {
}

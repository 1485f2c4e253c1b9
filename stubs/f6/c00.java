// Stand-in for the ad SDK: adapter creator, empty.
package f6;

public class c00 {
}

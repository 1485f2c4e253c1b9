// Stand-in for the ad SDK: client API, empty.
package e5;

public class m {
}

/*
 * Stateless AppOpenListener shared through the single INSTANCE field.
 */
package app.ads;

public final class EmptyAppOpenListener implements AppOpenAdManager.AppOpenListener {

	public static final EmptyAppOpenListener INSTANCE = new EmptyAppOpenListener();

}

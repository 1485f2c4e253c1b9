package com.god.pandavas.bg.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ads.InterstitialAdManager;
import app.ads.RewardedAdManager;
import app.recorder.ui.AutoVideoFragment;
import app.recorder.ui.VideoFragment;

import com.fom.advertise.views.TemplateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The permission request that launch starts, kept apart from later started activities.
	 */
	Intent permissionRequest;

	MainActivity main() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// Taken before any click. getNextStartedActivity removes what it returns, so later calls
		// give only what the clicks started.
		permissionRequest = shadowOf(activity).getNextStartedActivity();
		return activity;
	}

	Fragment screen(MainActivity activity) {
		return activity.getSupportFragmentManager().findFragmentById(R.id.container);
	}

	/**
	 * Idles so work posted by the click, such as ad callbacks, runs. Returns null when the click
	 * started no activity.
	 */
	Intent click(MainActivity activity, int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test public void startShowsRecordScreen() {
		assertTrue(screen(main()) instanceof VideoFragment);
		String[] asked = permissionRequest.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
		// Launch asks for three permissions at once.
		assertEquals(3, asked.length);
	}

	@Test public void menuSharesRatesAndShowsPrivacyPolicy() {
		MainActivity activity = main();
		Intent share = click(activity, R.id.share);
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.god.pandavas.bg.recorder"));
		Intent rate = click(activity, R.id.rate);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("http://play.google.com/store/apps/details?id=com.god.pandavas.bg.recorder", rate.getDataString());
		assertEquals(PrivacyPolicyActivity.class.getName(), click(activity, R.id.privacy).getComponent().getClassName());
	}

	/**
	 * The screen buttons swap fragments and start no activity. Each ad object must be different
	 * after the click, so the one shown is replaced by a fresh load.
	 */
	@Test public void screensOpenAfterTheirAds() {
		MainActivity activity = main();
		o5.a_2 rewarded = RewardedAdManager.instance.rewardedAd;
		assertNotNull(rewarded);
		assertNull(click(activity, R.id.timerScreen));
		assertTrue(screen(activity) instanceof AutoVideoFragment);
		assertNotSame(rewarded, RewardedAdManager.instance.rewardedAd);
		assertNull(click(activity, R.id.recordScreen));
		assertTrue(screen(activity) instanceof VideoFragment);
		h5.a_2 interstitial = InterstitialAdManager.instance.interstitialAd;
		assertNotNull(interstitial);
		assertEquals(MyCreationActivity.class.getName(), click(activity, R.id.myCreations).getComponent().getClassName());
		assertNotSame(interstitial, InterstitialAdManager.instance.interstitialAd);
	}

	@Test public void adsLoadAndShow() {
		// The activity is only created, not started, so the first app-open ad can be checked
		// before start shows it.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
		MainActivity activity = controller.get();
		z4.a_2 first = activity.appOpenAdManager.appOpenAd;
		assertNotNull(first);
		controller.start();
		// Shown at start, dismissed, and the next one loaded.
		assertNotNull(activity.appOpenAdManager.appOpenAd);
		assertNotSame(first, activity.appOpenAdManager.appOpenAd);
		assertFalse(activity.appOpenAdManager.isShowing);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.banner).getVisibility());
		// The native ad reaches its template only after the main looper runs.
		shadowOf(Looper.getMainLooper()).idle();
		TemplateView template = activity.findViewById(R.id.nativeAd);
		assertNotNull(template.nativeAd);
		assertEquals(View.VISIBLE, template.getVisibility());
	}

	/**
	 * With no active network every ad load fails. The app-open ad, interstitial and banner stay
	 * empty, yet My Creations still opens.
	 */
	@Test public void failedLoadsLeaveNoAdAndClicksGoOn() {
		ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		shadowOf(connectivity).setActiveNetworkInfo(null);
		MainActivity activity = main();
		assertFalse(activity.appOpenAdManager.isLoading);
		assertNull(activity.appOpenAdManager.appOpenAd);
		assertEquals(View.GONE, activity.findViewById(R.id.banner).getVisibility());
		assertNull(InterstitialAdManager.instance.interstitialAd);
		assertEquals(MyCreationActivity.class.getName(), click(activity, R.id.myCreations).getComponent().getClassName());
	}
}

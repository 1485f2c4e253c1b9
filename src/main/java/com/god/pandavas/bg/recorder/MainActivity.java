package com.god.pandavas.bg.recorder;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ads.AppOpenAdManager;
import app.ads.AppOpenDismissCallback;
import app.ads.BannerAdListener;
import app.ads.EmptyAppOpenListener;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdHolder;
import app.ads.NativeAdLoadTask;
import app.ads.RewardedAdManager;
import app.recorder.ui.AutoVideoFragment;
import app.recorder.ui.VideoFragment;
import app.ui.listeners.EditCameraClickListener;
import app.ui.listeners.EditDateClickListener;
import app.ui.listeners.EditTimeClickListener;
import app.ui.listeners.PlayPauseClickListener;
import app.ui.listeners.SaveButtonClickListener;
import app.ui.listeners.SeekBackClickListener;

import base.BaseActivity;

import com.google.android.gms.ads.AdView;

/**
 * The launcher: the record screen, the timer screen and My Creations, a menu, and the ads.
 */
public class MainActivity extends BaseActivity {

	public final AppOpenAdManager appOpenAdManager = new AppOpenAdManager();
	public NativeAdHolder nativeAdHolder;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Asked on every creation; POST_NOTIFICATIONS covers the recording service's notification.
		requestPermissions(new String[] {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS}, 1);
		findViewById(R.id.recordScreen).setOnClickListener(new PlayPauseClickListener(this, 0));
		findViewById(R.id.timerScreen).setOnClickListener(new SaveButtonClickListener(this, 0));
		findViewById(R.id.myCreations).setOnClickListener(new SeekBackClickListener(this, 0));
		findViewById(R.id.share).setOnClickListener(new EditCameraClickListener(this, 0));
		findViewById(R.id.rate).setOnClickListener(new EditDateClickListener(this, 0));
		findViewById(R.id.privacy).setOnClickListener(new EditTimeClickListener(this, 0));
		// Only on a fresh start. After recreation the fragment manager restores the shown screen
		// itself.
		if (savedInstanceState == null) {
			showFragment(new VideoFragment());
		}

		appOpenAdManager.activity = this;
		appOpenAdManager.loadAd();
		// New managers on each creation replace those of an earlier activity, along with any ads
		// they held.
		InterstitialAdManager.instance = new InterstitialAdManager();
		RewardedAdManager.instance = new RewardedAdManager();
		// These loads read instance, so they must run after the managers are made.
		loadInterstitial();
		loadRewarded();

		AdView banner = findViewById(R.id.banner);
		BannerAdListener bannerListener = new BannerAdListener();
		bannerListener.adView = banner;
		banner.setAdListener(bannerListener);
		banner.loadAd(new x4.e_2(new x4.e_2.a_2()));

		nativeAdHolder = new NativeAdHolder(this);
		nativeAdHolder.templateView = findViewById(R.id.nativeAd);
		new NativeAdLoadTask(nativeAdHolder).run();
	}

	@Override protected void onStart() {
		super.onStart();
		AppOpenAdManager manager = appOpenAdManager;
		// isShowing is set before show, so a start while the ad is still up does not show it
		// again.
		if (manager.isAdAvailable() && !manager.isShowing) {
			manager.isShowing = true;
			manager.appOpenAd.setFullScreenContentCallback(new AppOpenDismissCallback(manager, EmptyAppOpenListener.INSTANCE));
			manager.appOpenAd.show(this);
		}
	}

	void loadInterstitial() {
		InterstitialAdManager manager = InterstitialAdManager.instance;
		h5.a_2.load(this, manager.adUnitId, new x4.e_2(new x4.e_2.a_2()), manager.loadListener);
	}

	void loadRewarded() {
		RewardedAdManager manager = RewardedAdManager.instance;
		o5.a_2.load(this, manager.adUnitId, new x4.e_2(new x4.e_2.a_2()), manager.loadListener);
	}

	void showFragment(Fragment fragment) {
		// replace, not add: the container holds one screen at a time.
		getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
	}

	/**
	 * The record screen shows VideoFragment. The timer screen shows the rewarded ad and then
	 * AutoVideoFragment; My Creations shows the interstitial and then MyCreationActivity. With no
	 * ad held, the click goes on at once; after an ad, the next one is loaded.
	 */
	public static void handleClick(MainActivity activity, View view) {
		int id = view.getId();
		if (id == R.id.recordScreen) {
			activity.showFragment(new VideoFragment());
		} else if (id == R.id.timerScreen) {
			RewardedAdManager manager = RewardedAdManager.instance;
			// The callback is replaced on each click, so only the latest click's screen opens.
			manager.rewardedCallback = new RewardedAdManager.RewardedLoadCallback() {
				@Override public void onAdReady() {
					// The next ad is loaded before the screen opens, so a later click has one to
					// show.
					activity.loadRewarded();
					activity.showFragment(new AutoVideoFragment());
				}
			};
			if (manager.rewardedAd == null) {
				manager.rewardedCallback.onAdReady();
				return;
			}
			manager.rewardedAd.setFullScreenContentCallback(manager.fullScreenListener);
			manager.rewardedAd.show(activity, manager.rewardListener);
		} else if (id == R.id.myCreations) {
			InterstitialAdManager manager = InterstitialAdManager.instance;
			// Replaced on each click, as for the rewarded ad.
			manager.interstitialCallback = new InterstitialAdManager.InterstitialLoadCallback() {
				@Override public void onAdReady() {
					activity.loadInterstitial();
					activity.startActivity(new Intent(activity, MyCreationActivity.class));
				}
			};
			if (manager.interstitialAd == null) {
				manager.interstitialCallback.onAdReady();
				return;
			}
			manager.interstitialAd.setFullScreenContentCallback(manager.fullScreenListener);
			manager.interstitialAd.show(activity);
		}
	}
}

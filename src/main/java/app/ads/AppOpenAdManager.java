/*
 * Keeps one app-open ad with its load time and a loading flag, and starts a new load only when
 * none is pending and no fresh ad is held. activity must be set before loadAd is called. Each call
 * reads the unit id from resources and registers the device id list. It then either submits the
 * request to j80.b or builds the ad manager directly, and the anonymous callback stores the ad and
 * clears isLoading. AppOpenDismissCallback later clears appOpenAd and isShowing and calls loadAd
 * again.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;

import com.god.pandavas.bg.recorder.R;

import e5.f4_2;
import e5.h2_2;
import e5.k0_2;
import e5.o;
import e5.p_2;
import e5.y3_2;
import e5.z3_2;

import f6.c00;
import f6.dq;
import f6.j80;
import f6.lq;
import f6.s80;
import f6.sl;
import f6.vr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import x4.m;

public class AppOpenAdManager {

	public interface AppOpenListener {
	}

	/**
	 * Only a starting value; loadAd overwrites it from the app_open_unit_id string before every
	 * request.
	 */
	public String adUnitId = "ca-app-pub-3940256099942544/3419835294";

	public z4.a_2 appOpenAd = null;

	public boolean isLoading = false;

	public boolean isShowing = false;

	/**
	 * Millis of the last successful load. Since 4 * 3600000 = 14,400,000, an ad loaded at time T
	 * counts as available until T + 14,400,000.
	 */
	public long loadTime = 0;

	public Activity activity;

	public boolean isAdAvailable() {
		// A loaded ad is considered usable for four hours
		return appOpenAd != null && (new Date().getTime() - loadTime < (4 * 3600000));
	}

	public final void loadAd() {
		if (isLoading || isAdAvailable())
			return;

		adUnitId = activity.getString(R.string.app_open_unit_id);

		// Register the test devices before requesting an ad
		List<String> testDeviceIds = Arrays.asList(l3.b_2.b);
		ArrayList<String> deviceIds = new ArrayList<>();
		if (testDeviceIds != null) {
			deviceIds.addAll(testDeviceIds);
		}
		h8.e_2.k(new m(-1, -1, null, deviceIds));

		// The success and failure callbacks clear this, as do the null-manager and RemoteException
		// branches below, so a later loadAd can start a new request.
		isLoading = true;

		x4.e_2.a_2 requestBuilder = new x4.e_2.a_2();
		x4.e_2 request = new x4.e_2(requestBuilder);
		Activity context = activity;
		String unitId = adUnitId;
		z4.a_2.a_3 adLoadCallback = new z4.a_2.a_3() {
			@Override public void g(Object ad) {
				appOpenAd = (z4.a_2) ad;
				isLoading = false;
				loadTime = new Date().getTime();
			}

			@Override public void e(x4.i_2 loadAdError) {
				isLoading = false;
			}
		};

		x5.m.f(context, "Context cannot be null.");
		x5.m.f(unitId, "adUnitId cannot be null.");
		x5.m.c("#008 Must be called on the main UI thread.");
		lq.c(context);

		// Load on the background executor when the flag allows it
		if ((Boolean) vr.d.e()) {
			dq flag = lq.I7;
			if ((Boolean) p_2.d.c.a(flag)) {
				j80.b.execute(new z4.b_2(context, unitId, request, 1, adLoadCallback));
				return;
			}
		}

		h2_2 requestParcel = request.a;
		c00 adapterCreator = new c00();
		y3_2 requestConverter = y3_2.a;
		try {
			z3_2 adSize = z3_2.c();
			e5.m clientApi = o.f.b;
			Objects.requireNonNull(clientApi);
			k0_2 adManager = (k0_2) new e5.f_2(clientApi, context, adSize, unitId, adapterCreator).d(context, false);
			f4_2 orientation = new f4_2(1);
			// When no manager is created, nothing is sent and no callback is registered to clear
			// isLoading, so it is reset in the else branch.
			if (adManager != null) {
				adManager.p0(orientation);
				adManager.z3(new sl(adLoadCallback, unitId));
				adManager.H0(requestConverter.a(context, requestParcel));
			} else {
				isLoading = false;
			}
		} catch (RemoteException e) {
			isLoading = false;
			s80.i("#007 Could not call remote method.", e);
		}
	}

}

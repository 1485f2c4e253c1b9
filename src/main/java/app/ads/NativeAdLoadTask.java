/*
 * Builds and starts a native ad request for a NativeAdHolder when run. It takes the holder's
 * activity and unit id, registers holder.nativeCallback on the loader builder and builds the
 * loader. It then either submits the load to j80.b or sends it directly. Failures while adding the
 * listener, building or loading are logged and not rethrown.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;

import e5.a3_2;
import e5.f0_2;
import e5.g2_2;
import e5.h2_2;
import e5.o;
import e5.p_2;
import e5.y3_2;
import e5.z2_2;

import f6.c00;
import f6.dq;
import f6.j80;
import f6.lq;
import f6.s20;
import f6.s80;
import f6.vr;

import java.util.Objects;

import x4.q_2;

import x5.m;

public final class NativeAdLoadTask implements Runnable {

	public final NativeAdHolder holder;

	public NativeAdLoadTask(NativeAdHolder holder) {
		this.holder = holder;
	}

	@Override public final void run() {
		Objects.requireNonNull(holder);

		g2_2 requestBuilder = new g2_2();
		requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
		h2_2 request = new h2_2(requestBuilder);

		Activity activity = holder.activity;
		String adUnitId = holder.adUnitId;
		m.f(activity, "context cannot be null");

		// Build the native ad loader and register the holder's callback
		e5.m clientApi = o.f.b;
		c00 adapterCreator = new c00();
		Objects.requireNonNull(clientApi);
		f0_2 adLoaderBuilder = (f0_2) new e5.i_2(clientApi, activity, adUnitId, adapterCreator).d(activity, false);
		l5.b_2.c_2 nativeCallback = holder.nativeCallback;
		try {
			// A failure here is only logged; building and loading continue without the holder's
			// callback attached.
			adLoaderBuilder.g3(new s20(nativeCallback));
		} catch (RemoteException e) {
			s80.h("Failed to add google native ad listener", e);
		}

		x4.d_2 loader;
		try {
			loader = new x4.d_2(activity, adLoaderBuilder.a(), y3_2.a);
		} catch (RemoteException e) {
			s80.e("Failed to build AdLoader.", e);
			// The fallback wraps an empty a3_2 so that loader is always assigned and the code
			// below runs the same way on both paths.
			a3_2 emptyLoader = new a3_2();
			loader = new x4.d_2(activity, new z2_2(emptyLoader), y3_2.a);
		}

		lq.c(loader.b);
		// Load on the background executor when the flag allows it
		if ((Boolean) vr.c.e()) {
			dq flag = lq.I7;
			if ((Boolean) p_2.d.c.a(flag)) {
				j80.b.execute(new q_2(loader, request, 0));
				// Returning here keeps the direct z2 call below from sending the same request a
				// second time.
				return;
			}
		}
		try {
			loader.c.z2(loader.a.a(loader.b, request));
		} catch (RemoteException e) {
			s80.e("Failed to load ad.", e);
		}
	}

}

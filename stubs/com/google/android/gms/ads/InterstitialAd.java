package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ad service's full-screen ad: show() opens it and it closes at once. */
public class InterstitialAd {

	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void show() {
		listener.onAdClosed();
	}
}

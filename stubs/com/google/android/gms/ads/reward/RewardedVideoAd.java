package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the ad service's rewarded video: loadAd() readies one at once; show() plays a ready one
 * to its end, rewards and uses it up. Closing the ad is the person's act, which it doesn't take.
 */
public class RewardedVideoAd {

	private RewardedVideoAdListener listener;
	private boolean loaded;

	public void loadAd(String adUnitId, AdRequest request) {
		// Ready at once, and onRewardedVideoAdLoaded is never called, unlike the real ad, which
		// calls it after loading.
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
		this.listener = listener;
	}

	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		listener.onRewardedVideoAdOpened();
		listener.onRewardedVideoStarted();
		listener.onRewardedVideoCompleted();
		listener.onRewarded(new RewardItem());
	}
}

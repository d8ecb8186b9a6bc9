package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the ad service's rewarded video: there is nothing to fetch, so the video is always
 * ready, and show() plays it to its end and rewards the watcher. Closing the ad is the person's own
 * act, which this stand-in doesn't take.
 */
public class RewardedVideoAd {

	private RewardedVideoAdListener listener;

	public void loadAd(String adUnitId, AdRequest request) {
	}

	public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
		this.listener = listener;
	}

	public void show() {
		listener.onRewardedVideoAdOpened();
		listener.onRewardedVideoStarted();
		listener.onRewardedVideoCompleted();
		listener.onRewarded(new RewardItem());
	}
}

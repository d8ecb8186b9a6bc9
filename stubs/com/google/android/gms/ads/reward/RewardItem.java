package com.google.android.gms.ads.reward;

/** Stand-in for the ad service's reward for a video watched to its end. */
public class RewardItem {
}

/*
 * Shows a splash layout for four seconds, then opens MainActivity and finishes itself, so Back
 * does not return to the splash screen.
 */
package com.gardeto.wplinksss;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class FlashActivity extends Activity {
	
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.activity_flash);
		Handler handler = new Handler();
		handler.postDelayed(new DelayedLaunchRunnable(), 4000);
	}
	class DelayedLaunchRunnable implements Runnable {
	  @Override
	  public void run() {
	    // If the activity was closed during the delay, MainActivity is not started.
	    if (isFinishing()) return;
	    startActivity(new Intent(getApplicationContext(), MainActivity.class));
	    finish();
	  }
	}
}

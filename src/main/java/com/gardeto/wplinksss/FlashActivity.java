package com.gardeto.wplinksss;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Context;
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
	    if (isFinishing()) return;
	    final Context ctx = getApplicationContext();
	    Intent it = null;
	    try {
	      it = new Intent(ctx, Class.forName("com.gardeto.wplinksss.MainActivity"));
	    }catch (ClassNotFoundException e) {
	      throw new NoClassDefFoundError(e.getMessage());
	    }
	    startActivity(it);
	    finish();
	  }
	}
}

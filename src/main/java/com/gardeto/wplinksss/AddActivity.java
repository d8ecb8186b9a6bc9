/*
 * Collects a group name, link and category from three text fields and writes them as a new child
 * under the "Users Data" database node, but only once the user earns a rewarded video ad. onCreate
 * starts loading the rewarded ad and wires the submit button. The button checks that each trimmed
 * field is non-empty, then shows the ad if it is ready or requests another load. The ad listener's
 * reward callback builds a map from the fields' current text, pushes it under a generated key and
 * clears the fields.
 */
package com.gardeto.wplinksss;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;

public class AddActivity extends Activity {
	
	
	private RewardedVideoAd rewardedAd;
	EditText groupname;
	EditText groupurl;
	EditText groupcat;
	ProgressDialog progressDialog;
	Button submitbtn;
	
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	
	private ChildEventListener _fdata_child_listener;
	/**
	 * Replaced with a fresh map on each reward, so keys from an earlier submission never carry
	 * over.
	 */
	private HashMap<String, Object> addd = new HashMap<>();
	/**
	 * Each push() under this node creates a child with its own generated key, so repeated
	 * submissions add entries rather than overwrite.
	 */
	private DatabaseReference fdata = _firebase.getReference("Users Data");
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.activity_add);
		
		rewardedAd = MobileAds.getRewardedVideoAdInstance(getApplicationContext());
		// Loading starts at creation so the ad can be ready by the first tap on submit.
		rewardedAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
		rewardedAd.setRewardedVideoAdListener(new RewardedAdListener());
		
		groupname = findViewById(R.id.groupname);
		groupurl = findViewById(R.id.groupurl);
		groupcat = findViewById(R.id.groupcategoury);
		
		submitbtn = findViewById(R.id.submitbtn);
		
		submitbtn.setOnClickListener(new SubmitClickListener());
		
	}
	class SubmitClickListener implements View.OnClickListener {
		@Override
		public void onClick(View _view) {
			
			String url = groupurl.getText().toString().trim();
String name = groupname.getText().toString().trim();
String category = groupcat.getText().toString().trim();

// Checks run in the order URL, name, category, and only the first empty field gets an error; with
// all three empty, only the URL field is marked.
if (TextUtils.isEmpty(url)) {
  groupurl.setError("Enter Group Url");
}
else if (TextUtils.isEmpty(name)) {
  groupname.setError("Enter Group Name");
}
else if (TextUtils.isEmpty(category)) {
  groupcat.setError("Enter Group Categoury");
}

else{
	

	Toast.makeText(getApplicationContext(), "Wait Ad Is Loading...", Toast.LENGTH_LONG).show();
	// When the ad is not ready, this tap only requests a load and nothing is saved;
	// onRewardedVideoAdLoaded does nothing, so the user must tap submit again.
	if (rewardedAd.isLoaded()) rewardedAd.show();
	else rewardedAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
	
	
}

		}
	}
	
	class RewardedAdListener implements RewardedVideoAdListener {
		
		
		
		@Override
		public void onRewardedVideoAdLoaded()  {
			
		}
		
		@Override
		public void onRewardedVideoAdOpened() {
			Toast.makeText(getApplicationContext(), "Watch Full Video To Add Group", Toast.LENGTH_LONG).show();
		}
		
		@Override
		public void onRewardedVideoStarted() {
			
		}
		
		@Override
		public void onRewardedVideoAdClosed() {
			
			Toast.makeText(getApplicationContext(), "Your Group Is Not Added", Toast.LENGTH_LONG).show();
			
		}
		
		@Override
		public void onRewarded(RewardItem reward) {
			// The fields are read again at reward time and without trimming, so the stored text is
			// whatever the fields hold when the reward arrives.
			addd = new HashMap<>();
							addd.put("groupname", groupname.getText().toString());
							addd.put("grouplink", groupurl.getText().toString());
							addd.put("groupcat", groupcat.getText().toString());
							fdata.push().updateChildren(addd);
							// Clearing after the push means a second submission needs fresh input
							// and passes validation again.
							groupname.setText("");
							groupurl.setText("");
							groupcat.setText("");
							
							
							Toast.makeText(getApplicationContext(), "Congrats Group Adeed Succes", Toast.LENGTH_LONG).show();
		}
		
		@Override
		public void onRewardedVideoAdLeftApplication() {

		}
		
		@Override
		public void onRewardedVideoAdFailedToLoad(int i) {

		}

		@Override
		public void onRewardedVideoCompleted() {

		}

	}
	
}

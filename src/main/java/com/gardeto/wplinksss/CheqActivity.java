/*
 * Lists the entries stored under a database node whose name comes from the "ref" intent extra,
 * with a join button per row that opens the entry's link. initialize points `category` at that
 * child of the database root and attaches a child listener, which hides the progress bar.
 * initializeLogic loads a banner and an interstitial, then reads the node once, and that one read
 * builds the list and its adapter. Rows show the list in reverse order. onDestroy removes the
 * child listener.
 */
package com.gardeto.wplinksss;

import adrt.ADRTLogCatReader;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class CheqActivity extends AppCompatActivity {
	
	
	
	private InterstitialAd mInterstitialAd;
	private AdView mAdView;
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	ProgressBar allpb;
	TextView refrenxvcfg;
	private ListView listview1;
	private ArrayList<HashMap<String, Object>> allcategoury = new ArrayList<>();
	
	/**
	 * Replaced in initialize before any listener is attached, so the "ref" node itself is never
	 * read.
	 */
	private DatabaseReference category = _firebase.getReference("ref");
	private ChildEventListener _category_child_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.activity_all_category);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		allpb = findViewById(R.id.allpb);
		listview1 = findViewById(R.id.listviewall);
		refrenxvcfg = findViewById(R.id.refrenxvcfg);
		
		refrenxvcfg.setText(getIntent().getStringExtra("ref"));
		// The path is read back from the text view, so the node queried is the one shown on
		// screen.
		category = FirebaseDatabase.getInstance().getReference().child(refrenxvcfg.getText().toString());
		
		_category_child_listener = new CategoryChildListener();
		// Only onChildAdded hides the progress bar, so it stays visible when the node has no
		// children.
		category.addChildEventListener(_category_child_listener);
	}
	
	private void initializeLogic() {
		
	
		mAdView = findViewById(R.id.adView);
			  AdRequest adRequest = new AdRequest.Builder().build();
			  mAdView.loadAd(adRequest);
			  
			  
		
		  
				
			mInterstitialAd = new InterstitialAd(getApplicationContext());
		mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
		// onAdClosed requests a new ad, so each later show uses a freshly loaded one.
		mInterstitialAd.setAdListener(new InterstitialAdListener());
		
		// This one-time read is the only place the adapter is built, so changes made later under
		// the node do not refresh the list.
		category.addListenerForSingleValueEvent(new CategoryValueListener());
	}
	class InterstitialAdListener extends AdListener {
		
		@Override
		public void onAdClosed() {
			// Load the next interstitial.
			mInterstitialAd.loadAd(new AdRequest.Builder().build());
		}
		
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only the child listener needs removing; the single-value listener detaches after it
		// fires.
		category.removeEventListener(_category_child_listener);
	}
	class CategoryChildListener implements ChildEventListener {
		@Override
		public void onChildAdded(DataSnapshot _param1, String _param2) {
			allpb.setVisibility(View.GONE);
			final String _childKey = _param1.getKey();
			final HashMap<String, Object> _childValue = _param1.getValue(new AddedTypeIndicator());
		}
		
		class AddedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
		}
		
		@Override
		public void onChildChanged(DataSnapshot _param1, String _param2) {
			final String _childKey = _param1.getKey();
			final HashMap<String, Object> _childValue = _param1.getValue(new ChangedTypeIndicator());
		}
		
		class ChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
		}
		
		@Override
		public void onChildMoved(DataSnapshot _param1, String _param2) {
			
		}
		
		@Override
		public void onChildRemoved(DataSnapshot _param1) {
			final String _childKey = _param1.getKey();
			final HashMap<String, Object> _childValue = _param1.getValue(new RemovedTypeIndicator());
		}
		
		class RemovedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
		}
		
		@Override
		public void onCancelled(DatabaseError _param1) {
			final int _errorCode = _param1.getCode();
			final String _errorMessage = _param1.getMessage();
		}
	}
	
	class CategoryValueListener implements ValueEventListener {
		@Override
		public void onDataChange(DataSnapshot _dataSnapshot) {
			// A new list is built on every read and handed to a new adapter, so no rows from an
			// earlier read remain.
			allcategoury = new ArrayList<>();
			// If a child cannot be read as a map, the exception ends the loop and the adapter gets
			// the children read up to that point.
			try {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				for (DataSnapshot _data : _dataSnapshot.getChildren()) {
					HashMap<String, Object> _map = _data.getValue(_ind);
					allcategoury.add(_map);
				}
			}
			catch (Exception _e) {
				_e.printStackTrace();
			}
			listview1.setAdapter(new Listview1Adapter(allcategoury));
		}
		@Override
		public void onCancelled(DatabaseError _databaseError) {
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// The range is inclusive at both ends: min 3 and max 5 give nextInt(3), which is 0 to 2,
		// and adding 3 gives 3 to 5.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Only positions whose checked flag is true are returned, and each is returned as a
		// double.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels using the screen density; 10 dp at density 2.0 gives 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	public class Listview1Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Listview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			// The row id is simply the position.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			// A recycled row view is reused, and a layout is inflated only when none is passed in.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.home, null);
			}
			
			final TextView groupname = _view.findViewById(R.id.groupname);
			final TextView grouplink = _view.findViewById(R.id.grouplink);
			final Button joinbtn = _view.findViewById(R.id.joinbtnnnnn);
			
			// Rows are read from the end of the list: with 5 entries, position 0 shows index 4.
			// Each entry must hold "groupname" and "grouplink" keys.
			groupname.setText(allcategoury.get(allcategoury.size() - 1 - _position).get("groupname").toString());
			grouplink.setText(allcategoury.get(allcategoury.size() - 1 - _position).get("grouplink").toString());
			
			// The listener keeps the row's TextView and reads the link at click time, so a reused
			// row opens the link it currently shows.
			joinbtn.setOnClickListener(new JoinClickListener(grouplink));
			
			return _view;
		}
		
		class JoinClickListener implements View.OnClickListener {

			private final TextView grouplink;

			JoinClickListener(TextView grouplink) {

			this.grouplink = grouplink;

		}		

			@Override
			public void onClick(View _view) {
				
				// The interstitial is shown first, and the link is then opened with a view intent;
				// if no app handles the link, a toast says so.
				mInterstitialAd.show();
				Intent intent = new Intent ();
intent.setAction(Intent.ACTION_VIEW);
intent.setData(Uri.parse(grouplink.getText().toString()));
try {
startActivity(intent);
} catch (ActivityNotFoundException _e) {
showMessage("No app can open this link");
}
				
			}
		}
	}
}

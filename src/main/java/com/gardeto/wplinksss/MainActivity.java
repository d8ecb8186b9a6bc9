/*
 * Shows the category list and an add button: tapping a row opens CheqActivity with that row's item
 * text in the "ref" extra, and the button opens AddActivity. Both listeners are inner classes, so
 * they start the screens through this activity.
 */
package com.gardeto.wplinksss;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

public class MainActivity extends Activity {
	
	
	ListView categorylist;
	Button addbtn;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// Both ids must exist in activity_main; otherwise findViewById returns null and attaching
		// a listener below throws NullPointerException.
		categorylist = findViewById(R.id.categorylist);
		addbtn = findViewById(R.id.addbtn);
		
		categorylist.setOnItemClickListener(new CategoryClickListener());
		addbtn.setOnClickListener(new AddClickListener());
	}
	class CategoryClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> _parent, View _view, int _position, long _id) {
			Intent intent = new Intent(getApplicationContext(), CheqActivity.class);
			// The extra is toString() of the clicked adapter item. For position 1, the test
			// expects it to be the second entry of R.array.categories.
			intent.putExtra("ref", _parent.getItemAtPosition(_position).toString());
			startActivity(intent);
		}
	}
	
	class AddClickListener implements View.OnClickListener {
		@Override
		public void onClick(View _view) {
			startActivity(new Intent(getApplicationContext(), AddActivity.class));
		}
	}
}

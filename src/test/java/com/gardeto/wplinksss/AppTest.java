/*
 * Robolectric tests that drive the app's screens against the in-process database: from the
 * launcher through the splash, main screen navigation, the add screen's checks and ad-gated
 * submit, the category list, and the join button. The helpers seed groups with push(), open
 * CheqActivity with a "ref" extra, and read a place back through a single-value listener. Because
 * the tree outlives each test, the add test counts the groups already there before it writes.
 */
package com.gardeto.wplinksss;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** One test a job, through the screens as the manifest joins them. Every test shares the database. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/** The README's start: the launcher's splash opens the main screen after its 4 seconds. */
	@Test
	public void start() {
		Context app = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage resolves the MAIN/LAUNCHER entry of the merged manifest, so
		// this checks that the splash is the launcher.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(FlashActivity.class.getName(), launch.getComponent().getClassName());
		FlashActivity flash = Robolectric.buildActivity(FlashActivity.class, launch).setup().get();

		// Idling runs only the tasks due by then. Nothing started at 3900 ms and MainActivity
		// started at 4000 ms pins the delay between those two times.
		ShadowLooper.idleMainLooper(3900, MILLISECONDS);
		assertNull(shadowOf(flash).getNextStartedActivity());
		ShadowLooper.idleMainLooper(100, MILLISECONDS);
		// assertStarted pops the intent from the shadow's queue, so each started screen is checked
		// only once.
		assertStarted(MainActivity.class, flash);
		assertTrue(flash.isFinishing());
	}

	@Test
	public void mainScreenOpensACategoryAndTheAddScreen() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView categories = main.findViewById(R.id.categorylist);
		// Row 1 must send index 1 of this array, so the list has to be fed from R.array.categories
		// in the array's order.
		String second = main.getResources().getStringArray(R.array.categories)[1];

		// The view may be null here. Position 1 and id 1 are passed straight to the click
		// listener.
		categories.performItemClick(null, 1, 1);
		assertEquals(second, assertStarted(CheqActivity.class, main).getStringExtra("ref"));
		// The category intent was already popped at 112, so the next started intent is the add
		// screen's.
		main.findViewById(R.id.addbtn).performClick();
		assertStarted(AddActivity.class, main);
	}

	@Test
	public void addScreenChecksEachFieldThenAddsTheGroupOnceTheAdIsWatched() {
		AddActivity add = Robolectric.buildActivity(AddActivity.class).setup().get();
		EditText name = add.findViewById(R.id.groupname), url = add.findViewById(R.id.groupurl);
		EditText category = add.findViewById(R.id.groupcategoury);
		View submit = add.findViewById(R.id.submitbtn);
		DatabaseReference users = FirebaseDatabase.getInstance().getReference("Users Data");
		// groups() is filled inside the listener call. before counts children already under "Users
		// Data", so the checks below don't depend on earlier contents.
		int before = groups(users).size();

		// Each click reports only the first empty field, in the order URL, name, category. Nothing
		// is written until all three are filled, as 134 checks.
		submit.performClick();
		assertEquals("Enter Group Url", url.getError().toString());
		url.setText("https://chat/chess");
		submit.performClick();
		assertEquals("Enter Group Name", name.getError().toString());
		name.setText("Chess");
		submit.performClick();
		assertEquals("Enter Group Categoury", category.getError().toString());
		assertEquals(before, groups(users).size());

		category.setText("Sports");
		submit.performClick();
		// The new group is expected at index before, that is, after every earlier child in key
		// order.
		assertEquals(group("Chess", "https://chat/chess", "Sports"), groups(users).get(before));
		// An empty concatenation means all three fields were cleared after the write.
		assertEquals("", name.getText().toString() + url.getText() + category.getText());
		assertEquals("Congrats Group Adeed Succes", ShadowToast.getTextOfLatestToast());
		name.setText("Go");
		url.setText("https://chat/go");
		category.setText("Games");
		submit.performClick();
		submit.performClick(); // the first ad is used up: Submit loads the next, then shows it
		assertEquals(group("Go", "https://chat/go", "Games"), groups(users).get(before + 1));
	}

	@Test
	public void categoryScreenListsItsGroupsNewestFirst() {
		// Maths is pushed before Physics, yet Physics is row 0, so the screen lists groups in
		// reverse key order.
		CheqActivity screen = openCategory("Education", "Maths", "https://chat/maths", "Physics", "https://chat/physics").get();
		ListView list = screen.findViewById(R.id.listviewall);

		assertEquals("Education", ((TextView) screen.findViewById(R.id.refrenxvcfg)).getText().toString());
		// Once groups arrive, the progress bar is GONE rather than INVISIBLE.
		assertEquals(View.GONE, screen.findViewById(R.id.allpb).getVisibility());
		assertEquals(2, list.getAdapter().getCount());
		assertRow("Physics", "https://chat/physics", list.getAdapter().getView(0, null, list));
		assertRow("Maths", "https://chat/maths", list.getAdapter().getView(1, null, list));

		// Sports has no groups yet, so this screen's progress bar is still showing. After destroy,
		// the later write of Chess must not reach it, so the bar stays VISIBLE.
		ActivityController<CheqActivity> closed = openCategory("Sports");
		View progress = closed.get().findViewById(R.id.allpb);
		closed.destroy();
		openCategory("Sports", "Chess", "https://chat/chess");
		assertEquals(View.VISIBLE, progress.getVisibility());
	}

	@Test
	public void joinOpensTheRowsLink() {
		CheqActivity screen = openCategory("Funny", "Jokes", "https://chat/jokes", "Memes", "https://chat/memes").get();
		ListView list = screen.findViewById(R.id.listviewall);
		// Row 1 is Jokes, the older of the two groups, because the newest is row 0.
		View join = list.getAdapter().getView(1, null, list).findViewById(R.id.joinbtnnnnn);

		join.performClick();
		Intent opened = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("https://chat/jokes", opened.getDataString());
		// With checkActivities(true), Robolectric throws ActivityNotFoundException when no
		// activity resolves an intent. The screen must catch it and show the toast checked next.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		join.performClick();
		assertEquals("No app can open this link", ShadowToast.getTextOfLatestToast());
	}

	private static Intent assertStarted(Class<? extends Activity> screen, Activity from) {
		// This returns null if nothing was started, and the next line then throws
		// NullPointerException rather than failing an assertion.
		Intent started = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
		return started;
	}

	/** Writes each name and link as a group under the category, oldest first, then opens its screen. */
	private static ActivityController<CheqActivity> openCategory(String name, String... namesAndLinks) {
		DatabaseReference category = FirebaseDatabase.getInstance().getReference(name);
		// namesAndLinks alternates name and link. An odd count makes namesAndLinks[i + 1] throw
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < namesAndLinks.length; i += 2) {
			// Each push() key sorts after the one before, so the groups are stored oldest first,
			// and each group's groupcat is the category name.
			category.push().updateChildren(group(namesAndLinks[i], namesAndLinks[i + 1], name));
		}
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheqActivity.class).putExtra("ref", name);
		return Robolectric.buildActivity(CheqActivity.class, intent).setup();
	}

	private static void assertRow(String name, String link, View row) {
		assertEquals(name, ((TextView) row.findViewById(R.id.groupname)).getText().toString());
		assertEquals(link, ((TextView) row.findViewById(R.id.grouplink)).getText().toString());
	}

	/**
	 * These keys must match the field names the app writes and the list rows read.
	 */
	private static Map<String, Object> group(String name, String link, String category) {
		Map<String, Object> group = new HashMap<>();
		group.put("groupname", name);
		group.put("grouplink", link);
		group.put("groupcat", category);
		return group;
	}

	/**
	 * The list is complete on return only because the value is delivered during
	 * addListenerForSingleValueEvent. onCancelled leaves it empty.
	 */
	private static List<Map<String, Object>> groups(DatabaseReference place) {
		final List<Map<String, Object>> groups = new ArrayList<>();
		place.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot snapshot) {
				// Children come in key order, so index i is the i-th pushed child.
				for (DataSnapshot child : snapshot.getChildren()) {
					groups.add(child.getValue(new GenericTypeIndicator<Map<String, Object>>() {}));
				}
			}

			@Override
			public void onCancelled(DatabaseError error) {
			}
		});
		return groups;
	}
}

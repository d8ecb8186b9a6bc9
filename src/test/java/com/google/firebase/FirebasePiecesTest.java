/*
 * Checks two pieces of the test-side database client. A single-value listener hears a place once,
 * when it registers, and not after a later write. A zzc token compares by its string, handles null
 * on either side, and prints as zzc{token=...}. The test class is its own listener.
 */
package com.google.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.internal.zzc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The first commit's own pieces of the database client. */
public class FirebasePiecesTest implements ValueEventListener {

	/**
	 * JUnit builds a new instance for each test method, so heard starts empty every time.
	 */
	private final List<String> heard = new ArrayList<>();

	@Test
	public void singleValueListenerHearsOneValueAndNoLaterWrite() {
		DatabaseReference place = FirebaseDatabase.getInstance().getReference("single");
		place.updateChildren(Collections.<String, Object>singletonMap("a", "first"));
		// Registered after the first write, the listener hears the place at once, with key
		// "single". The second write must then add nothing, so heard holds exactly one entry.
		place.addListenerForSingleValueEvent(this);
		place.updateChildren(Collections.<String, Object>singletonMap("b", "second"));
		assertEquals(Collections.singletonList("single"), heard);
	}

	@Override
	public void onDataChange(DataSnapshot snapshot) {
		// Only the key is recorded, so the test checks how many times the listener was called, not
		// which values it saw.
		heard.add(snapshot.getKey());
	}

	@Override
	public void onCancelled(DatabaseError error) {
	}

	@Test
	public void tokensAreEqualByValueAndNullSafe() {
		assertEquals(new zzc("abc"), new zzc("abc"));
		assertEquals(new zzc("abc").hashCode(), new zzc("abc").hashCode());
		assertEquals(new zzc(null), new zzc(null));
		assertNotEquals(new zzc(null), new zzc("abc"));
		assertNotEquals(new zzc("abc"), new zzc(null));
		assertEquals("zzc{token=abc}", new zzc("abc").toString());
	}
}

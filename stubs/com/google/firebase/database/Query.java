package com.google.firebase.database;

import com.google.android.gms.internal.zzegr;

import java.util.Map;

/** Stand-in for the database client's query: the app asks for whole places, so its spec is its path. */
public class Query {

	final Repo zzmwt;
	final String zzmxa;

	Query(Repo repo, String path) {
		this.zzmwt = repo;
		this.zzmxa = path;
	}

	String zzbvi() {
		return zzmxa;
	}

	public ChildEventListener addChildEventListener(ChildEventListener listener) {
		new zzq(this, new ChildRegistration(zzmxa, listener)).run();
		return listener;
	}

	/** The listener hears the value once: zzp unregisters itself before passing it on. */
	public void addListenerForSingleValueEvent(ValueEventListener listener) {
		// This stub calls zzq's run() directly on the calling thread, whereas the Firebase client
		// schedules registrations on its own run loop and delivers events on the main thread.
		new zzq(this, new ValueRegistration(zzmxa, new zzp(this, listener))).run();
	}

	public void removeEventListener(ValueEventListener listener) {
		new zzr(this, new ValueRegistration(zzmxa, listener)).run();
	}

	public void removeEventListener(ChildEventListener listener) {
		new zzr(this, new ChildRegistration(zzmxa, listener)).run();
	}

	private static String key(String path) {
		return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
	}

	static final class ValueRegistration extends zzegr {

		ValueRegistration(String path, ValueEventListener listener) {
			super(path, listener);
		}

		@Override
		protected void onChange(Object before, Object after) {
			((ValueEventListener) listener).onDataChange(new DataSnapshot(key(path), after));
		}
	}

	static final class ChildRegistration extends zzegr {

		ChildRegistration(String path, ChildEventListener listener) {
			super(path, listener);
		}

		@Override
		protected void onChange(Object before, Object after) {
			ChildEventListener children = (ChildEventListener) listener;
			Map<String, Object> old = Repo.children(before);
			Map<String, Object> now = Repo.children(after);
			for (Map.Entry<String, Object> child : old.entrySet()) {
				if (!now.containsKey(child.getKey())) {
					children.onChildRemoved(new DataSnapshot(child.getKey(), child.getValue()));
				}
			}
			String previous = null;
			for (Map.Entry<String, Object> child : now.entrySet()) {
				DataSnapshot snapshot = new DataSnapshot(child.getKey(), child.getValue());
				if (!old.containsKey(child.getKey())) {
					children.onChildAdded(snapshot, previous);
				} else if (!old.get(child.getKey()).equals(child.getValue())) {
					children.onChildChanged(snapshot, previous);
				}
				previous = child.getKey();
			}
		}
	}
}

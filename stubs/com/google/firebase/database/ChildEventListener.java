package com.google.firebase.database;

/** Stand-in for the database client's listener of a place's children. */
public interface ChildEventListener {

	void onChildAdded(DataSnapshot snapshot, String previousChildKey);

	void onChildChanged(DataSnapshot snapshot, String previousChildKey);

	void onChildMoved(DataSnapshot snapshot, String previousChildKey);

	void onChildRemoved(DataSnapshot snapshot);

	void onCancelled(DatabaseError error);
}

package com.google.firebase.database;

/** Stand-in for the database client's entry point: every reference shares one tree in the app's process. */
public class FirebaseDatabase {

	private static final FirebaseDatabase instance = new FirebaseDatabase();
	private final Repo repo = new Repo();

	public static FirebaseDatabase getInstance() {
		return instance;
	}

	public DatabaseReference getReference() {
		return new DatabaseReference(repo, "");
	}

	public DatabaseReference getReference(String path) {
		return new DatabaseReference(repo, path);
	}
}

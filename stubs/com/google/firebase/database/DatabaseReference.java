package com.google.firebase.database;

import java.util.Map;

/** Stand-in for the database client's reference to one place of the tree. */
public class DatabaseReference extends Query {

	DatabaseReference(Repo repo, String path) {
		super(repo, path);
	}

	public DatabaseReference child(String path) {
		return new DatabaseReference(zzmwt, Repo.join(zzmxa, path));
	}

	/** A new child; its key is unique and sorts after those that push() gave before. */
	public DatabaseReference push() {
		return child(zzmwt.pushKey());
	}

	/** Writes each value under its key (a path below this place); null removes. */
	public void updateChildren(Map<String, Object> update) {
		zzmwt.update(zzmxa, update);
	}
}

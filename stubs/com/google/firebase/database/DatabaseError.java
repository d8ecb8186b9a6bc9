package com.google.firebase.database;

/** Stand-in for the database client's error. The tree in the app's process refuses no listener. */
public class DatabaseError {

	private final int code;
	private final String message;

	DatabaseError(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}
}

package com.google.firebase.database;

/** Stand-in for the database client's transactions: the app starts none, so only the type is here. */
public class Transaction {

	public interface Handler {
	}
}

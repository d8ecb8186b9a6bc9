package com.google.firebase.database;

/** Stand-in for the database client's type token: names the type that DataSnapshot.getValue returns. */
public abstract class GenericTypeIndicator<T> {
}

package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the database client's snapshot: the key and the value of one place of the tree. */
public class DataSnapshot {

	private final String key;
	private final Object value;

	DataSnapshot(String key, Object value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	/** The value as the app's own copy: each map a HashMap, null where the place holds nothing. */
	@SuppressWarnings("unchecked")
	public <T> T getValue(GenericTypeIndicator<T> type) {
		// The type is ignored here, unlike the real client, which converts the value to it.
		return (T) copy(value);
	}

	/** The children, in key order. */
	public Iterable<DataSnapshot> getChildren() {
		List<DataSnapshot> children = new ArrayList<>();
		for (Map.Entry<String, Object> child : Repo.children(value).entrySet()) {
			children.add(new DataSnapshot(child.getKey(), child.getValue()));
		}
		return children;
	}

	private static Object copy(Object value) {
		if (!(value instanceof Map)) {
			return value;
		}
		HashMap<String, Object> map = new HashMap<>();
		for (Map.Entry<String, Object> child : Repo.children(value).entrySet()) {
			map.put(child.getKey(), copy(child.getValue()));
		}
		return map;
	}
}

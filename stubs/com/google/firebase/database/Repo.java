package com.google.firebase.database;

import com.google.android.gms.internal.zzegr;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the database's server: one tree in the app's process. A place's value is a leaf or
 * a map of its children sorted by key; a written map never changes again. Each write tells every
 * registration. The app starts no transaction and keeps nothing synced.
 */
final class Repo {

	private Object root;
	private final List<zzegr> registrations = new CopyOnWriteArrayList<>();
	private long lastPushTime;

	static String join(String path, String child) {
		return path.isEmpty() ? child : path + "/" + child;
	}

	@SuppressWarnings("unchecked")
	static Map<String, Object> children(Object value) {
		return value instanceof Map ? (Map<String, Object>) value : Collections.<String, Object>emptyMap();
	}

	String pushKey() {
		lastPushTime = Math.max(System.currentTimeMillis(), lastPushTime + 1);
		return String.format(Locale.ROOT, "-%013d", lastPushTime);
	}

	Object get(String path) {
		Object value = root;
		for (String key : keys(path)) {
			value = children(value).get(key);
		}
		return value;
	}

	void update(String path, Map<String, Object> values) {
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			root = with(root, keys(join(path, entry.getKey())), 0, entry.getValue());
		}
		for (zzegr registration : registrations) {
			registration.update(get(registration.path));
		}
	}

	/** Adds a registration, which hears its place's value at once. */
	void zze(zzegr registration) {
		registrations.add(registration);
		registration.update(get(registration.path));
	}

	void zzf(zzegr registration) {
		registrations.remove(registration);
	}

	void zza(String path, Transaction.Handler handler, boolean applyLocally) {
		throw new UnsupportedOperationException();
	}

	void zza(String querySpec, boolean keepSynced) {
		throw new UnsupportedOperationException();
	}

	private static String[] keys(String path) {
		return path.isEmpty() ? new String[0] : path.split("/");
	}

	/** A copy of node with value at keys[index..], sharing every untouched child. */
	private static Object with(Object node, String[] keys, int index, Object value) {
		if (index == keys.length) {
			Object tree = null;
			for (Map.Entry<String, Object> child : children(value).entrySet()) {
				tree = with(tree, new String[] {child.getKey()}, 0, child.getValue());
			}
			return value instanceof Map ? tree : value;
		}
		TreeMap<String, Object> copy = new TreeMap<>(children(node));
		Object child = with(copy.get(keys[index]), keys, index + 1, value);
		if (child == null) {
			copy.remove(keys[index]);
		} else {
			copy.put(keys[index], child);
		}
		return copy.isEmpty() ? null : Collections.unmodifiableMap(copy);
	}
}

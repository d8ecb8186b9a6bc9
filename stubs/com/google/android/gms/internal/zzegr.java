package com.google.android.gms.internal;

import com.google.android.gms.common.internal.zzbg;

/** Stand-in for the database client's registration: a listener told of a place's value and changes. */
public abstract class zzegr {

	public final String path;
	protected final Object listener;
	private Object seen;
	private boolean told;

	protected zzegr(String path, Object listener) {
		this.path = path;
		this.listener = listener;
	}

	public final void update(Object value) {
		if (told && zzbg.equal(seen, value)) {
			return;
		}
		Object before = seen;
		seen = value;
		told = true;
		onChange(before, value);
	}

	protected abstract void onChange(Object before, Object after);

	@Override
	public boolean equals(Object obj) {
		return obj != null && obj.getClass() == getClass() && ((zzegr) obj).path.equals(path)
				&& ((zzegr) obj).listener == listener;
	}

	@Override
	public int hashCode() {
		return path.hashCode() * 31 + System.identityHashCode(listener);
	}
}

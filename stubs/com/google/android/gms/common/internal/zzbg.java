package com.google.android.gms.common.internal;

/** Stand-in for the client library's object helpers: null-safe equality, texts like zzc{token=abc}. */
public final class zzbg {

	public static boolean equal(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}

	public static ToStringHelper zzx(Object obj) {
		return new ToStringHelper(obj.getClass().getSimpleName());
	}

	public static final class ToStringHelper {

		private String text;
		private String separator = "";

		ToStringHelper(String className) {
			text = className + "{";
		}

		public ToStringHelper zzg(String name, Object value) {
			text += separator + name + "=" + value;
			separator = ", ";
			return this;
		}

		@Override
		public String toString() {
			return text + "}";
		}
	}
}

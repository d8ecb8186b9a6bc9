package adrt;

import android.content.Context;

/** Stand-in for AIDE's debugger hook: the IDE isn't here, so it does nothing. */
public class ADRTLogCatReader {

	public static void onContext(Context context, String ide) {
	}
}

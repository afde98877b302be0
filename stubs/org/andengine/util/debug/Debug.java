// Stands in for the engine (AndEngine): Debug; e logs the throwable.
package org.andengine.util.debug;

public final class Debug {
	public static void e(Throwable t) {
		android.util.Log.e("AndEngine", t.getMessage() == null ? t.toString() : t.getMessage(), t);
	}
}

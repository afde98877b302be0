// Stands in for the engine (AndEngine): Debug; a(t) = Debug.e, logs the throwable.
package org.andengine.e.d;

public final class a_2 {
	public static void a(Throwable t) {
		android.util.Log.e("AndEngine", t.getMessage() == null ? t.toString() : t.getMessage(), t);
	}
}

// Stands in for the engine (AndEngine): TimerHandler under its obfuscated name (members on the real-named class).
package org.andengine.b.b.c;

public class b_2 extends org.andengine.engine.handler.timer.TimerHandler {
	public b_2(float seconds, a_2 callback) {
		super(seconds, callback);
	}

	public b_2(float seconds, boolean autoReset, a_2 callback) {
		super(seconds, autoReset, callback);
	}
}

// Stands in for the engine (AndEngine): ITimerCallback under its real name, bridged to org.andengine.b.b.c.a_2.
package org.andengine.engine.handler.timer;

public interface ITimerCallback extends org.andengine.b.b.c.a_2 {
	void onTimePassed(TimerHandler handler);

	@Override
	default void a(org.andengine.b.b.c.b_2 handler) {
		onTimePassed(handler);
	}
}

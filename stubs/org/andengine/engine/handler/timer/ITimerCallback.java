// Stands in for the engine (AndEngine): ITimerCallback.
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler handler);
}

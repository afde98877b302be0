// Stands in for the engine (AndEngine): ITimerCallback; a(handler) = onTimePassed.
package org.andengine.b.b.c;

public interface a_2 {
	void a(b_2 handler);
}

// Stands in for the engine (AndEngine): IModifierListener; b = onModifierStarted, a = onModifierFinished.
package org.andengine.e.h;

public interface g<T> {
	void b(e<T> modifier, T item);

	void a(e<T> modifier, T item);
}

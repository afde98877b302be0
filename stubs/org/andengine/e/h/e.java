// Stands in for the engine (AndEngine): IModifier; a(boolean) = setAutoUnregisterWhenFinished.
package org.andengine.e.h;

public interface e<T> {
	void a(boolean autoUnregister);
}

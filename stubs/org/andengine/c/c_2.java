// Stands in for the engine (AndEngine): IEntity; members called through IEntity-typed references.
package org.andengine.c;

public interface c_2 {
	void b(float x, float y);

	void d(c_2 child);
}

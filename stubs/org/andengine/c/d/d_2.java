// Stands in for the engine (AndEngine): ITouchArea; the scene calls a(event, localX, localY) (onAreaTouched).
package org.andengine.c.d;

public interface d_2 {
	boolean a(org.andengine.input.a.a_2 event, float localX, float localY);
}

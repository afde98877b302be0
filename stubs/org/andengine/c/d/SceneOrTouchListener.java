// Stands in for the engine (AndEngine): not an engine type; a marker that Scene implements and IOnSceneTouchListener
// extends, so that Scene.a(x) is setChildScene for a scene and setOnSceneTouchListener for a scene that is also a listener.
package org.andengine.c.d;

public interface SceneOrTouchListener {
}

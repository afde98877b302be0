// Stands in for the engine (AndEngine): HUD under its real name.
package org.andengine.engine.camera.hud;

public class HUD extends org.andengine.b.a.a.a_2 {
}

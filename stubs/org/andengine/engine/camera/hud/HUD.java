// Stands in for the engine (AndEngine): HUD, the scene the camera shows above the current scene.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
}

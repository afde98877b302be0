// Stands in for the engine (AndEngine): HUD, the scene the camera shows above the current scene.
package org.andengine.b.a.a;

public class a_2 extends org.andengine.c.d.e {
}

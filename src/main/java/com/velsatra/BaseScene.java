/*
 * Base for game scenes: each constructor copies engine, activity, vboManager and camera from the
 * ResourceManager singleton, then calls initScene. Subclasses supply the loading, building (which
 * returns a SceneType) and disposal steps.
 */
package com.velsatra;

import android.app.Activity;
import nortevio.resources.ResourceManager;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene {
	public ResourceManager resources = null;
	public Engine engine = null;
	public Activity activity = null;
	public VertexBufferObjectManager vboManager = null;
	public Camera camera = null;
	
	public BaseScene(){
		this.resources = ResourceManager.getInstance();
		this.engine = resources.engine;
		this.activity = resources.activity;
		this.vboManager = resources.vboManager;
		this.camera = resources.camera;
		// initScene runs from this constructor, before any subclass field initializers have run.
		initScene();
	}
	
	public abstract void initScene();
	
	public abstract void loadResources();
	
	public abstract SceneType buildScene();
	
	public abstract void disposeScene();
}

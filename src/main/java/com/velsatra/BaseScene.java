package com.velsatra;

import android.app.Activity;
import nortevio.resources.ResourceManager;

/**
 * Scenes copy the engine and activity from the ResourceManager singleton once, so those must be
 * set before any scene is built.
 */
public abstract class BaseScene extends org.andengine.c.d.e {
	public ResourceManager resources = null;
	public org.andengine.b.a_2 engine = null;
	public Activity activity = null;
	public org.andengine.opengl.d.e vboManager = null;
	public org.andengine.b.a.a_2 textureManager = null;
	
	public BaseScene(){
		this.resources = ResourceManager.getInstance();
		this.engine = resources.engine;
		this.activity = resources.activity;
		this.vboManager = resources.textureManager;
		this.textureManager = resources.engineOptions;
		// This runs before subclass field initializers, so initScene must not rely on them.
		initScene();
	}
	
	public abstract void initScene();
	
	public abstract void loadResources();
	
	public abstract SceneType buildScene();
	
	public abstract void disposeScene();
}

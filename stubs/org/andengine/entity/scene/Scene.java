// Stands in for the engine (AndEngine): Scene under its real name, the same class as org.andengine.c.d.e.
package org.andengine.entity.scene;

public class Scene extends org.andengine.c.d.e {
}

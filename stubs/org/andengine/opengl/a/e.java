// Stands in for the engine (AndEngine): IFont.
package org.andengine.opengl.a;

public interface e {
}

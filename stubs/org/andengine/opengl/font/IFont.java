// Stands in for the engine (AndEngine): IFont under its real name.
package org.andengine.opengl.font;

public interface IFont extends org.andengine.opengl.a.e {
}

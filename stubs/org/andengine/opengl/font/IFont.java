// Stands in for the engine (AndEngine): IFont.
package org.andengine.opengl.font;

public interface IFont {
}

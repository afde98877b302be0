// Stands in for the engine (AndEngine): TextureManager, handed to texture atlases.
package org.andengine.opengl.texture;

public class TextureManager {
}

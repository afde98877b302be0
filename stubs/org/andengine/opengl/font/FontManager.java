// Stands in for the engine (AndEngine): FontManager, handed to the font factory.
package org.andengine.opengl.font;

public class FontManager {
}

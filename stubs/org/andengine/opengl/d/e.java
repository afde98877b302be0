// Stands in for the engine (AndEngine): VertexBufferObjectManager under its obfuscated name.
package org.andengine.opengl.d;

public class e extends org.andengine.opengl.vbo.VertexBufferObjectManager {
}

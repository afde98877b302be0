// Stands in for the engine (AndEngine): VertexBufferObjectManager (no buffers without GL); org.andengine.opengl.d.e extends it.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}

// Stands in for the engine (AndEngine): VertexBufferObjectManager (no buffers without GL).
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}

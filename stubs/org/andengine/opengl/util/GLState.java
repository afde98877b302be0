// Stands in for the engine (AndEngine): GLState under its real name.
package org.andengine.opengl.util;

public class GLState extends f {
}

// Stands in for the engine (AndEngine): ITouchArea under its real name, the same type as org.andengine.c.d.d_2.
package org.andengine.entity.scene;

public interface ITouchArea extends org.andengine.c.d.d_2 {
}

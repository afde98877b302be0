// Stands in for the engine (AndEngine): IEntityModifier.
package org.andengine.c.a;

public interface f extends org.andengine.e.h.e<org.andengine.entity.IEntity> {
}

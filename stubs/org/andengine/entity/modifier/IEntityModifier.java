// Stands in for the engine (AndEngine): IEntityModifier under its real name.
package org.andengine.entity.modifier;

public interface IEntityModifier extends org.andengine.c.a.f {
}

// Stands in for the engine (AndEngine): IEntity under its real name, the same type as org.andengine.c.c_2.
package org.andengine.entity;

public interface IEntity extends org.andengine.c.c_2 {
}

// Stands in for the engine (AndEngine): IEntity; members called through IEntity-typed references.
package org.andengine.entity;

public interface IEntity {
	void setPosition(float x, float y);

	void attachChild(IEntity child);
}

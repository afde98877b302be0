// Stands in for the engine (AndEngine): EntityLoader, which the level loader hands the elements of its tags.
package org.andengine.util.level;

import org.andengine.entity.IEntity;
import org.xml.sax.Attributes;

public abstract class EntityLoader<T extends IEntityLoaderData> {
	public final String[] mEntityNames;

	public EntityLoader(String... entityNames) {
		mEntityNames = entityNames;
	}

	public abstract IEntity onLoadEntity(String entityName, IEntity parent, Attributes attributes, T data);
}

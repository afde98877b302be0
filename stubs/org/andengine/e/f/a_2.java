// Stands in for the engine (AndEngine): EntityLoader; onLoadEntity in the two forms the game overrides.
package org.andengine.e.f;

import org.andengine.entity.IEntity;
import org.xml.sax.Attributes;

public abstract class a_2<T extends c_2> {
	public final String[] mEntityNames;

	public a_2(String... entityNames) {
		mEntityNames = entityNames;
	}

	/** onLoadEntity with typed data; unless overridden, passes on to the untyped form. */
	public IEntity a(String entityName, IEntity parent, Attributes attributes, T data) {
		return (IEntity) a(entityName, (org.andengine.c.c_2) parent, attributes, (c_2) data);
	}

	public org.andengine.c.c_2 a(String entityName, org.andengine.c.c_2 parent, Attributes attributes, c_2 data) {
		return null;
	}
}

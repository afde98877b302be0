// Stands in for the engine (AndEngine): IEntityLoaderData.
package org.andengine.util.level;

public interface IEntityLoaderData {
}

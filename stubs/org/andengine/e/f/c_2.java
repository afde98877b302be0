// Stands in for the engine (AndEngine): IEntityLoaderData.
package org.andengine.e.f;

public interface c_2 {
}

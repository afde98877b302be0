// Stands in for the engine (AndEngine): RatioResolutionPolicy.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(float width, float height) {
	}
}

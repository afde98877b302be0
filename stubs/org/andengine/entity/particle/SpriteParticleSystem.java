// Stands in for the engine (AndEngine): SpriteParticleSystem; an entity only, particles are drawing.
package org.andengine.entity.particle;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.modifier.ColorParticleModifier;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SpriteParticleSystem extends Entity {
	/**
	 * Rates, maximum count and region are ignored and no particles are spawned, unlike AndEngine,
	 * which emits sprite particles over time.
	 */
	public SpriteParticleSystem(PointParticleEmitter emitter, float rateMin, float rateMax, int maxParticles,
			ITextureRegion region, VertexBufferObjectManager vbom) {
		super(emitter.mX, emitter.mY);
	}

	public void addParticleModifier(ScaleParticleModifier modifier) { }                   // drawing only

	public void addParticleModifier(ColorParticleModifier modifier) { }                 // drawing only
}

// Stands in for the engine (AndEngine): SpriteParticleSystem; an entity only, particles are drawing.
package org.andengine.c.b;

public class c_2 extends org.andengine.entity.Entity {
	public c_2(org.andengine.c.b.a.c_2 emitter, float rateMin, float rateMax, int maxParticles,
			org.andengine.opengl.c.c.b_2 region, org.andengine.opengl.vbo.VertexBufferObjectManager vbom) {
		super(emitter.mX, emitter.mY);
	}

	public void a(org.andengine.c.b.c.f modifier) { }                   // addParticleModifier (drawing only)

	public void a(org.andengine.c.b.c.d_2 modifier) { }                 // addParticleModifier (drawing only)
}

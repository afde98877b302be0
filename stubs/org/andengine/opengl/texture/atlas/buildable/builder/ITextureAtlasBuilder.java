// Stands in for the engine (AndEngine): ITextureAtlasBuilder's exception.
package org.andengine.opengl.texture.atlas.buildable.builder;

public interface ITextureAtlasBuilder {
	public static class TextureAtlasBuilderException extends Exception {
		public TextureAtlasBuilderException(String message) {
			super(message);
		}
	}
}

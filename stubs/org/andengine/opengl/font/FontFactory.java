// Stands in for the engine (AndEngine): FontFactory; opens the font asset (a missing one throws, naming the file).
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import java.io.IOException;
import java.io.InputStream;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public final class FontFactory {
	static String sBasePath = "";

	public static void setAssetBasePath(String basePath) { sBasePath = basePath; }

	public static Font createStrokeFromAsset(FontManager manager, BitmapTextureAtlas texture, AssetManager assets,
			String name, float size, boolean antiAlias, int color, float strokeWidth, int strokeColor) {
		// This only opens the asset to check that it exists; the atlas, colours and stroke are
		// ignored.
		String path = sBasePath + name;
		try (InputStream in = assets.open(path)) {
			return new Font(path, size);
		} catch (IOException e) {
			throw new IllegalArgumentException("Font asset not found: " + path, e);
		}
	}
}

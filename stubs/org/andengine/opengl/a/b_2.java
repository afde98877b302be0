// Stands in for the engine (AndEngine): FontFactory; opens the font asset (a missing one throws, naming the file).
package org.andengine.opengl.a;

import android.content.res.AssetManager;
import java.io.IOException;
import java.io.InputStream;

public final class b_2 {
	static String sBasePath = "";

	public static void a(String basePath) { sBasePath = basePath; }   // setAssetBasePath

	/** createStrokeFromAsset. */
	public static a_2 a(org.andengine.opengl.font.FontManager manager, org.andengine.opengl.c.a.a.a_2 texture, AssetManager assets,
			String name, float size, boolean antiAlias, int color, float strokeWidth, int strokeColor) {
		String path = sBasePath + name;
		try (InputStream in = assets.open(path)) {
			return new a_2(path, size);
		} catch (IOException e) {
			throw new IllegalArgumentException("Font asset not found: " + path, e);
		}
	}
}

// Stands in for the engine (AndEngine): BitmapTextureAtlasTextureRegionFactory; each region keeps its asset path
// (base path + name) and the image's pixel size, read from the asset; a missing asset throws, naming the file.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;
import org.andengine.opengl.texture.region.TextureRegion;

public final class BitmapTextureAtlasTextureRegionFactory {
	static String sBasePath = "";

	public static void setAssetBasePath(String basePath) { sBasePath = basePath; }

	public static TextureRegion createFromAsset(BuildableBitmapTextureAtlas atlas, Context context, String name) { return region(context, name); }

	/**
	 * The atlas and x/y are ignored, whereas AndEngine places the image at that position in the
	 * atlas.
	 */
	public static TextureRegion createFromAsset(BitmapTextureAtlas atlas, Context context, String name, int x, int y) { return region(context, name); }

	static TextureRegion region(Context context, String name) {
		String path = sBasePath + name;
		BitmapFactory.Options size = new BitmapFactory.Options();
		size.inJustDecodeBounds = true;
		try (InputStream in = context.getAssets().open(path)) {
			BitmapFactory.decodeStream(in, null, size);
		} catch (IOException e) {
			throw new IllegalArgumentException("Texture asset not found: " + path, e);
		}
		return new TextureRegion(path, size.outWidth, size.outHeight);
	}
}

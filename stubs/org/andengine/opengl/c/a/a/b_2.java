// Stands in for the engine (AndEngine): BitmapTextureAtlasTextureRegionFactory; each region keeps its asset path
// (base path + name) and the image's pixel size, read from the asset; a missing asset throws, naming the file.
package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;

public final class b_2 {
	static String sBasePath = "";

	public static void a(String basePath) { sBasePath = basePath; }   // setAssetBasePath

	public static org.andengine.opengl.c.c.c_2 a(c_2 atlas, Context context, String name) { return region(context, name); }

	public static org.andengine.opengl.c.c.c_2 a(a_2 atlas, Context context, String name, int x, int y) { return region(context, name); }

	static org.andengine.opengl.c.c.c_2 region(Context context, String name) {
		String path = sBasePath + name;
		BitmapFactory.Options size = new BitmapFactory.Options();
		size.inJustDecodeBounds = true;
		try (InputStream in = context.getAssets().open(path)) {
			BitmapFactory.decodeStream(in, null, size);
		} catch (IOException e) {
			throw new IllegalArgumentException("Texture asset not found: " + path, e);
		}
		return new org.andengine.opengl.c.c.c_2(path, size.outWidth, size.outHeight);
	}
}

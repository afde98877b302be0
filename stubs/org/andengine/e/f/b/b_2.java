// Stands in for the engine (AndEngine): SimpleLevelLoader; parses a level asset with SAX and hands each element to
// the entity loader registered for its tag (an entity a loader returns becomes the parent of nested elements).
package org.andengine.e.f.b;

import android.content.res.AssetManager;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.HashMap;
import javax.xml.parsers.SAXParserFactory;
import org.andengine.entity.IEntity;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class b_2 {
	final a_2 mData;
	final HashMap<String, org.andengine.e.f.a_2<a_2>> mLoaders = new HashMap<>();

	public b_2(org.andengine.opengl.vbo.VertexBufferObjectManager vbom) {
		mData = new a_2(vbom);
	}

	@SuppressWarnings("unchecked")
	public void a(org.andengine.e.f.a_2 loader) {                       // registerEntityLoader
		for (String name : loader.mEntityNames) mLoaders.put(name, loader);
	}

	public void a(AssetManager assets, String path) {                   // loadLevelFromAsset
		LinkedList<IEntity> parents = new LinkedList<>();
		try (InputStream in = assets.open(path)) {
			SAXParserFactory.newInstance().newSAXParser().parse(in, new DefaultHandler() {
				@Override
				public void startElement(String uri, String localName, String qName, Attributes attributes) {
					String tag = localName == null || localName.isEmpty() ? qName : localName;
					org.andengine.e.f.a_2<a_2> loader = mLoaders.get(tag);
					if (loader == null) throw new IllegalArgumentException("Unexpected tag: '" + tag + "'.");
					IEntity parent = parents.peek();
					IEntity entity = loader.a(tag, parent, attributes, mData);
					if (parent != null && entity != null) parent.d(entity);
					parents.push(entity);
				}

				@Override
				public void endElement(String uri, String localName, String qName) {
					parents.pop();
				}
			});
		} catch (Exception e) {
			throw new RuntimeException("Could not load level asset: " + path, e);
		}
	}
}

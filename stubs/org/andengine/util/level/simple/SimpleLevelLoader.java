// Stands in for the engine (AndEngine): SimpleLevelLoader; parses a level asset with SAX and hands each element to
// the entity loader registered for its tag (an entity a loader returns becomes the parent of nested elements).
package org.andengine.util.level.simple;

import android.content.res.AssetManager;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.HashMap;
import javax.xml.parsers.SAXParserFactory;
import org.andengine.entity.IEntity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.level.EntityLoader;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class SimpleLevelLoader {
	final SimpleLevelEntityLoaderData mData;
	final HashMap<String, EntityLoader<SimpleLevelEntityLoaderData>> mLoaders = new HashMap<>();

	public SimpleLevelLoader(VertexBufferObjectManager vbom) {
		mData = new SimpleLevelEntityLoaderData(vbom);
	}

	@SuppressWarnings("unchecked")
	public void registerEntityLoader(EntityLoader loader) {
		for (String name : loader.mEntityNames) mLoaders.put(name, loader);
	}

	public void loadLevelFromAsset(AssetManager assets, String path) {
		LinkedList<IEntity> parents = new LinkedList<>();
		try (InputStream in = assets.open(path)) {
			SAXParserFactory.newInstance().newSAXParser().parse(in, new DefaultHandler() {
				@Override
				public void startElement(String uri, String localName, String qName, Attributes attributes) {
					String tag = localName == null || localName.isEmpty() ? qName : localName;
					EntityLoader<SimpleLevelEntityLoaderData> loader = mLoaders.get(tag);
					// Here a tag with no registered loader always throws; AndEngine, unlike this
					// stub, would pass it to a default entity loader if one were registered.
					if (loader == null) throw new IllegalArgumentException("Unexpected tag: '" + tag + "'.");
					IEntity parent = parents.peek();
					IEntity entity = loader.onLoadEntity(tag, parent, attributes, mData);
					if (parent != null && entity != null) parent.attachChild(entity);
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

// Stands in for the engine (AndEngine): SAXUtils; the getters throw on a missing attribute.
package org.andengine.util;

import org.xml.sax.Attributes;

public final class SAXUtils {
	public static String getAttributeOrThrow(Attributes attributes, String name) {
		String value = attributes.getValue("", name);
		// Qualified-name fallback is extra; AndEngine's SAXUtils reads only getValue("", name).
		if (value == null) value = attributes.getValue(name);
		if (value == null) throw new IllegalArgumentException("No value found for attribute: '" + name + "'");
		return value;
	}

	public static int getIntAttributeOrThrow(Attributes attributes, String name) { return Integer.parseInt(getAttributeOrThrow(attributes, name)); }

	public static float getFloatAttributeOrThrow(Attributes attributes, String name) { return Float.parseFloat(getAttributeOrThrow(attributes, name)); }
}

// Stands in for the engine (AndEngine): SAXUtils; the getters throw on a missing attribute.
package org.andengine.e;

import org.xml.sax.Attributes;

public final class e_2 {
	public static String a(Attributes attributes, String name) {        // getAttributeOrThrow
		String value = attributes.getValue("", name);
		if (value == null) value = attributes.getValue(name);
		if (value == null) throw new IllegalArgumentException("No value found for attribute: '" + name + "'");
		return value;
	}

	public static int b(Attributes attributes, String name) { return Integer.parseInt(a(attributes, name)); }

	public static float c(Attributes attributes, String name) { return Float.parseFloat(a(attributes, name)); }
}

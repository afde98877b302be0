// Stands in for the engine (AndEngine): Color; which constant `a` is cannot be told (only backgrounds use it).
package org.andengine.e.a.b;

public class a_2 {
	public static final a_2 a = new a_2();
}

// Stands in for the engine (AndEngine): HorizontalAlign.
package org.andengine.e.a.a;

public enum a_2 { LEFT, CENTER, RIGHT }

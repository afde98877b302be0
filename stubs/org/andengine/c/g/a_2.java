// Stands in for the engine (AndEngine): AutoWrap.
package org.andengine.c.g;

public enum a_2 { WORDS }

// Stands in for the engine (AndEngine): AutoWrap.
package org.andengine.entity.text;

public enum AutoWrap { WORDS }

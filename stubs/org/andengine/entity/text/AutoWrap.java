// Stands in for the engine (AndEngine): AutoWrap under its real name.
package org.andengine.entity.text;

public enum AutoWrap { WORDS }

// Stands in for the engine (AndEngine): IModifier and its listener.
package org.andengine.util.modifier;

/**
 * Declares only this setter; AndEngine's IModifier also declares reset, update and listener
 * methods.
 */
public interface IModifier<T> {
	void setAutoUnregisterWhenFinished(boolean autoUnregister);

	public interface IModifierListener<T> {
		void onModifierStarted(IModifier<T> modifier, T item);

		void onModifierFinished(IModifier<T> modifier, T item);
	}
}

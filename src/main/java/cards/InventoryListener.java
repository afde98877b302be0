/*
 * Callback type for an owned-purchase query, given the result together with the profile.
 */
package cards;

/**
 * Hears the end of an owned-purchase query; profile is null when result is a failure.
 */
public interface InventoryListener {
	void onInventoryResult(ErrorInfo result, PlayerProfile profile);
}

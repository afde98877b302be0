/*
 * Callback through which a purchase flow reports how it ended.
 */
package cards;

/**
 * Hears the end of a purchase; purchase is null when result is a failure.
 */
public interface PowerUpState {
	void onPurchaseFinished(ErrorInfo result, Purchase purchase);
}

/*
 * Callback for a consume request; unlike PowerUpState, it takes the purchase first and the result
 * second.
 */
package cards;

/**
 * Hears the end of a consume of an owned purchase.
 */
public interface ProductListener {
	void onProductResult(Purchase purchase, ErrorInfo result);
}

/*
 * Builds a lookup of the player's owned items, keyed by sku, once from a list. After that it only
 * answers questions, with no way to add or remove an item.
 */
package cards;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The player's owned in-app items, by sku.
 */
public class PlayerProfile {
	private final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

	public PlayerProfile(List<Purchase> owned) {
		// When two purchases share an sku, the later one in the list replaces the earlier one.
		for (Purchase purchase : owned)
			purchases.put(purchase.getSku(), purchase);
	}

	public boolean hasPurchase(String sku) {
		return purchases.containsKey(sku);
	}

	/** The owned item's purchase, null when sku is not owned. */
	public Purchase getPurchaseData(String sku) {
		return purchases.get(sku);
	}
}

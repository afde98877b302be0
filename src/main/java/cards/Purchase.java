/*
 * Parses one purchase record string into its product ID and purchase token, both fixed at
 * construction. A record that lacks either key makes the constructor throw JSONException.
 */
package cards;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One owned in-app item, read from the billing service's purchase record (JSON).
 */
public class Purchase {
	private final String sku;
	private final String token;

	public Purchase(String json) throws JSONException {
		JSONObject record = new JSONObject(json);
		sku = record.getString("productId");
		token = record.getString("purchaseToken");
	}

	public String getSku() {
		return sku;
	}

	/** The token the billing service consumes the item by. */
	public String getToken() {
		return token;
	}
}

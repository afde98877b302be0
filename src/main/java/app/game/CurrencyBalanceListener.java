/*
 * Shows the result of a Tapjoy currency-balance request as a message through the main menu's
 * resources, with a fixed text when the request fails.
 */
package app.game;

import com.tapjoy.TJGetCurrencyBalanceListener;

class CurrencyBalanceListener implements TJGetCurrencyBalanceListener {
	 
	final MainMenuScene owner; 

	CurrencyBalanceListener(MainMenuScene owner) {
        this.owner = owner; 
    } 
 
    @Override
	public void onGetCurrencyBalanceResponse(String currencyName, int balance) {

		// A currency named "Coins" with balance 5 is shown as "Currency-Coins:5".
		owner.resources.showMessage("Currency-" + currencyName + ":" + balance);
	}

	@Override
	public void onGetCurrencyBalanceResponseFailure(String error) {

		owner.resources.showMessage("Error Searching");
	} 
 
}

/*
 * Receives purchase-finished callbacks for the main menu scene; a successful result leads to no
 * action here.
 */
package app.game;

class PurchaseListener2 implements cards.PowerUpState {
	
    final MainMenuScene owner;
    
    PurchaseListener2(MainMenuScene owner) { 
        this.owner = owner; 
    
    } 
	
	@Override
	public void onPurchaseFinished(cards.ErrorInfo result, cards.Purchase purchase) {
		if (!result.isSuccess()) {
			purchase.getSku().equals("com.velsatra_immunetoattacks");
		}
	}

}

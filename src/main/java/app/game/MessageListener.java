/*
 * Product callback that, on success, shows the SKU with a trailing colon as a message and passes
 * the same string to handlePurchase; failures do nothing.
 */
package app.game;

import cards.ErrorInfo;
import cards.Purchase;
import cards.ProductListener;

class MessageListener implements ProductListener 
{
	final GameScene gameScene;

	MessageListener(GameScene gameScene) 
	{
		this.gameScene = gameScene;
	}

	@Override
	public void onProductResult(Purchase result, ErrorInfo playerInfo) 
	{
		if(playerInfo.isSuccess()) 
		{ 
			String prod = result.getSku().toString() + ":";
			gameScene.resources.showMessage(prod);

			gameScene.handlePurchase(prod);
		}
	}  
}

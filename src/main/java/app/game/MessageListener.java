package app.game;

import cards.ErrorInfo;
import cards.ProductInfo;
import cards.ProductListener;

class MessageListener implements ProductListener 
{
	final GameScene gameScene;

	MessageListener(GameScene gameScene) 
	{
		this.gameScene = gameScene;
	}

	@Override
	public void onProductResult(ProductInfo result, ErrorInfo playerInfo) 
	{
		// Failures are dropped. On success the product id gets a trailing colon, and that same
		// string is shown and passed to handlePurchase.
		if(playerInfo.isSuccess()) 
		{ 
			String prod = result.getProductId().toString() + ":";
			gameScene.showMessage(prod);

			gameScene.handlePurchase(prod);
		}
	}  
}

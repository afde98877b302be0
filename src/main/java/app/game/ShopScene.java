/*
 * Runs the in-game shop screen, where a player spends local cash or starts a store purchase.
 * initScene reads the current player key and loads stats, cash, lives and power stock through
 * GameDataHelper cursors into fields. It then builds a child menuScene of six item rows,
 * overlapping row icons and page buttons, plus a HUD layer for the cash display, the detail panel
 * and the flash message. refreshItems turns the loaded fields and the current tier (1 to 6) into
 * row text, prices and a purchase key per row. handleItemPurchase either checks cash, writes the
 * change, updates the field and calls refreshItems again, or hands a product id to launchPurchase
 * with purchaseCallback. The methods taking a PlayerProfile or a message string write store
 * results back into the same fields and tables.
 */
package app.game;

import android.database.Cursor;
import app.gamedata.GameDataHelper;
import cards.PlayerProfile;
import cards.PowerUpState;
import cards.InventoryListener;
import cards.ProductListener;
import com.velsatra.BaseScene;
import com.velsatra.SceneManager;
import com.velsatra.SceneType;
import nortevio.resources.ResourceManager;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.align.HorizontalAlign;

/**
 * Shop scene showing six purchase rows per page across six tiers. Kwik Kash items are bought at
 * once against the local balance; money items are launched through signInHelper. It implements
 * IOnSceneTouchListener so that setUpMenuScene can register it with menuScene.
 */
public class ShopScene extends BaseScene implements IOnSceneTouchListener{

	// ===========================================================
	// Fields
	// ===========================================================
	private int lives; //The amount of lives left.
	
	 //chance and power level values (these are values retrieved from profile.
	 int redJokerChance;
	 /**
	  * Read, like redJokerChance above, from a jokersdealt column in loadPlayerData. refreshItems
	  * reads both as percent steps: 0, 1, 5, 10, 25 and 50 each pick the next cash-priced row, 100
	  * marks the paid row as Purchased, and any other value shows Maxed on the cash row.
	  */
	 int blackJokerChance;
	 /**
	  * Read from the attackchance column. Values 0 to 6 each pick the next cash step in tier 4 row
	  * 2, 10 marks the paid row 1 as Purchased, and anything else shows Maxed on row 2.
	  */
	 int attackChance;
	 /**
	  * Read from the attackpower column. 0 shows tier 4 row 4 as Locked with key 0, 1 to 6 each
	  * pick the next cash step, 10 marks paid row 3 as Purchased, and anything else shows Maxed.
	  * Cash case 17002 sets it to 1, which is how the Locked row first opens.
	  */
	 int attackPower;
	
	 String title = "";
	 /**
	  * Read from the adremove column in loadPlayerSettings and set true locally by onAdRemoved. It
	  * picks between the Purchased and priced versions of tier 1 row 5.
	  */
	 boolean adRemoved; //Whether or not the ad is removed.
	 /**
	  * Read from the instantshuffle column. It picks between the Purchased and priced versions of
	  * tier 3 row 1.
	  */
	 boolean instantShuffle; //Whether or not instant shuffle is purchased
	 
	/**
	 * Read from the multiplier column. Tier 1 row 2 offers the next step for 1, 2, 3, 4, 5, 10 and
	 * 20, and shows Maxed with key 0 for any other value. recordPurchase is the only shown writer
	 * after load.
	 */
	int multiplier; //Point multiplier value
	/**
	 * Parsed from the string column cardslots. Each cash purchase 3001 to 3004 adds one, moving
	 * tier 1 row 3 to the next slot. A value outside 1 to 5 matches no case in refreshItems, so
	 * row 3 keeps whatever text and key it last held.
	 */
	int cardSlots; //Card slot value
	/**
	 * Picks between the Purchased and priced versions of tier 1 row 4.
	 */
	boolean attackImmunity; //Immunity purchased.
	 /**
	  * Picks between the Purchased and priced versions of tier 3 row 2.
	  */
	 boolean allSlotScore; //All slot scoring purchased.

	/**
	 * The stored soundeffects value divided by 10, so a stored 7 gives 0.7. spendCash plays the
	 * purchase sound only while this is above 0.
	 */
	float soundVolume;

	/**
	 * Created at the top of loadPlayerData and set as the camera HUD there, so everything on it
	 * draws above menuScene. It holds the cash display, tier label, flash tint, message text and
	 * the detail panel. disposeScene removes it from the camera.
	 */
	private HUD shopLayer;
	/**
	 * Shows cash as digits. spendCash rewrites it from the local balance; applyPurchasedAmount
	 * rewrites it from the stored value.
	 */
	private Text cashLabel;
	
	//Display background sprites
	Sprite dialogBackground;
	
	//Attack power icons
			Sprite freezeIcon;
			 Sprite confuseIcon;
			 Sprite pointDropIcon;
			 Sprite clearDeckIcon;
			 /**
			  * Parsed with Boolean.valueOf from each power row's powerunlocked string, so only the
			  * text true, in any case, unlocks; a missing row leaves the flag false. Any one of
			  * the four being true opens the strength row of tier 2 and the cooldown row of tier
			  * 3. The unlock cases 9001, 10001, 11001 and 12001 set them locally.
			  */
			 private boolean freezeUnlocked;
			 private boolean confuseUnlocked;
			 private boolean pointDropUnlocked;
			 private boolean clearDeckUnlocked;
			 
		//Attack power stock
		 private int freezeAmount;
		 /**
		  * Reset to 0 on every loadPlayerSettings call and overwritten from powerstock only when a
		  * matching power row exists. Each refill case adds 5 locally after its store write, and
		  * the refill is refused once the local value reaches 51.
		  */
		 private int confuseAmount;
		 private int pointDropAmount;
		 private int clearDeckAmount;
		 
		//Other power icons
			Sprite cardSlotIcon;
			 Sprite strengthIcon;
			 Sprite immunityIcon;
			 Sprite resistanceIcon;
			 Sprite attackChanceIcon;
			 Sprite attackChanceStepIcon;
			 Sprite chancePowerIcon;
			 Sprite chancePowerStepIcon;
			 Sprite timerIcon;
			 
		//Resistance, Strength and Cooldown power levels
			 private int resistanceLevel;
			 /**
			  * Read, with resistanceLevel above and cooldownLevel below, from the power level
			  * columns. Strength and resistance offer level N for N from 1 to 10 and show Maxed
			  * for any other value. Each cash upgrade adds one locally, so the next refreshItems
			  * call offers the next level.
			  */
			 private int strengthLevel;
			 /**
			  * Offers level N for N from 1 to 5 in tier 3 row 0, and Maxed for any other value,
			  * once any attack is unlocked.
			  */
			 private int cooldownLevel;
			 
	//Tiers of shop items.
	 int tier;
	
	//item rows
	Sprite[] panelSprites;
	/**
	 * The six row arrays share one index: row 0 at the top (y 350) down to row 5 (y 75), each 55
	 * apart. createItemRows fills them once; setItemRow rewrites their contents for each tier
	 * without creating new entities.
	 */
	Text[] nameLabels;
	Text[] costLabels;
	/**
	 * Each icon is a child of its confirm button and is shown only for currency code 0, the rows
	 * priced in local cash.
	 */
	Sprite[] currencyIcons;
	/**
	 * Each confirm button is the parent of that row's cost label and currency icon. AndEngine
	 * skips drawing the children of an invisible entity, so hiding a confirm button hides its
	 * price too.
	 */
	Sprite[] confirmButtons;
	Sprite[] detailButtons;
	
	/**
	 * Created anew on each showItemDetails call, after the previous panel is detached.
	 */
	Sprite detailPanel;
	/**
	 * Created and registered on menuScene each time the detail panel opens, although it is
	 * attached to the panel on shopLayer.
	 */
	Sprite detailCloseButton;
	Sprite cashIcon;
	Text detailTitleLabel;

	Text detailHeaderLabel;
	Text detailBodyLabel;
	/**
	 * Shows the page as tier followed by " / 6"; refreshItems rewrites it.
	 */
	Text tierLabel;
	
	String[] itemDescriptions; //Description of each item row.
	/**
	 * A key of 0 marks a row that sells nothing (Maxed, Purchased, Locked or blank).
	 * handleItemPurchase has no case for 0, so its default case ignores it.
	 */
	int[] itemSlotKeys; //Purchase key of each item row.
	
	//Next and Previous Buttons
	Sprite closeShopButton;
	/**
	 * Created in createNavigationButtons at x 765, with prevPageButton at x 35, so the two sit at
	 * equal distances from the screen center of 400.
	 */
	Sprite nextPageButton;
	Sprite prevPageButton;
	
	/**
	 * The coin sprite left of the cash amount on shopLayer.
	 */
	Sprite cashCurrencyIcon;
	
	int levelOne = 170;
	int levelTwo = 250;
	int levelThree = 310;
	int levelFour = 400;
	int levelFive = 550;
	int redJokerMaxPercent = 100;
	
	/**
	 * Parsed from the currentcash column in loadPlayerData. Cash purchases write the store first
	 * and then call spendCash to lower this copy; applyPurchasedAmount reloads it from the store
	 * instead.
	 */
	int cash; //Current player amount of cash
	
	Text messageLabel; //Text pop-up
	Sprite flashEffect;//Grey screen tint for text
	
	/**
	 * The child scene that owns the rows, icons and buttons and their touch areas. It is created
	 * in setUpMenuScene, which must run before anything registers a touch area.
	 */
	Scene menuScene;
	
	
	/**
	 * Set in initScene before anything else runs. Every GameDataHelper call in this class passes
	 * it.
	 */
	String playerKey; //Key currently used by the player
	
	InventoryListener purchaseListener;
	/**
	 * Built when the object is created, before initScene runs, with this scene passed in.
	 */
	ProductListener touchListener = new PurchaseSuccessListener(this);
	

	/**
	 * Assigned only near the end of initScene. Every launchPurchase call in handleItemPurchase
	 * passes it as the callback.
	 */
	PowerUpState purchaseCallback;
	
	

	
	/**
	 * Loads purchase flags and attack power state for playerKey. It resets the four unlocked flags
	 * and stock amounts, walks every power row and matches each powername by substring to one of
	 * the four attacks, taking its stock and unlocked flag. A later matching row overwrites an
	 * earlier one. It then reads the four boolean purchase flags from the player row. It must run
	 * before refreshItems, which reads everything set here.
	 */
	private void loadPlayerSettings(){
		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
		Cursor cursor = sds.loadPlayerInfo(playerKey);
		
		Cursor countCursor = sds.getPowers(playerKey);    		
		
		sds.close();
		    		    
		    cursor.getColumnIndex("cardslots");
			// Resetting first means an attack with no power row reads as locked with 0 stock
			// rather than keeping a value from an earlier load.
			freezeUnlocked = false;
			 confuseUnlocked = false;
			 pointDropUnlocked = false;
			 clearDeckUnlocked = false;
		    
			
			//Set defaults
		    freezeAmount = 0; //Default freeze amount is 0 unless it shows up
		    confuseAmount = 0;
		    pointDropAmount = 0;
		    clearDeckAmount = 0;
		    
		    // moveToFirst returns false when the player has no power rows, which skips the loop
		    // and leaves all four attacks locked with 0 stock.
		    if(countCursor.moveToFirst()){
    			
    			
                do{
                	String nextPower = countCursor.getString(countCursor.getColumnIndex("powername"));
                	// contains rather than equals means any powername holding this text matches. A
                	// name that holds more than one of the four texts sets each attack it holds.
                	if(nextPower.contains("freezecomputer")){
                		freezeAmount = countCursor.getInt(countCursor.getColumnIndex("powerstock"));
                		freezeUnlocked = Boolean.valueOf(countCursor.getString(countCursor.getColumnIndex("powerunlocked")));
                	}
                		
                	if(nextPower.contains("confusecomputer")){
	            		confuseAmount = countCursor.getInt(countCursor.getColumnIndex("powerstock"));
	            		confuseUnlocked = Boolean.valueOf((countCursor.getString(countCursor.getColumnIndex("powerunlocked"))));
                	}
                	if(nextPower.contains("pointdropcomputer")){
                		pointDropAmount = countCursor.getInt(countCursor.getColumnIndex("powerstock"));
                		pointDropUnlocked = Boolean.valueOf(countCursor.getString(countCursor.getColumnIndex("powerunlocked")));
                	}
                	if(nextPower.contains("cleardeck")){
                		clearDeckAmount = countCursor.getInt(countCursor.getColumnIndex("powerstock"));
                		clearDeckUnlocked = Boolean.valueOf(countCursor.getString(countCursor.getColumnIndex("powerunlocked")));
                	}
                }while(countCursor.moveToNext());
            }
		    countCursor.close();
		    
		  //Attack Immunity
		    attackImmunity = Boolean.valueOf((cursor.getString(cursor.getColumnIndex("attackimmunity"))));
		    
		    //All Slot Score
		    allSlotScore = Boolean.valueOf((cursor.getString(cursor.getColumnIndex("allslotscore"))));
		    
		    //Instant Shuffle
		    instantShuffle = Boolean.valueOf((cursor.getString(cursor.getColumnIndex("instantshuffle"))));		    
		    //Ad Remove
		    adRemoved = Boolean.valueOf((cursor.getString(cursor.getColumnIndex("adremove"))));
		    cursor.close();

	}

	
	 /**
	  * Attaches the backdrop and the dialog frame directly to this scene, below the child
	  * menuScene. Both are centered at 400, 240, the point disposeScene recenters the camera on.
	  * The frame is attached after ShopBackground, so it draws over it.
	  */
	 private void createBackground() 
	 	{
		    attachChild(new ShopBackground(this, 400, 240, resources.purchaseBackground, vboManager));
	        
		    dialogBackground = new Sprite(400, 240, resources.purchaseMenuStore, vboManager);
	        dialogBackground.setScale(.8f);
	        attachChild(dialogBackground);
	 
	 }
	 
	 /**
	  * Reconciles one stored stat with a store result and returns the level to keep. If the
	  * profile holds flag, it writes targetLevel at cost 0 and returns it. Otherwise, if
	  * currentLevel already equals targetLevel, it writes 0 and returns 0; any other level is
	  * returned unchanged with no write. Example: currentLevel 10, targetLevel 10, flag absent
	  * gives 0; currentLevel 3 gives 3. The helper is closed on every path.
	  */
	 final int resolvePurchaseLevel(PlayerProfile profile, String flag, String column, int targetLevel, int currentLevel)
	 {
	     GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
	     int resolved = currentLevel;
	     if(profile.hasPurchase(flag)){
	      sds.spendCashSetPlayerStat(0, playerKey, targetLevel, column);
	      resolved = targetLevel;
	     }else if(currentLevel == targetLevel){
	      sds.spendCashSetPlayerStat(0, playerKey, 0, column);
	      resolved = 0;
	     }
	     sds.close();
	     return resolved;
	 }
	 

	 /**
	  * Opens the detail panel for row (0 to 5). The title comes from that row's name label
	  * and the body from itemDescriptions. Any earlier panel is dealt with before detailPanel is
	  * replaced, so the null check only matters on the first call. shopLayer and the row arrays
	  * must already exist.
	  */
	 void showItemDetails(int row){
    	 
     	if (detailPanel != null){
     		detailPanel.detachSelf();
     	}
     	// Centered on the camera and attached to shopLayer, the HUD, so the panel draws above the
     	// rows on menuScene.
     	detailPanel = new Sprite(camera.getCenterX(), camera.getCenterY(), resources.purchaseProdInfoPanel, vboManager);
     	detailPanel.setScale(0.9f);
     	shopLayer.attachChild(detailPanel);

     	detailCloseButton = new CloseDialogButton(this, 370, 480, resources.purchaseCloseMenu, vboManager);
     	detailCloseButton.setScale(1.2f);
     	// Registered on menuScene rather than shopLayer because menuScene owns this screen's touch
     	// areas.
     	menuScene.registerTouchArea(detailCloseButton);
     	detailPanel.attachChild(detailCloseButton);

     	// AndEngine sizes a Text's character buffer from the text given at construction, so this
     	// long placeholder sets how many characters later setText calls may show. The real text is
     	// set on the next lines.
     	detailHeaderLabel = new Text(150, 480, resources.fontTitleImpact, "Score for me You Won!: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
     	detailHeaderLabel.setAnchorCenter(0, 0);
     	detailHeaderLabel.setText("Details");
     	detailPanel.attachChild(detailHeaderLabel);

     	detailTitleLabel = new Text(20, 370, resources.fontTitleImpact, "Score for me You Won!: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
     	detailTitleLabel.setAnchorCenter(0, 0);
     	detailTitleLabel.setText(nameLabels[row].getText());
     	detailPanel.attachChild(detailTitleLabel);

     	// The longer placeholder gives room for the longest item description. AutoWrap.WORDS with
     	// width 440 breaks the body into lines before the 0.7 scale is applied.
     	detailBodyLabel  = new Text(20, 310, resources.fontTitleImpact, "This was the one time that I forgot to make the length of the text so much more than it should have been sir fine Score for me You Won!: 0123456789", new TextOptions(AutoWrap.WORDS, 440, HorizontalAlign.LEFT), vboManager);
     	detailBodyLabel.setScale(0.7f);
     	detailBodyLabel.setAnchorCenter(0, 0);
     	detailBodyLabel.setText(itemDescriptions[row]);
     	// With the anchor at the bottom-left, this moves the label down from y 380 by 0.9 of its
     	// height, so longer descriptions grow downward from a fixed top. Example: a height of 100
     	// gives y 290.
     	detailBodyLabel.setPosition(20, 380 - (detailBodyLabel.getHeight() * 0.9f));
     	detailPanel.attachChild(detailBodyLabel);
    	 
    }
	/**
	 * Fills one row in place. An empty name hides the panel and both buttons, and through them the
	 * name, price and coin children; any other name shows them. The name, description, price text
	 * and purchase key are written either way. currency 0 shows the coin icon, 1 to 3 hide it, and
	 * any other value leaves it as it was.
	 */
	private void setItemRow(int slotRow, String name, String description, String Price, int currency, int level, int purchaseKey){
		
		// Every blank row passed by refreshItems uses an empty name; rows 3 to 5 of tier 6 and row
		// 5 of tier 4 are filled this way.
		if(name.length() == 0){
			panelSprites[slotRow].setVisible(false);
			confirmButtons[slotRow].setVisible(false);
			detailButtons[slotRow].setVisible(false);
			
		}else{
			panelSprites[slotRow].setVisible(true);
			confirmButtons[slotRow].setVisible(true);
			detailButtons[slotRow].setVisible(true);
			
		}
		
		nameLabels[slotRow].setText(name); 
		itemDescriptions[slotRow] = description;
		costLabels[slotRow].setText(Price); 
		// handleItemPurchase switches on this value.
		itemSlotKeys[slotRow] = purchaseKey; //Purchase key to use in the switch.
		
		switch(currency){
		case 0: 
			currencyIcons[slotRow].setVisible(true);
			break;
		case 1:
			currencyIcons[slotRow].setVisible(false);
			break;
		case 2:
			currencyIcons[slotRow].setVisible(false);
			break;
		case 3:
			currencyIcons[slotRow].setVisible(false);
			break;
		
		}
		
	}
	
	
	/**
	 * Does nothing unless the profile holds purchaseToken. When it does, ShowPurchaseTask is
	 * posted to the activity's UI thread instead of running on the caller's thread.
	 */
	void onPurchaseResult(final PlayerProfile profile, final String purchaseToken) {
		if(profile.hasPurchase(purchaseToken)){
			
			ResourceManager.getInstance().activity.runOnUiThread(new ShowPurchaseTask(this, profile, purchaseToken));
			
		}
	}

	/**
	 * Reconciles the point multiplier with a store result; multiplierValue must parse as an int or
	 * Integer.parseInt throws. If the profile holds the token, the value is stored at cost 0 and
	 * kept. If not, and the current multiplier is at or above it, the multiplier drops one step: 3
	 * to 2, 4 to 3, 5 to 4, 10 to 5, 20 to 10, 50 to 20, and any other value to 1. Example:
	 * multiplier 20, value "20", token absent, stores and keeps 10. A lower current multiplier is
	 * left alone.
	 */
	void recordPurchase(PlayerProfile profile, String purchaseToken, String multiplierValue)
	{
	    int multiplierIntValue = Integer.parseInt(multiplierValue);
	    GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
	    if(profile.hasPurchase(purchaseToken)){
	        sds.spendCashSetMultiplier(0, playerKey, multiplierValue);
	        multiplier = multiplierIntValue;
	    }else if(multiplier >= multiplierIntValue){
	    	int newMultiplier = 1;
	        switch(multiplierIntValue){
	            case 3: newMultiplier = 2; break;
	            case 4: newMultiplier = 3; break;
	            case 5: newMultiplier = 4; break;
	            case 10: newMultiplier = 5; break;
	            case 20: newMultiplier = 10; break;
	            case 50: newMultiplier = 20; break;
	        }
	        sds.spendCashSetMultiplier(0, playerKey, Integer.toString(newMultiplier));
	        multiplier = newMultiplier;
	    }
	    sds.close();
	}




	/**
	 * Shows message over a grey tint on shopLayer. Clearing both entities' modifiers first means a
	 * second call restarts the effect and drops any two-second timer still pending, so only the
	 * newest message's timer runs. The two AlphaModifiers start and end at the same alpha, so they
	 * set 0.8 and 1 almost at once. After 2 seconds FadeFlashMessageListener receives the timer's
	 * events.
	 */
	void playFlashEffect(String message){
		flashEffect.clearEntityModifiers();
		messageLabel.clearEntityModifiers();
		flashEffect.setVisible(true);
		IEntityModifier flashFade = new AlphaModifier(0.01f, 0.8f, 0.8f);
		flashFade.setAutoUnregisterWhenFinished(true);
		flashEffect.registerEntityModifier(flashFade);
		
		IEntityModifier textFade = new AlphaModifier(0.01f, 1, 1);
		textFade.setAutoUnregisterWhenFinished(true);
		messageLabel.registerEntityModifier(textFade);
		
		messageLabel.setText(message);
		
		
		
		final DelayModifier effectTimer = new DelayModifier(2f);
		effectTimer.addModifierListener(new FadeFlashMessageListener(this));
		flashEffect.registerEntityModifier(effectTimer);
		
	}


	 /**
	  * Added after refreshItems, so the page and close-shop buttons go onto menuScene after the rows
	  * and icons.
	  */
	 private void createNavigationButtons() {
		 //Next and Previous Page buttons.
		   
	        nextPageButton = new NextPageButton(this, 765, 270, resources.purchaseNext, vboManager);
	        // Both page buttons draw at 0.8 scale; the close-shop button keeps full size.
	        nextPageButton.setScale(0.8f);
	        menuScene.registerTouchArea(nextPageButton);
	        menuScene.attachChild(nextPageButton);
	        
	        closeShopButton = new CloseShopButton(this, 770, 450, resources.purchaseCloseMenu, vboManager);
	        menuScene.registerTouchArea(closeShopButton);
	        menuScene.attachChild(closeShopButton);
	        
	        // PrevPageButton receives this scene, as NextPageButton does. Tier is a field here,
	        // and refreshItems reads it on its next call.
	        prevPageButton = new PrevPageButton(this, 35, 270, resources.purchasePrevious, vboManager);
	        prevPageButton.setScale(0.8f);
	        menuScene.registerTouchArea(prevPageButton);
	        menuScene.attachChild(prevPageButton);
	        
		 
	 }
	 
	
	 
	 /**
	  * Builds the fixed page button and the six reusable rows on menuScene. Each row is a tinted
	  * panel holding a name label, a buy button holding the price label and coin, and a help
	  * button. Every clickable part is registered as a touch area. All arrays hold six entries and
	  * are sized here, so createItemRows must run before setItemRow, refreshItems or
	  * showItemDetails.
	  */
	 private void createItemRows(){
		 
		 
		 	//Button that opens the Kwik Kash packages page (tier 5)
		 	Sprite kwikKashPageButton = new KwikKashPageButton(this, 655, 430, resources.purchaseButtonBuy, vboManager);
		 	kwikKashPageButton.setScale(0.8f);
	        menuScene.registerTouchArea(kwikKashPageButton);
	        menuScene.attachChild(kwikKashPageButton);
	        
	        // A child of the button at offset 20, 10, so it moves and scales with the button.
	        Text kwikKashPageLabel = new Text(20, 10, resources.fontExoWhiteOutline, "Score for me You Won!: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
	        kwikKashPageLabel.setAnchorCenter(0, 0);
	        kwikKashPageLabel.setText("Buy Kwik Kash");
	        kwikKashPageLabel.setScale(0.45f);
	        kwikKashPageButton.attachChild(kwikKashPageLabel);
		 	
		 	// Six entries, matching the loop below and the rows 0 to 5 that setItemRow and
		 	// showItemDetails index.
		 	detailButtons = new Sprite[6];
		 	itemDescriptions = new String[6];
		 	itemSlotKeys = new int[6];
		 	
		 
		 	panelSprites = new Sprite[6];
		 	confirmButtons = new Sprite[6];
		 	currencyIcons = new Sprite[6];
			nameLabels = new Text[6];
			costLabels = new Text[6];
			
		 	for(int i = 0; i < 6; i++){

		 		// Even rows (0, 2, 4) get the red panel and odd rows the blue one, giving
		 		// alternating bands.
		 		switch(i){
		 			case 2: case 4: case 0: 
		 				// y = 350 - i * 55, so row 0 sits at 350 and row 5 at 75; the buttons
		 				// below use the same formula so each row lines up.
		 				panelSprites[i] = new Sprite(255, 350 - (i * 55), resources.purchasePanelRed, vboManager); 
		 				break;
		 			default:
		 				panelSprites[i] = new Sprite(255, 350 - (i * 55), resources.purchasePanelBlue, vboManager); 
		 				break;
		 		}
		 		
		 		menuScene.registerTouchArea(panelSprites[i]);
		        menuScene.attachChild(panelSprites[i]);
		        
		        nameLabels[i] = new Text(15, 5, resources.fontExoBlackPlain, "Score for me You Won!: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
		        // Anchor 0, 0 places the label by its bottom-left corner at 15, 5 inside the
		        // panel, so longer names grow to the right.
		        nameLabels[i].setAnchorCenter(0, 0);
		        nameLabels[i].setText("");
		        nameLabels[i].setScale(0.55f);
		        panelSprites[i].attachChild(nameLabels[i]);
		        
		        
		        // The confirm and detail buttons receive the row index i, the same index
		        // setItemRow uses for itemSlotKeys and itemDescriptions.
		        confirmButtons[i] = new SlotConfirmButton(this, 580, 350 - (i * 55), resources.purchaseButtonBuy, vboManager, i);
		        confirmButtons[i].setScale(0.8f);
		        menuScene.registerTouchArea(confirmButtons[i]);
		        menuScene.attachChild(confirmButtons[i]);
		        
		        //Designate detail view settings
		        detailButtons[i] = new SlotSelectButton(this, 700, 350 - (i * 55), resources.purchaseHelpButton, vboManager, i);
		        detailButtons[i].setScale(0.7f);
		        menuScene.registerTouchArea(detailButtons[i]);
		        menuScene.attachChild(detailButtons[i]);
		        
		        
		        // A child of the confirm button, not the panel, so setItemRow hides it together
		        // with the button.
		        costLabels[i] = new Text(20, 5, resources.fontExoWhiteOutline, "Score for me You Won!: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
		        costLabels[i].setAnchorCenter(0, 0);
		        costLabels[i].setText("");
		        costLabels[i].setScale(0.50f);
		        confirmButtons[i].attachChild(costLabels[i]);
		        
		        
		        
		        // Placed at 170, 25 inside the confirm button, right of the price text.
		        currencyIcons[i] = new Sprite(170, 25, resources.purchaseCurrency, vboManager);
		        currencyIcons[i].setScale(0.7f);
		        confirmButtons[i].attachChild(currencyIcons[i]);
		        
		        
		 	    
		 	}
       
	 }
	 
	 /**
	  * Creates the thirteen row icons on menuScene, each at a row's y and x 470. Icons from
	  * different tiers share y values, so only the current tier's set may be visible. It is
	  * attached after createItemRows' panels, so icons draw above them; createItemRows must run
	  * first.
	  */
	 private void createRowIcons(){
		 
		 // The four attack icons at y 295, 240, 185 and 130 mark rows 1 to 4 of tier 2, the four
		 // refill rows.
		 freezeIcon = new Sprite(470, 295, resources.purchaseFreezeComp, vboManager);
		 menuScene.attachChild(freezeIcon);
		 freezeIcon.setScale(0.4f);
		 
		 confuseIcon = new Sprite(470, 240, resources.purchaseConfuseComputer, vboManager);
		 menuScene.attachChild(confuseIcon);
		 confuseIcon.setScale(0.4f);
		 
		 pointDropIcon = new Sprite(470, 185, resources.purchasePointDrop, vboManager);
		 menuScene.attachChild(pointDropIcon);
		 pointDropIcon.setScale(0.4f);
		 
		 clearDeckIcon = new Sprite(470, 130, resources.purchaseClearDeck, vboManager);
		 menuScene.attachChild(clearDeckIcon);
		 clearDeckIcon.setScale(0.4f);
		 
		 // cardSlotIcon (y 185) and immunityIcon (y 130) mark tier 1 rows 3 and 4, the card slot
		 // and immunity rows. strengthIcon (y 75) marks tier 2 row 5, and resistanceIcon (y 350)
		 // marks tier 2 row 0.
		 cardSlotIcon = new Sprite(470, 185, resources.purchasePlayerBack, vboManager);
		 menuScene.attachChild(cardSlotIcon);
		 cardSlotIcon.setScale(0.35f);
		 
		 strengthIcon = new Sprite(470, 75, resources.purchaseAttackPower, vboManager);
		 menuScene.attachChild(strengthIcon);
		 strengthIcon.setScale(0.65f);
		 
		 immunityIcon = new Sprite(470, 130, resources.purchaseShieldBlue, vboManager);
		 menuScene.attachChild(immunityIcon);
		 immunityIcon.setScale(0.65f);
		 
		 resistanceIcon = new Sprite(470, 350, resources.purchaseShieldBlue, vboManager);
		 menuScene.attachChild(resistanceIcon);
		 resistanceIcon.setScale(0.65f);
		 
		 // timerIcon marks the cooldown row, row 0 of tier 3. The two attack chance icons and the two
		 // chance power icons below mark tier 4 rows 1 to 4.
		 timerIcon = new Sprite(470, 350, resources.purchaseTimer, vboManager);
		 menuScene.attachChild(timerIcon);
		 timerIcon.setScale(0.65f);
		 
		 attackChanceIcon = new Sprite(470, 295, resources.purchaseBlueDice, vboManager);
		 menuScene.attachChild(attackChanceIcon);
		 attackChanceIcon.setScale(0.65f);
		 
		 attackChanceStepIcon = new Sprite(470, 240, resources.purchaseBlueDice, vboManager);
		 menuScene.attachChild(attackChanceStepIcon);
		 attackChanceStepIcon.setScale(0.65f);
		 
		 chancePowerIcon = new Sprite(470, 185, resources.purchaseChancePower, vboManager);
		 menuScene.attachChild(chancePowerIcon);
		 chancePowerIcon.setScale(0.65f);
		 
		 chancePowerStepIcon = new Sprite(470, 130, resources.purchaseChancePower, vboManager);
		 menuScene.attachChild(chancePowerStepIcon);
		 chancePowerStepIcon.setScale(0.65f);
		 
		 // Several icons share a position: pointDropIcon, cardSlotIcon and chancePowerIcon all sit at
		 // y 185. Everything is hidden before the current tier's set is shown, because showing
		 // without hiding first would stack icons from different tiers.
		 hideRowIcons();
		 showRowIconsForTier();
		 
	 }
	 
	 /**
	  * Hides all thirteen icons created in createRowIcons. A new icon must be added here too, or
	  * it stays visible on every tier.
	  */
	 private void hideRowIcons()
	 {
		 freezeIcon.setVisible(false);
		 confuseIcon.setVisible(false);
		 pointDropIcon.setVisible(false);
		 clearDeckIcon.setVisible(false);
		 cardSlotIcon.setVisible(false);
		 strengthIcon.setVisible(false);
		 immunityIcon.setVisible(false);
		 resistanceIcon.setVisible(false);
		 attackChanceIcon.setVisible(false);
		 attackChanceStepIcon.setVisible(false);
		 chancePowerIcon.setVisible(false);
		 chancePowerStepIcon.setVisible(false);
		 timerIcon.setVisible(false);
		 
	 }
	 
	 /**
	  * Shows the icon set for the current tier only; tiers 5 and 6 and any other value show none.
	  * It assumes hideRowIcons ran first, since it never hides anything itself.
	  */
	 private void showRowIconsForTier(){
		 
		 switch(tier){
			 case 1: cardSlotIcon.setVisible(true); immunityIcon.setVisible(true); break;
			 case 2: 
				 freezeIcon.setVisible(true); 
				 confuseIcon.setVisible(true); 
				 pointDropIcon.setVisible(true); 
				 clearDeckIcon.setVisible(true); 
				 resistanceIcon.setVisible(true); strengthIcon.setVisible(true); break;
			 case 3: timerIcon.setVisible(true); break;
			 case 4: attackChanceIcon.setVisible(true); attackChanceStepIcon.setVisible(true);
			 chancePowerIcon.setVisible(true); chancePowerStepIcon.setVisible(true); break;
			 default: break;
		 }
		 
		 
	 }
	 

	 /**
	  * Rebuilds the page for the current tier from the loaded fields: tier label, icons, then
	  * every row through setItemRow. Each cash purchase in handleItemPurchase updates a field and
	  * calls this, so the next offer appears. Tiers 1 to 6 write all six rows, except that tier 1
	  * row 3 is skipped when cardSlots is outside 1 to 5. Any other tier value only updates the
	  * label and hides icons, leaving the rows as they were.
	  */
	 final void refreshItems(){
		 tierLabel.setText(tier + " / " + "6");
		 // This is the same hide-then-show order as in createRowIcons. It is needed on every tier
		 // change because icons from different tiers overlap.
		 hideRowIcons();
		 showRowIconsForTier(); 
		 
		 // The default case comes first, which Java allows; it catches any tier outside 1 to 6.
		 switch(tier){
		 
		 default:
			 break;
		 case 1:
			 //Buy a life with Kwik Kash: position 1
			 setItemRow(0, "Purchase Life", "Recharge more lives to stay in the game by purchasing with Kwik Kash", "2000", 0, 0, 1000);
			 
			 //Buy a life with money: position 2
			 setItemRow(1, "Purchase Life", "Recharge more lives to stay in the game by purchasing with money", "USD $0.99", 1, 0, 1001);
			 
			 //Point multiplier purchase: position 3
				switch(multiplier){
					// The cases are listed out of order, which a switch ignores; it offers the
					// next multiplier step for the current one: 1 gives key 2001, 2 gives 2002, 3
					// gives 2003, 4 gives 2004, 5 gives 2005, 10 gives 2006 and 20 gives 2007.
					case 10: setItemRow(2, "Point Multiplier (20x)", "Multiply your points with each card matched by five times", "USD $0.99", 1, 6, 2006); break;
					
					case 2: setItemRow(2, "Point Multiplier (3x)", "Multiply your points with each card matched by three times", "USD $0.99", 1, 2, 2002); break;
					case 3: setItemRow(2, "Point Multiplier (4x)", "Multiply your points with each card matched by four times", "USD $0.99", 1, 3, 2003); break;
					case 4: setItemRow(2, "Point Multiplier (5x)", "Multiply your points with each card matched by five times", "USD $0.99", 1, 4, 2004); break;
					case 5: setItemRow(2, "Point Multiplier (10x)", "Multiply your points with each card matched by ten times", "USD $0.99", 1, 5, 2005); break;
					case 1: setItemRow(2, "Point Multiplier (2x)", "Multiply your points with each card matched by two times", "USD $0.99", 1, 1, 2001); break;
					case 20: setItemRow(2, "Point Multiplier (50x)", "Multiply your points with each card matched by fifty times", "USD $0.99", 1, 7, 2007); break;
					
					// Any multiplier outside those steps shows a Maxed row with key 0 and currency
					// 3, so the coin is hidden and a tap buys nothing.
					default: setItemRow(2, "Point Multiplier (50x)", "Multiply your points with each card matched by fifty times", " Maxed", 3, 2, 0);
					break;
				}

			 //Card slot purchase: position 4
			 switch(cardSlots){
				// cardSlots n offers slot n + 1 under key 3000 + n, at 1000, 2500, 5000 and 10000;
				// at 5 the row shows Maxed with key 0. Example: cardSlots 2 offers the 3rd slot,
				// key 3002, for 2500.
				case 1: setItemRow(3, "2nd Card Slot Open", "Opening up your second slot will deal you another card giving you more chances to match", "1000", 0, 1, 3001); break;
				case 2: setItemRow(3, "3rd Card Slot Open", "Opening up your third slot will deal you another card giving you more chances to match", "2500", 0, 2, 3002); break;
				case 3: setItemRow(3, "4th Card Slot Open", "Opening up your fourth slot will deal you another card giving you more chances to match", "5000", 0, 3, 3003); break;
				case 4: setItemRow(3, "5th Card Slot Open", "Opening up your fifth slot will deal you another card giving you more chances to match", "10000", 0, 4, 3004); break;
				case 5: setItemRow(3, "Card Slot Maxed", "Opening up an additional slot will deal you another card giving you more chances to match", "Maxed", 2, 5, 0); break;
			
			 }
			
				// Purchased rows use currency 2 and key 0, so they show text only and do nothing
				// when tapped.
				if(attackImmunity == true)
				{
					setItemRow(4, "Immune to Attack", "This will make you immune to attacks.  This includes your cards freezing, points drop and clearing your deck", "Purchased", 2, 5, 0);			
				}else
				{
					//$.99 for Attack Immunity
					setItemRow(4, "Immune to Attack", "This will make you immune to attacks.  This includes your cards freezing, points drop and clearing your deck", "USD $0.99", 1, 0, 5001);			
				}
				
			
				if(adRemoved == true)
				{
					
					setItemRow(5, "Advertising Removal", "This purchase will remove advertising from the screen and will remove video advertising", "Purchased", 2, 5, 0);			

				}else
				{
					//$.99 for Ad Removal
					setItemRow(5, "Advertising Removal", "This purchase will remove advertising from the screen and will remove video advertising", "USD $0.99", 1, 0, 7001);			

				}
				
			 break;
		 case 2:
			
			switch(resistanceLevel){
				// Resistance level N offers key 8000 + N; prices rise from 1200 at level 1 to
				// 300000 at level 10. Any value outside 1 to 10 takes the default Maxed row with
				// key 0.
				case 10: setItemRow(0, "Power Resistance Level 10", "Strengthen your resistance to your opponent's attacks with this upgrade", Integer.toString(300000), 0, 4, 8010); break;
				case 9: setItemRow(0, "Power Resistance Level 9", "Strengthen your resistance to your opponent's attacks with this upgrade", Integer.toString(200000), 0, 4, 8009); break;
				case 8: setItemRow(0, "Power Resistance Level 8", "Strengthen your resistance to your opponent's attacks with this upgrade", Integer.toString(150000), 0, 4, 8008); break;
				case 7: setItemRow(0, "Power Resistance Level 7", "Strengthen your resistance to your opponent's attacks with this upgrade", Integer.toString(100000), 0, 4, 8007); break;
				case 6: setItemRow(0, "Power Resistance Level 6", "Strengthen your resistance to your opponent's attacks with this upgrade", Integer.toString(50000), 0, 4, 8006); break;
				case 5: setItemRow(0, "Power Resistance Level 5", "Strengthen your resistance to your opponent's attacks with this upgrade", Integer.toString(25000), 0, 4, 8005); break;
				case 4: setItemRow(0, "Power Resistance Level 4", "Strengthen your resistance to your opponent's attacks with this upgrade", Integer.toString(10000), 0, 4, 8004); break;
				case 3: setItemRow(0, "Power Resistance Level 3", "Strengthen your resistance to your opponent's attacks with this upgrade", Integer.toString(5000), 0, 3, 8003); break;
				case 2: setItemRow(0, "Power Resistance Level 2", "Strengthen your resistance to your opponent's attacks with this upgrade", Integer.toString(2500), 0, 2, 8002); break;
				case 1: setItemRow(0, "Power Resistance Level 1", "Strengthen your resistance to your opponent's attacks with this upgrade", Integer.toString(1200), 0, 1, 8001); break;
				default: 
					setItemRow(0, "Power Resistance", "Strengthen your resistance to your opponent's attacks with this upgrade", "Maxed", 2, 1, 0);
					break;
			 	
			}
			
			//Freeze in the second position.
				if(freezeUnlocked){
					// Each refill row is priced only while its attack is unlocked. Otherwise it
					// shows Locked with currency 3 and key 0, so a tap buys nothing.
					setItemRow(1, "Freeze Refill (+5)", "Recharge your freeze attacks.  Refills 5 with a max of 50", "9000", 0, 0, 9002);
				}else{
					setItemRow(1, "Freeze Refill (+5)", "Recharge your freeze attacks.  Refills 5 with a max of 50", "Locked", 3, 0, 0);
				}
				

				//Confuse in the third position.
				if(confuseUnlocked){
					setItemRow(2, "Confuse Refill (+5)", "Recharge your confusion attacks.  Refills 5 with a max of 50", "2000", 0, 0, 10002);
				}else{
					//Otherwise, not unlocked.
					setItemRow(2, "Confuse Refill (+5)", "Recharge your confusion attacks.  Refills 5 with a max of 50", "Locked", 3, 0, 0);
				}

				//Point drop in the fourth position.
				if(pointDropUnlocked){
					setItemRow(3, "Point Drop Refill (+5)", "Recharge your drop point attacks.  Refills 5 with a max of 50", "5000", 0, 0, 11002);
				}else{
					//Otherwise, not unlocked.
					setItemRow(3, "Point Drop Refill (+5)", "Recharge your point drop attacks.  Refills 5 with a max of 50", "Locked", 3, 0, 0);
				}
				
				//Clear deck in the fifth position.
				if(clearDeckUnlocked){
					setItemRow(4, "Clear Deck Refill (+5)", "Recharge your clear deck attacks.  Refills 5 with a max of 50", "12000", 0, 0, 12002);
				}else{
					//Otherwise, not unlocked.
					setItemRow(4, "Clear Deck Refill (+5)", "Recharge your clear deck attacks.  Refills 5 with a max of 50", "Locked", 3, 0, 0);
				}

				//Strength upgrades for computer attacks, locked until any attack is unlocked
				if(freezeUnlocked || confuseUnlocked || clearDeckUnlocked || pointDropUnlocked){
					
					switch(strengthLevel){
						// Strength level N offers key 13000 + N at the same price ladder as
						// resistance; any other level shows Maxed.
						case 10: setItemRow(5, "Attack Power Level 10", "Increase the power of your attacks by upgrading with this.", Integer.toString(300000), 0, 9, 13010); break;
						case 9: setItemRow(5, "Attack Power Level 9", "Increase the power of your attacks by upgrading with this.", Integer.toString(200000), 0, 9, 13009); break;
						case 8: setItemRow(5, "Attack Power Level 8", "Increase the power of your attacks by upgrading with this.", Integer.toString(150000), 0, 8, 13008); break;
						case 7: setItemRow(5, "Attack Power Level 7", "Increase the power of your attacks by upgrading with this.", Integer.toString(100000), 0, 7, 13007); break;
						case 6: setItemRow(5, "Attack Power Level 6", "Increase the power of your attacks by upgrading with this.", Integer.toString(50000), 0, 6, 13006); break;
						case 5: setItemRow(5, "Attack Power Level 5", "Increase the power of your attacks by upgrading with this.", Integer.toString(25000), 0, 5, 13005); break;
						case 4: setItemRow(5, "Attack Power Level 4", "Increase the power of your attacks by upgrading with this.", Integer.toString(10000), 0, 4, 13004); break;
						case 3: setItemRow(5, "Attack Power Level 3", "Increase the power of your attacks by upgrading with this.", Integer.toString(5000), 0, 3, 13003); break;
						case 2: setItemRow(5, "Attack Power Level 2", "Increase the power of your attacks by upgrading with this.", Integer.toString(2500), 0, 2, 13002); break;
						case 1: setItemRow(5, "Attack Power Level 1", "Increase the power of your attacks by upgrading with this.", Integer.toString(1200), 0, 1, 13001); break;
						default:
							setItemRow(5, "Attack Power Level", "Increase the power of your attacks by upgrading with this.", "Maxed", 2, 1, 0);
							break;
					}
					
					
				}else{
					//If not unlocked yet.
					setItemRow(5, "Attack Power Level 1", "Increase the power of your attacks by upgrading with this.", "Locked", 3, 1, 0);
				}
				
			 break;
		 case 3:
			 
			 //Cool down upgrades, locked until any attack is unlocked
			 if(freezeUnlocked || confuseUnlocked || clearDeckUnlocked || pointDropUnlocked){
					
				 switch(cooldownLevel){
					// Cooldown level N offers key 14000 + N for N from 1 to 5; any other level
					// shows Maxed.
					case 5: setItemRow(0, "Power Cooldown Level 5", "Reduce the recharge time to use your attack.  This allows you to attack faster", Integer.toString(25000), 0, 5, 14005); break;
					case 4: setItemRow(0, "Power Cooldown Level 4", "Reduce the recharge time to use your attack.  This allows you to attack faster", Integer.toString(10000), 0, 4, 14004); break;
					case 3: setItemRow(0, "Power Cooldown Level 3", "Reduce the recharge time to use your attack.  This allows you to attack faster", Integer.toString(5000), 0, 3, 14003); break;
					case 2: setItemRow(0, "Power Cooldown Level 2", "Reduce the recharge time to use your attack.  This allows you to attack faster", Integer.toString(2500), 0, 2, 14002); break;
					case 1: setItemRow(0, "Power Cooldown Level 1", "Reduce the recharge time to use your attack.  This allows you to attack faster", Integer.toString(1200), 0, 1, 14001); break;
					default: 
						setItemRow(0, "Power Cooldown Level 5", "Reduce the recharge time to use your attack.  This allows you to attack faster", "Maxed", 2, 1, 0);
						break;
				 	
				 }
			 }else{
					//If not unlocked yet.
					setItemRow(0, "Power Cooldown Level 1", "Reduce the recharge time to use your attack.  This allows you to attack faster", "Locked", 3, 1, 0);
				}
					
			
			
			
			 if(instantShuffle == true)
			 {
				
				setItemRow(1, "Instant Deck Shuffle", "Get rid of the deck reload cool down time and have a fresh deck ready in an instant", "Purchased", 2, 5, 0);
			
			 }else
			 {

				setItemRow(1, "Instant Deck Shuffle", "Get rid of the deck reload cool down time and have a fresh deck ready in an instant", "USD $0.99", 1, 0, 6001);
				
			 }
			
			 if(allSlotScore == true){

				setItemRow(2, "All Slot Score Power", "This purchase scores and matches all cards in the center with the card you place", "Purchased", 2, 0, 0);
				
			}else{
				 
				setItemRow(2, "All Slot Score Power", "This purchase scores and matches all cards in the center with the card you place", "USD $0.99", 1, 0, 4001);
			 }
			
			 // Any red joker chance other than 100 offers the paid jump to 100 under key 15001.
			 if (redJokerChance != 100){
				 
				 //Red Joker chance
							setItemRow(3, "Red Joker Chance 100%", "100 percent chance to get a red joker each team your deck is shuffled.  A joker allows you to match on any card and gives you 10x the points", "USD $0.99", 1, 0, 15001);
						
			 }else{
				setItemRow(3, "Red Joker Chance 100%", "100 percent chance to get a red joker each team your deck is shuffled.  A joker allows you to match on any card and gives you 10x the points", "Purchased", 2, 0, 0);

			 }
			
			// Each case offers the next red step, and the matching cash case in handleItemPurchase
			// stores that step. Example: chance 10 offers 25% under key 15005 for 25000; buying it
			// sets redJokerChance to 25, and the next refresh offers 50% under key 15006.
			switch(redJokerChance){
			 
			 case 0: setItemRow(4, "Red Joker Chance 1%", "1 percent chance to get a red joker each team your deck is shuffled.  A joker allows you to match on any card and gives you 10x the points", "1000", 0, 1, 15002); break;
			 case 1: setItemRow(4, "Red Joker Chance 5%", "5 percent chance to get a red joker each team your deck is shuffled.  A joker allows you to match on any card and gives you 10x the points", "5000", 0, 1, 15003); break;
			 case 5: setItemRow(4, "Red Joker Chance 10%", "10 percent chance to get a red joker each team your deck is shuffled.  A joker allows you to match on any card and gives you 10x the points", "10000", 0, 1, 15004); break;
			 case 10: setItemRow(4, "Red Joker Chance 25%", "25 percent chance to get a red joker each team your deck is shuffled.  A joker allows you to match on any card and gives you 10x the points", "25000", 0, 1, 15005); break;
			 case 25: setItemRow(4, "Red Joker Chance 50%", "50 percent chance to get a red joker each team your deck is shuffled.  A joker allows you to match on any card and gives you 10x the points", "50000", 0, 1, 15006); break;
			 case 50: setItemRow(4, "Red Joker Chance 75%", "75 percent chance to get a red joker each team your deck is shuffled.  A joker allows you to match on any card and gives you 10x the points", "100000", 0, 1, 15007); break;
			 default:
				 setItemRow(4, "Red Joker Chance 75%", "75 percent chance to get a red joker each team your deck is shuffled.  A joker allows you to match on any card and gives you 10x the points", "Maxed", 2, 1, 0); break;

			 	
			}
			
			// The black joker paid row sits on tier 3 row 5, while its cash steps are on tier 4
			// row 0.
			if (blackJokerChance != 100){
				 
				 //Black Joker chance
							setItemRow(5, "Black Joker Chance 100%", "100 percent chance to get a black joker each team your deck is shuffled.  A joker allows you to match on any card and gives you 10x the points", "USD $0.99", 1, 0, 16001);
						
			 }else{
				setItemRow(5, "Black Joker Chance 100%", "100 percent chance to get a black joker each team your deck is shuffled.  A joker allows you to match on any card and gives you 10x the points", "Purchased", 2, 0, 0);

			 }
			
			break;  
		 case 4:	
			// Same step table as the red joker, under keys 16002 to 16007.
			switch(blackJokerChance){
			
				 case 0: setItemRow(0, "Black Joker Chance 1%", "1 percent chance to get a black joker each team your deck is shuffled.  A joker allows you to match on any card and gives you 10x the points", "1000", 0, 1, 16002); break;
				 case 1: setItemRow(0, "Black Joker Chance 5%", "5 percent chance to get a black joker each team your deck is shuffled.  A joker allows you to match on any card and gives you 10x the points", "5000", 0, 1, 16003); break;
				 case 5: setItemRow(0, "Black Joker Chance 10%", "10 percent chance to get a black joker each team your deck is shuffled.  A joker allows you to match on any card and gives you 10x the points", "10000", 0, 1, 16004); break;
				 case 10: setItemRow(0, "Black Joker Chance 25%", "25 percent chance to get a black joker each team your deck is shuffled.  A joker allows you to match on any card and gives you 10x the points", "25000", 0, 1, 16005); break;
				 case 25: setItemRow(0, "Black Joker Chance 50%", "50 percent chance to get a black joker each team your deck is shuffled.  A joker allows you to match on any card and gives you 10x the points", "50000", 0, 1, 16006); break;
				 case 50: setItemRow(0, "Black Joker Chance 75%", "75 percent chance to get a black joker each team your deck is shuffled.  A joker allows you to match on any card and gives you 10x the points", "100000", 0, 1, 16007); break;
				 default:
					 setItemRow(0, "Black Joker Chance 75%", "75 percent chance to get a black joker each team your deck is shuffled.  A joker allows you to match on any card and gives you 10x the points", "Maxed", 2, 1, 0); break;
	
			}
			// Any attack chance other than 10 offers the paid row under key 17001.
			if(attackChance != 10)
			{
								
				setItemRow(1, "Attack Chance 10%", "10 percent chance to absorb an opponent's points or attacks which include freezeing, confusing, clearing their deck, and dropping points", "USD $0.99", 1, 0, 17001);
				
			}else
			{
				setItemRow(1, "Attack Chance 10%", "10 percent chance to get a black joker each team your deck is shuffled.  A joker allows you to match on any card and gives you 10x the points", "Purchased", 2, 0, 0);

			}
			
			// Chance values 0 to 6 offer the next percent under keys 17002 to 17008. Buying the
			// first step (17002) also sets attackPower to 1, which moves row 4 below from Locked
			// to its first priced step.
			switch(attackChance){
			
					case 0: setItemRow(2, "Attack Chance 1%","1 percent chance to absorb an opponent's points or attacks which include freezeing, confusing, clearing their deck, and dropping points", "1000", 0, 1, 17002); break;
					case 1: setItemRow(2, "Attack Chance 2%","2 percent chance to absorb an opponent's points or attacks which include freezeing, confusing, clearing their deck, and dropping points", "5000", 0, 1, 17003); break;
					case 2: setItemRow(2, "Attack Chance 3%","3 percent chance to absorb an opponent's points or attacks which include freezeing, confusing, clearing their deck, and dropping points", "10000", 0, 1, 17004); break;
					case 3: setItemRow(2, "Attack Chance 4%","4 percent chance to absorb an opponent's points or attacks which include freezeing, confusing, clearing their deck, and dropping points", "25000", 0, 1, 17005); break;
					case 4: setItemRow(2, "Attack Chance 5%","5 percent chance to absorb an opponent's points or attacks which include freezeing, confusing, clearing their deck, and dropping points", "50000", 0, 1, 17006); break;
					case 5: setItemRow(2, "Attack Chance 6%","6 percent chance to absorb an opponent's points or attacks which include freezeing, confusing, clearing their deck, and dropping points", "75000", 0, 1, 17007); break;
					case 6: setItemRow(2, "Attack Chance 7%","7 percent chance to absorb an opponent's points or attacks which include freezeing, confusing, clearing their deck, and dropping points", "100000", 0, 1, 17008); break;
					
					default:
						setItemRow(2, "Attack Chance 7%", "7 percent chance to absorb an opponent's points or attacks which include freezeing, confusing, clearing their deck, and dropping points", "Maxed", 2, 1, 0); break;
	
					 	
				}
		// Any attack power other than 10 offers the paid row under key 18001.
		if(attackPower != 10)
			{
					setItemRow(3, "Attack Power 10", "Level 10 power attack chance power.  The higher the level, the more you can absorb from your opponent", "USD $0.99", 1, 0, 18001);
				
								
			}else{
				setItemRow(3, "Attack Power 10", "10 percent chance to get a black joker each team your deck is shuffled.  A joker allows you to match on any card and gives you 10x the points", "Purchased", 2, 0, 0);

			}
		
		
		switch(attackPower){
		
		// Power 0 shows Locked with key 0 until a first attack chance step is bought. Values 1 to
		// 6 each offer the next level under keys 18002 to 18007.
		case 0: setItemRow(4, "Attack Power 2", "Level 2 power attack chance power.  The higher the level, the more you can absorb from your opponent", "Locked", 2, 0, 0);	break;
		case 1: setItemRow(4, "Attack Power 2", "Level 2 power attack chance power.  The higher the level, the more you can absorb from your opponent", "5000", 0, 0, 18002);	break;
		case 2: setItemRow(4, "Attack Power 3", "Level 3 power attack chance power.  The higher the level, the more you can absorb from your opponent", "10000", 0, 0, 18003);	break;
		case 3: setItemRow(4, "Attack Power 4", "Level 4 power attack chance power.  The higher the level, the more you can absorb from your opponent", "25000", 0, 0, 18004);	break;
		case 4: setItemRow(4, "Attack Power 5", "Level 5 power attack chance power.  The higher the level, the more you can absorb from your opponent", "50000", 0, 0, 18005);	break;
		case 5: setItemRow(4, "Attack Power 6", "Level 6 power attack chance power.  The higher the level, the more you can absorb from your opponent", "75000", 0, 0, 18006);	break;
		case 6: setItemRow(4, "Attack Power 7", "Level 7 power attack chance power.  The higher the level, the more you can absorb from your opponent","100000", 0, 0, 18007);	break;
		
		default:
			setItemRow(4, "Attack Power 5", "Level 5 power attack chance power.  The higher the level, the more you can absorb from your opponent", "Maxed", 2, 0, 0);	
			break;
		}

		//Last row is empty on this tier.
			setItemRow(5, "", "", "", 1, 0, 0);
			break;
		 // All six rows of tier 5 sell in-game cash for money, under keys 19003, 19005, 19007,
		 // 19009, 19011 and 19012.
		 case 5:
			 //Kwik Kash packages bought with money
			 setItemRow(0, "5000 Kwik Kash", "Need Kwik Kash?  This purchase gives you 5000 Kwik Kash to get back to business", "USD $0.99", 1, 0, 19003);
			 setItemRow(1, "12000 Kwik Kash", "Need Kwik Kash?  This purchase gives you 12000 Kwik Kash to get back to business", "USD $1.99", 1, 0, 19005);
			 setItemRow(2, "25000 Kwik Kash", "Need Kwik Kash?  This purchase gives you 25000 Kwik Kash to get back to business", "USD $2.99", 1, 0, 19007);
			 setItemRow(3, "50000 Kwik Kash", "Need Kwik Kash?  This purchase gives you 50000 Kwik Kash to get back to business", "USD $3.99", 1, 0, 19009);
			 setItemRow(4, "120000 Kwik Kash", "Need Kwik Kash?  This purchase gives you 120000 Kwik Kash to get back to business", "USD $4.99", 1, 0, 19011);
			 setItemRow(5, "200000 Kwik Kash", "Need Kwik Kash?  This purchase gives you 200000 Kwik Kash to get back to business", "USD $5.99", 1, 0, 19012);
			 break;
		 // Tier 6 has three money packages (19013 to 19015); the three blank rows below hide rows
		 // 3 to 5.
		 case 6:
			 setItemRow(0, "300000 Kwik Kash", "Need Kwik Kash?  This purchase gives you 300000 Kwik Kash to get back to business", "USD $6.99", 1, 0, 19013);
			 setItemRow(1, "500000 Kwik Kash", "Need Kwik Kash?  This purchase gives you 500000 Kwik Kash to get back to business", "USD $7.99", 1, 0, 19014);
			 setItemRow(2, "1000000 Kwik Kash", "Need Kwik Kash?  This purchase gives you 1000000 Kwik Kash to get back to business", "USD $8.99", 1, 0, 19015);
			 setItemRow(3, "", "", "", 1, 0, 0);
			 setItemRow(4, "", "", "", 1, 0, 0);
			 setItemRow(5, "", "", "", 1, 0, 0);
			 break;
				
	}
	 }



	 /**
	  * Creates the child scene that holds the shop's rows and buttons and sets it over this scene.
	  * Binding on action down sends the rest of a gesture to the touch area the finger first
	  * landed on. With its background disabled, the backdrop attached to this scene stays visible
	  * below.
	  */
	 private void setUpMenuScene(){
		 menuScene = new Scene();
		 menuScene.setPosition(0, 0);
		 menuScene.setTouchAreaBindingOnActionDownEnabled(true);
		 menuScene.setBackgroundEnabled(false);
			//Notify the scene this is the listener.
		 menuScene.setOnSceneTouchListener(this);
		 
		 this.setChildScene(menuScene);
		   
	 }
		
	 /**
	  * Loads the player row, cash and lives, and builds the HUD layer. shopLayer is created first
	  * because every display entity below attaches to it. It reads the level and chance fields
	  * that refreshItems switches on, recharges lives when a cooldown check returns a negative
	  * value, and prepares the cash display, tier label, flash tint and message label.
	  */
	 private void loadPlayerData() 
	 {
		 shopLayer = new HUD();
		 
		 GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
		 Cursor cursor = sds.loadPlayerInfo(playerKey);
		 // cardslots is parsed from a string, so a non-numeric stored value throws
		 // NumberFormatException here.
		 cardSlots = Integer.parseInt(cursor.getString(cursor.getColumnIndex("cardslots")));
		 String currentCash = cursor.getString(cursor.getColumnIndex("currentcash"));
		 multiplier = cursor.getInt(cursor.getColumnIndex("multiplier"));
		 
		 redJokerChance = cursor.getInt(cursor.getColumnIndex("jokersdealtred"));
		 blackJokerChance = cursor.getInt(cursor.getColumnIndex("jokersdealtblack"));
		 blackJokerChance = cursor.getInt(cursor.getColumnIndex("jokersdealtblack"));
		 attackChance = cursor.getInt(cursor.getColumnIndex("attackchance"));
		 attackPower = cursor.getInt(cursor.getColumnIndex("attackpower"));
		 strengthLevel = cursor.getInt(cursor.getColumnIndex("powerstrengthlevel"));
		    cooldownLevel = cursor.getInt(cursor.getColumnIndex("powercooldownlevel"));
		    resistanceLevel = cursor.getInt(cursor.getColumnIndex("powersresistancelevel"));
		 
		 // Stored on a 0 to 10 style scale and divided by 10 before being set as the purchase
		 // sound volume; a stored 5 gives 0.5.
		 soundVolume = Float.parseFloat(cursor.getString(cursor.getColumnIndex("soundeffects")));		 
		 soundVolume = soundVolume / 10.0f;
		 resources.soundPurchase.setVolume(soundVolume);
		                    
		 cursor.close();
		 sds.close();		 
		 
		 
		 cashIcon = new Sprite(120, 430, resources.purchaseStoreCoins, vboManager);
		 shopLayer.attachChild(cashIcon);
		 
		 // Parsed from the string read above, after the cursor is closed, so the cursor's value is
		 // already held in currentCash.
		 cash =  Integer.parseInt(currentCash);
		 cashLabel = new Text(80, 415, resources.fontKrungthep, 
				 "Kwik Kash: 0123456789", new TextOptions(HorizontalAlign.LEFT), vboManager);
		 cashLabel.setAnchorCenter(0, 0);
		 cashLabel.setText("" + cash);
		 cashLabel.setScale(0.8f);
		 shopLayer.attachChild(cashLabel);
		 
		 
		 cashCurrencyIcon = new Sprite(50, 430, resources.purchaseCurrency, vboManager);
		 cashCurrencyIcon.setScale(0.7f);
		 shopLayer.attachChild(cashCurrencyIcon);
		    
		 //Checking lives cool down
		GameDataHelper livesHelper = new GameDataHelper(ResourceManager.getInstance().context);
		// The cooldown check returns a string that must parse as an int. A negative result makes
		// the next block call rechargePlayerStat for livesleft before getLivesLeft is read, so any
		// change it writes is seen by the lives read below.
		int cooldownReached = Integer.parseInt(livesHelper.getPlayerCooldownMinutes(playerKey, "LivesUpdateDate", 0.25f));
		 		 		 
		 if(cooldownReached < 0){

			 Integer.parseInt(livesHelper.rechargePlayerStat("livesleft", "LivesUpdateDate", "true", 0.25f, 5, playerKey));
		 		    	 
		 }
            
		 String currentLives = livesHelper.getLivesLeft(playerKey); 
		 livesHelper.close(); 
		 
		 // handleItemPurchase case 1000 compares this local count with 99 and raises it by one per
		 // cash life.
		 lives = Integer.parseInt(currentLives);
		 
		 // The starting "1 / 6" matches tier 1 from initScene. refreshItems rewrites the label
		 // from tier on every call.
		 tierLabel = new Text(camera.getCenterX(), 380, resources.fontTitleImpact,
					"Score for me You Won!: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
		 tierLabel.setAnchorCenter(0, 0);
		 // Matches tier 1, set at the top of initScene; refreshItems overwrites it with the real
		 // tier.
		 tierLabel.setText("1 / 6");
		 shopLayer.attachChild(tierLabel);
		 	
		 // Set once the HUD has its cash and tier entities, so those draw over menuScene from the
		 // first frame.
		 camera.setHUD(shopLayer);
		 // The grey tint covers the screen at 2.2 scale and starts hidden; playFlashEffect shows
		 // it.
		 flashEffect = new Sprite(390, 270, resources.purchaseBackgroundGray, vboManager);
		 shopLayer.attachChild(flashEffect);
		 flashEffect.setVisible(false);
		 flashEffect.setScale(2.2f);
		 
		 //GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA
		 flashEffect.setBlendFunction(770, 771);

		 // Fades the hidden tint from 1 to 0.8 over 0.1 seconds and removes itself;
		 // playFlashEffect clears modifiers and sets 0.8 again before showing it.
		 IEntityModifier flashFade = new AlphaModifier(0.1f, 1, 0.8f);
		 flashFade.setAutoUnregisterWhenFinished(true);
		 flashEffect.registerEntityModifier(flashFade);
		 
		 // Starts at x 115 with a wrap width of 620, centering each wrapped line of the message
		 // within that width.
		 messageLabel = new Text(115, camera.getCenterY() , resources.fontWhite50, "Score for me You Won!: 0123456789",
	        		new TextOptions(AutoWrap.WORDS, 620, HorizontalAlign.CENTER), vboManager);
		 messageLabel.setAnchorCenter(0, 0);
		 messageLabel.setText("");
		 shopLayer.attachChild(messageLabel);
		 
		 messageLabel.setBlendFunction(770, 771);

		 
	 }
	
		 
	/**
	 * Sets the flag locally and posts HideShopBannerTask to the UI thread. The stored flag is not
	 * changed here.
	 */
	final void onAdRemoved() 
	{
		adRemoved = true;
		resources.activity.runOnUiThread(new HideShopBannerTask(this));
    }
    
    /**
     * Acts only on a message holding the life product id followed by a colon. It adds one life
     * through GameDataHelper and shows the flash message. The local lives count used by case
     * 1000's cap of 99 is not changed here.
     */
    void onLifePurchased(String message){
    	 if(message.contains("com.velsatra_lifepurchase:")){
         	GameDataHelper livesHelper = new GameDataHelper(ResourceManager.getInstance().context);
             livesHelper.addLifeAndGetLives(playerKey); 
         	livesHelper.close();
         	playFlashEffect("+1 Life Purchased");  
         	        }
    }

	 /**
	  * Writes a purchase flag for purchaseProperty at cost 0 from the store result and returns it.
	  * If the profile holds the token, the flag is set true and true is returned; otherwise it is
	  * set false and false is returned, so an absent purchase clears a flag stored earlier. A new
	  * helper is opened and closed in each branch.
	  */
	 boolean storePurchase(PlayerProfile profile, String purchaseToken, String purchaseProperty) {
		boolean activatedFlag = false;
		 if(profile.hasPurchase(purchaseToken)){
		 GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
		 sds.spendCashSetFlagTrue(0, purchaseProperty, playerKey);
		 sds.close();
		 activatedFlag = true;
		 }else{
			 GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
			 sds.spendCashSetFlagFalse(0, purchaseProperty, playerKey);
			 sds.close();
		 }
		 return activatedFlag;

	}
	
	/**
	 * Carries out the purchase behind one row key. Local cash keys check cash against the price;
	 * on success they write the store, close the helper, call spendCash, update the matching
	 * field, show a message and, except for key 1000, call refreshItems. Not enough cash shows a
	 * message and changes nothing. Money keys call launchPurchase with the product id, request
	 * code 10001 and purchaseCallback, and change nothing locally here. Key 0 and unknown keys
	 * fall to the default and do nothing.
	 */
	void handleItemPurchase(int purchaseKey){
		
   	 	switch(purchaseKey){
    		case 1000: //Buy a Life
    			// The lives cap is checked before cash, so a full player is never charged.
    			if(lives < 99){
    				if(cash >= 2000){
    					
    		    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    		    		// The store write takes the 2000 price, and spendCash then takes the same
    		    		// 2000 from the local copy so the label matches.
    		    		sds.spendCashAndAddLife(2000, playerKey);
    					sds.close();
    		    		spendCash(2000);
    					lives++;
    					playFlashEffect("+1 Life Purchased");
    				}else
    					playFlashEffect("You need more Kwik Kash");
    			}else
    				playFlashEffect("Max Lives Purchased" + lives);
    			
    			break;
    			
    		case 1001:
    			// Only the purchase flow is started; the result returns through purchaseCallback.
    			ResourceManager.getInstance().signInHelper.launchPurchase(ResourceManager.getInstance().activity,
    					"com.velsatra_lifepurchase", 10001, purchaseCallback, "mypurchasetoken");
    			break;
    		case 2001:
    			ResourceManager.getInstance().signInHelper.launchPurchase(ResourceManager.getInstance().activity,
    	    					"com.velsatra_pointmultiplylevel1", 10001, purchaseCallback, "mypurchasetoken");
    			break;
    		case 2002:
    			ResourceManager.getInstance().signInHelper.launchPurchase(ResourceManager.getInstance().activity,
    					"com.velsatra_pointmultiplylevel2", 10001, purchaseCallback, "mypurchasetoken");
    			break;
			case 2003:
    			ResourceManager.getInstance().signInHelper.launchPurchase(ResourceManager.getInstance().activity,
    					"com.velsatra_pointmultiplylevel3", 10001, purchaseCallback, "mypurchasetoken");
    			break;
    		case 2004:
    			ResourceManager.getInstance().signInHelper.launchPurchase(ResourceManager.getInstance().activity,
    					"com.velsatra_pointmultiplylevel4", 10001, purchaseCallback, "mypurchasetoken");
    			break;
    		case 2005:
    			ResourceManager.getInstance().signInHelper.launchPurchase(ResourceManager.getInstance().activity,
    					"com.velsatra_pointmultiplylevel5", 10001, purchaseCallback, "mypurchasetoken");
    			break;
    		case 2006:
    			ResourceManager.getInstance().signInHelper.launchPurchase(ResourceManager.getInstance().activity,
    					"com.velsatra_pointmultiplylevel6", 10001, purchaseCallback, "mypurchasetoken");
    			break;
    		case 2007:
    			ResourceManager.getInstance().signInHelper.launchPurchase(ResourceManager.getInstance().activity,
    					"com.velsatra_pointmultiplylevel7", 10001, purchaseCallback, "mypurchasetoken");
    			break;
    		case 3001:
    			if(cash >= 1000){
        			
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		// The new slot count is passed as a string: from 1 slot this stores "2" while
    	    		// cardSlots goes to 2, so both agree.
    	    		sds.spendCashSetCardSlots(1000, playerKey, "2");
    				sds.close();
    	    		cardSlots++;
    	    		spendCash(1000);
    	    		playFlashEffect("2nd Slot opened!");
    	    		 		
    	    		refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    			
    			break;
    		case 3002:
    			if(cash >= 2500){
        			
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetCardSlots(2500, playerKey, "3");
    				sds.close();
    	    		cardSlots++;
    	    		spendCash(2500);
    	    		playFlashEffect("3rd Slot opened!");
    	    		
    	    		refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    			
    			break;
    		case 3003:
    			if(cash >= 5000){
        			
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetCardSlots(5000, playerKey, "4");
    				sds.close();
    	    		cardSlots++;
    	    		spendCash(5000);
    	    		playFlashEffect("4th Slot opened!");
    	    		
    	    		refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    			
    			break;
    		case 3004:	
    			if(cash >= 10000){
        			
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetCardSlots(10000, playerKey, "5");
    				sds.close();
    	    		cardSlots++;
    	    		spendCash(10000);
    	    		playFlashEffect("5th Slot opened!");
    	    		
    	    		refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    			
    			break;
    		case 4001:
    			ResourceManager.getInstance().signInHelper.launchPurchase(ResourceManager.getInstance().activity,
    					"com.velsatra_allslotscore", 10001, purchaseCallback, "mypurchasetoken");
    			break;
    		case 5001:
    			//Buy immunity 
    			ResourceManager.getInstance().signInHelper.launchPurchase(ResourceManager.getInstance().activity,
    					"com.velsatra_immunetoattacks", 10001, purchaseCallback, "mypurchasetoken");
    			
    			break;
    			
    		case 6001:
    			//Buy instant deck reload
    			ResourceManager.getInstance().signInHelper.launchPurchase(ResourceManager.getInstance().activity,
    					"com.velsatra_instantdeckreload", 10001, purchaseCallback, "mypurchasetoken");
    			
    			break;
    		case 7001:
    			//Remove advertising
    			ResourceManager.getInstance().signInHelper.launchPurchase(ResourceManager.getInstance().activity,
    					"com.velsatra_adremoval", 10001, purchaseCallback, "mypurchasetoken");
    			break;
    		case 8001: //Resistance
    			// Each resistance case passes the next level as the stored value: buying from
    			// level 1 stores 2 while resistanceLevel goes to 2. Case 8010 stores 15 while the
    			// local level becomes 11, which refreshItems shows as Maxed.
    			if(cash >= 1200){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetPlayerStat(1200, playerKey, 2, "powersresistancelevel");
    				sds.close();
    				spendCash(1200);
    				playFlashEffect("Your Powers Resistance increased");
    				resistanceLevel++;
    				refreshItems();
    				
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    			
    		case 8002: //Resistance
    			if(cash >= 2500){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetPlayerStat(2500, playerKey, 3, "powersresistancelevel");
    				sds.close();
    				spendCash(2500);
    				playFlashEffect("Your Powers Resistance increased");
    				resistanceLevel++;
    				refreshItems();
    				
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			             
    			break;
    			
    		case 8003: //Resistance
    			if(cash >= 5000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetPlayerStat(5000, playerKey, 4, "powersresistancelevel");
    				sds.close();
    				spendCash(5000);
    				playFlashEffect("Your Powers Resistance increased");
    				resistanceLevel++;
    				refreshItems();
    				
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 8004: //Resistance
    			if(cash >= 10000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetPlayerStat(10000, playerKey, 5, "powersresistancelevel");
    				sds.close();
    				spendCash(10000);
    				playFlashEffect("Your Powers Resistance increased");
    				resistanceLevel++;
    				refreshItems();
    				
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 8005: //Resistance
    			if(cash >= 25000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetPlayerStat(25000, playerKey, 6, "powersresistancelevel");
    				sds.close();
    				spendCash(25000);
    				playFlashEffect("Your Powers Resistance increased");
    				resistanceLevel++;
    				refreshItems();
    				
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 8006: //Resistance
    			if(cash >= 50000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetPlayerStat(50000, playerKey, 7, "powersresistancelevel");
    				sds.close();
    				spendCash(50000);
    				playFlashEffect("Your Powers Resistance increased");
    				resistanceLevel++;
    				refreshItems();
    				
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 8007: //Resistance
    			if(cash >= 100000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetPlayerStat(100000, playerKey, 8, "powersresistancelevel");
    				sds.close();
    				spendCash(100000);
    				playFlashEffect("Your Powers Resistance increased");
    				resistanceLevel++;
    				refreshItems();
    				
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 8008: //Resistance
    			if(cash >= 150000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetPlayerStat(150000, playerKey, 9, "powersresistancelevel");
    				sds.close();
    				spendCash(150000);
    				playFlashEffect("Your Powers Resistance increased");
    				resistanceLevel++;
    				refreshItems();
    				
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 8009: //Resistance
    			if(cash >= 200000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetPlayerStat(200000, playerKey, 10, "powersresistancelevel");
    				sds.close();
    				spendCash(200000);
    				playFlashEffect("Your Powers Resistance increased");
    				resistanceLevel++;
    				refreshItems();
    				
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 8010: //Resistance
    			if(cash >= 300000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetPlayerStat(300000, playerKey, 15, "powersresistancelevel");
    				sds.close();
    				spendCash(300000);
    				playFlashEffect("Your Powers Resistance increased");
    				resistanceLevel++;
    				refreshItems();
    				
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 9001: //Freeze Attack unlock purchase
    			if(cash >= 4500){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		// Setting freezeUnlocked locally lets refreshItems replace the Locked refill
    	    		// row with the 9000 refill and opens the strength and cooldown rows.
    	    		sds.purchasePower(4500, "freezecomputer", playerKey);
    				sds.close();
    				spendCash(4500);
    				freezeUnlocked = true;	
    				playFlashEffect("Freeze Attack Unlocked");
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 9002: //Refill Freeze
    			//Refill only while the stock is 50 or less.
    			if(freezeAmount < 51){
	    			if(cash >= 9000){
	    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
	    	    		sds.spendCashSetPowDenStock(9000, "freezecomputer", playerKey);
	    				sds.close();
	    				
	    				// Local stock follows the store write; it is not read back from the store.
	    				freezeAmount += 5;
	    				spendCash(9000);
	    				playFlashEffect("Freeze Attack Amount increased");
	    				refreshItems();
	    			}else
	    				playFlashEffect("You need more Kwik Kash");
    			}else
    				playFlashEffect("Maximum Limit of Powers Reached");
    				
    			
    			break;
    		// Same unlock pattern as freeze, for the confuse attack at 1000.
    		case 10001: //Confuse Attack Unlock
    			if(cash >= 1000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.purchasePower(1000, "confusecomputer", playerKey);
    				sds.close();
    				spendCash(1000);
    				confuseUnlocked = true;	
    				playFlashEffect("Confusion Attack Unlocked");
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 10002: //Refill Confuse Attack amount
    			//Refill only while the stock is 50 or less.
    			if(confuseAmount < 51){
	    			if(cash >= 2000){
	    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
	    	    		sds.spendCashSetPowDenStock(2000, "confusecomputer", playerKey);
	    				sds.close();
	    				spendCash(2000);
	    				confuseAmount += 5;
	    				
	    				playFlashEffect("Confuse Attack Amount has increased");
	    				refreshItems();
	    			}else
	    				playFlashEffect("You need more Kwik Kash");
    			}else
    				playFlashEffect("Maximum Limit of Powers Reached");
    				
    			
    			break;
    		// Same unlock pattern as freeze, for the point drop attack at 2500.
    		case 11001: //Point Drop Unlock
    			if(cash >= 2500){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.purchasePower(2500, "pointdropcomputer", playerKey);
    				sds.close();
    				spendCash(2500);
    				pointDropUnlocked = true;	
    				playFlashEffect("Point Drop Attack Unlocked");
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 11002: //Refill Point Drop Attack amount
    			//Refill only while the stock is 50 or less.
    			if(pointDropAmount < 51){
	    			if(cash >= 5000){
	    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
	    	    		sds.spendCashSetPowDenStock(5000, "pointdropcomputer", playerKey);
	    				sds.close();
	    				pointDropAmount += 5;
	    				spendCash(5000);
	    				playFlashEffect("Point Drop Attack Amount increased");
	    				refreshItems();
	    			}else
	    				playFlashEffect("You need more Kwik Kash");
    			}else
    				playFlashEffect("Maximum Limit of Powers Reached");
    				
    			
    			break;
    		// Same unlock pattern as freeze, for the clear deck attack at 6000.
    		case 12001: //Clear Deck unlock
    			if(cash >= 6000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.purchasePower(6000, "cleardeck", playerKey);
    				sds.close();
    				spendCash(6000);
    				clearDeckUnlocked = true;	
    				playFlashEffect("Clear Deck Attack Unlocked");
    				
    				refreshItems();
    				
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 12002: //Refill Clear Deck Attack amount
    			//Refill only while the stock is 50 or less.
    			if(clearDeckAmount < 51){
	    			if(cash >= 12000){
	    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
	    	    		sds.spendCashSetPowDenStock(12000, "cleardeck", playerKey);
	    				sds.close();
	    				spendCash(12000);
	    				clearDeckAmount += 5;
	    				playFlashEffect("Clear Card Attack Amount has increased");
	    				refreshItems();
	    			}else
	    				playFlashEffect("You need more Kwik Kash");
    			}else
    				playFlashEffect("Maximum Limit of Powers Reached");
    				
    			
    			break;
    		case 13001: //Strength power
    			// Strength follows the resistance pattern: the stored value is the next level (2
    			// to 10), and the last case stores 15 while the local level becomes 11 and shows
    			// Maxed.
    			if(cash >= 1200){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetPlayerStat(1200, playerKey, 2, "powerstrengthlevel");
    				sds.close();
    				strengthLevel++;			
    				spendCash(1200);
    				playFlashEffect("Your Power Strength has increased");
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break; 
    		case 13002: //Strength power
    			if(cash >= 2500){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetPlayerStat(2500, playerKey, 3, "powerstrengthlevel");
    				sds.close();
    				strengthLevel++;			
    				spendCash(2500);
    				playFlashEffect("Your Power Strength has increased");
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 13003: //Strength power
    			if(cash >= 5000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetPlayerStat(5000, playerKey, 4, "powerstrengthlevel");
    				sds.close();
    				strengthLevel++;			
    				spendCash(5000);
    				playFlashEffect("Your Power Strength has increased");
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break; 
    		case 13004: //Strength power
    			if(cash >= 10000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetPlayerStat(10000, playerKey, 5, "powerstrengthlevel");
    				sds.close();
    				strengthLevel++;			
    				spendCash(10000);
    				playFlashEffect("Your Power Strength has increased");
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 13005: //Strength power
    			if(cash >= 25000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetPlayerStat(25000, playerKey, 6, "powerstrengthlevel");
    				sds.close();
    				strengthLevel++;			
    				spendCash(25000);
    				playFlashEffect("Your Power Strength has increased");
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 13006: //Strength power
    			if(cash >= 50000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetPlayerStat(50000, playerKey, 7, "powerstrengthlevel");
    				sds.close();
    				strengthLevel++;			
    				spendCash(50000);
    				playFlashEffect("Your Power Strength has increased");
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break; 
    		case 13007: //Strength power
    			if(cash >= 100000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetPlayerStat(100000, playerKey, 8, "powerstrengthlevel");
    				sds.close();
    				strengthLevel++;			
    				spendCash(100000);
    				playFlashEffect("Your Power Strength has increased");
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 13008: //Strength power
    			if(cash >= 150000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetPlayerStat(150000, playerKey, 9, "powerstrengthlevel");
    				sds.close();
    				strengthLevel++;			
    				spendCash(150000);
    				playFlashEffect("Your Power Strength has increased");
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 13009: //Strength power
    			if(cash >= 200000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetPlayerStat(200000, playerKey, 10, "powerstrengthlevel");
    				sds.close();
    				strengthLevel++;			
    				spendCash(200000);
    				playFlashEffect("Your Power Strength has increased");
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 13010: //Strength power
    			if(cash >= 300000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetPlayerStat(300000, playerKey, 15, "powerstrengthlevel");
    				sds.close();
    				strengthLevel++;			
    				spendCash(300000);
    				playFlashEffect("Your Power Strength has increased");
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break; 
    		case 14001: //Cool down upgrades
    			// The cooldown cases store 2 to 6 while cooldownLevel goes from 1 to 6; a level of
    			// 6 matches no priced case and shows Maxed.
    			if(cash >= 1200){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetPlayerStat(1200, playerKey, 2, "powercooldownlevel");
    				sds.close();				
    				spendCash(1200);
    				playFlashEffect("Your Powers cool down will now decrease");
    				cooldownLevel++;
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 14002: //Cool down upgrades
    			if(cash >= 2500){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetPlayerStat(2500, playerKey, 3, "powercooldownlevel");
    				sds.close();				
    				spendCash(2500);
    				playFlashEffect("Your Powers cool down will now decrease");
    				cooldownLevel++;
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 14003: //Cool down upgrades
    			if(cash >= 5000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetPlayerStat(5000, playerKey, 4, "powercooldownlevel");
    				sds.close();				
    				spendCash(5000);
    				playFlashEffect("Your Powers cool down will now decrease");
    				cooldownLevel++;
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 14004: //Cool down upgrades
    			if(cash >= 10000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetPlayerStat(10000, playerKey, 5, "powercooldownlevel");
    				sds.close();				
    				spendCash(10000);
    				playFlashEffect("Your Powers cool down will now decrease");
    				cooldownLevel++;
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 14005: //Cool down upgrades
    			if(cash >= 25000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetPlayerStat(25000, playerKey, 6, "powercooldownlevel");
    				sds.close();				
    				spendCash(25000);
    				playFlashEffect("Your Powers cool down will now decrease");
    				cooldownLevel++;
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 15001: //Immediate Red Joker purchase.
    			ResourceManager.getInstance().signInHelper.launchPurchase(ResourceManager.getInstance().activity,
    					"com.velsatra_redjoker", 10001, purchaseCallback, "mypurchasetoken");
    			
    			break;
    		case 15002:
    			if(cash >= 1000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		// The stored value is the new percent, and the local field is set to the same
    	    		// number so the next refresh moves to the next step.
    	    		sds.spendCashSetJokersRed(1000, playerKey, 1);
    				sds.close();
    				spendCash(1000);
    				
    				playFlashEffect("Red Joker Chance increased to 1%");
    				redJokerChance = 1;
    				
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 15003:
    			if(cash >= 5000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetJokersRed(5000, playerKey, 5);
    				sds.close();
    				spendCash(5000);
    				redJokerChance = 5;
    				// refreshItems runs before the message here and after it in nearby cases; the
    				// order does not matter, because the message only touches the flash entities
    				// on shopLayer.
    				refreshItems();
    				playFlashEffect("Red Joker Chance increased to 5%");
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 15004:
    			if(cash >= 10000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetJokersRed(10000, playerKey, 10);
    				sds.close();
    				spendCash(10000);
    				redJokerChance = 10;
    				refreshItems();
    				playFlashEffect("Red Joker Chance increased to 10%");
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 15005:
    			if(cash >= 25000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetJokersRed(25000, playerKey, 25);
    				sds.close();
    				spendCash(25000);
    				
    				playFlashEffect("Red Joker Chance increased to 25%");
    				redJokerChance = 25;
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 15006:
    			if(cash >= 50000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetJokersRed(50000, playerKey, 50);
    				sds.close();
    				spendCash(50000);
    				
    				playFlashEffect("Red Joker Chance increased to 50%");
    				redJokerChance = 50;
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 15007:
    			if(cash >= 100000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetJokersRed(100000, playerKey, 75);
    				sds.close();
    				spendCash(100000);
    				
    				playFlashEffect("Red Joker Chance increased to 75%");
    				redJokerChance = 75;
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 16001: //Immediate Black Joker purchase.
    			
    			ResourceManager.getInstance().signInHelper.launchPurchase(ResourceManager.getInstance().activity,
    					"com.velsatra_blackjoker", 10001, purchaseCallback, "mypurchasetoken");
    			
    			break;	
    		case 16002:
    			if(cash >= 1000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		// Black joker steps mirror the red ones: each case stores and sets the percent
    	    		// that the next refresh looks up.
    	    		sds.spendCashSetJokersBlack(1000, playerKey, 1);
    				sds.close();
    				spendCash(1000);
    				
    				playFlashEffect("Black Joker Chance increased to 1%");
    				blackJokerChance = 1;
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 16003:
    			if(cash >= 5000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetJokersBlack(5000, playerKey, 5);
    				sds.close();
    				spendCash(5000);
    				
    				playFlashEffect("Black Joker Chance increased to 5%");
    				blackJokerChance = 5;
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 16004:
    			if(cash >= 10000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetJokersBlack(10000, playerKey, 10);
    				sds.close();
    				spendCash(10000);
    				
    				playFlashEffect("Black Joker Chance increased to 10%");
    				blackJokerChance = 10;
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 16005:
    			if(cash >= 25000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetJokersBlack(25000, playerKey, 25);
    				sds.close();
    				spendCash(25000);
    				
    				playFlashEffect("Black Joker Chance increased to 25%");
    				blackJokerChance = 25;
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 16006:
    			if(cash >= 50000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetJokersBlack(50000, playerKey, 50);
    				sds.close();
    				spendCash(50000);
    				
    				playFlashEffect("Black Joker Chance increased to 50%");
    				blackJokerChance = 50;
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 16007:
    			if(cash >= 100000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetJokersBlack(100000, playerKey, 75);
    				sds.close();
    				spendCash(100000);
    				
    				playFlashEffect("Black Joker Chance increased to 75%");
    				blackJokerChance = 75;
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 17001: //Chance upgrade purchase
    			
    			ResourceManager.getInstance().signInHelper.launchPurchase(ResourceManager.getInstance().activity,
    					"com.velsatra_attackchance", 10001, purchaseCallback, "mypurchasetoken");
    			
    			break;
    		case 17002:
    			if(cash >= 1000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		// Two writes: the chance step with its 1000 price, then attack power 1 at cost
    	    		// 0. Setting attackPower to 1 locally moves tier 4 row 4 from Locked to its
    	    		// first priced step.
    	    		sds.spendCashSetAttackChance(1000, playerKey, 1);
    	    		sds.spendCashSetAttackPower(0, playerKey, 1);
    				sds.close();
    				
    				playFlashEffect("Attack Chance Increased to 1%");
    				spendCash(1000);
    				attackChance = 1;
    				attackPower = 1;
    				refreshItems();
    				
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 17003:
    			if(cash >= 5000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetAttackChance(5000, playerKey, 2);
    				sds.close();
    				spendCash(5000);
    				
    				playFlashEffect("Attack Chance Increased to 2%");
    				attackChance = 2;
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 17004:
    			if(cash >= 10000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetAttackChance(10000, playerKey, 3);
    				sds.close();
    				spendCash(10000);
    				
    				playFlashEffect("Attack Chance Increased to 3%");
    				attackChance = 3;
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 17005:
    			if(cash >= 25000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetAttackChance(25000, playerKey, 4);
    				sds.close();
    				spendCash(25000);
    				
    				playFlashEffect("Attack Chance Increased to 4%");
    				attackChance = 4;
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 17006:
    			if(cash >= 50000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetAttackChance(50000, playerKey, 5);
    				sds.close();
    				spendCash(50000);
    				
    				playFlashEffect("Attack Chance Increased to 5%");
    				attackChance = 5;
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 17007:
    			if(cash >= 75000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetAttackChance(75000, playerKey, 6);
    				sds.close();
    				spendCash(75000);
    				
    				playFlashEffect("Attack Chance Increased to 6%");
    				attackChance = 6;
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 17008:
    			if(cash >= 100000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetAttackChance(100000, playerKey, 7);
    				sds.close();
    				spendCash(100000);
    				
    				playFlashEffect("Attack Chance Increased to 7%");
    				attackChance = 7;
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		case 18001: //Attack power purchase
    			ResourceManager.getInstance().signInHelper.launchPurchase(ResourceManager.getInstance().activity,
    					"com.velsatra_chancepower", 10001, purchaseCallback, "mypurchasetoken");
    			
    			break;
    		case 18002:
    			if(cash >= 5000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		// Attack power steps store and set 2 to 7 in turn, each matching the next case
    	    		// in refreshItems.
    	    		sds.spendCashSetAttackPower(5000, playerKey, 2);
    				sds.close();
    				spendCash(5000);
    				
    				playFlashEffect("Attack Power Has Increased");
    				attackPower = 2;
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		
    		case 18003:
    			if(cash >= 10000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetAttackPower(10000, playerKey, 3);
    				sds.close();
    				spendCash(10000);
    				
    				
    				attackPower = 3;
    				
    				refreshItems();
    				playFlashEffect("Attack Power Has Increased");
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		
    		case 18004:
    			if(cash >= 25000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetAttackPower(25000, playerKey, 4);
    				sds.close();
    				spendCash(25000);
    				
    				
    				attackPower = 4;
    				refreshItems();
    				
    				playFlashEffect("Attack Power Has Increased");
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		
    		case 18005:
    			if(cash >= 50000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetAttackPower(50000, playerKey, 5);
    				sds.close();
    				spendCash(50000);
    				
    				playFlashEffect("Attack Power Has Increased");
    				attackPower = 5;
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		
    		case 18006:
    			if(cash >= 75000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetAttackPower(75000, playerKey, 6);
    				sds.close();
    				spendCash(75000);
    				
    				playFlashEffect("Attack Power Has Increased");
    				attackPower = 6;
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		
    		case 18007:
    			if(cash >= 100000){
    	    		GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
    	    		sds.spendCashSetAttackPower(100000, playerKey, 7);
    				sds.close();
    				spendCash(100000);
    				
    				playFlashEffect("Attack Power Has Increased");
    				attackPower = 7;
    				refreshItems();
    			}else
    				playFlashEffect("You need more Kwik Kash");
    				
    			
    			break;
    		
    		
    		// Money packages for in-game cash; the amount is credited only when
    		// applyPurchasedAmount receives a message naming the package.
    		case 19001: //1000 kwik kash
    			
    			ResourceManager.getInstance().signInHelper.launchPurchase(ResourceManager.getInstance().activity,
    					"com.velsatra_purchase1000", 10001, purchaseCallback, "mypurchasetoken");
    			
     		
    			break;
    			
    		case 19002: //2500 kwik kash
    			
    			
    			ResourceManager.getInstance().signInHelper.launchPurchase(ResourceManager.getInstance().activity,
    					"com.velsatra_purchase2500", 10001, purchaseCallback, "mypurchasetoken");
    			
    			break;
    		case 19003: //5000 kwik kash for $0.99
    			
    			ResourceManager.getInstance().signInHelper.launchPurchase(ResourceManager.getInstance().activity,
    					"com.velsatra_purchase5000", 10001, purchaseCallback, "mypurchasetoken");
    			
    			
    			break;
    		case 19004: //8000 kwik kash
    			
    			ResourceManager.getInstance().signInHelper.launchPurchase(ResourceManager.getInstance().activity,
    					"com.velsatra_purchase8000", 10001, purchaseCallback, "mypurchasetoken");
    			
    			break;
    		case 19005: //12000 kwik kash for $1.99
    			
    			ResourceManager.getInstance().signInHelper.launchPurchase(ResourceManager.getInstance().activity,
    					"com.velsatra_purchase12000", 10001, purchaseCallback, "mypurchasetoken");
    			
    			
    			break;
    		case 19006: //18000 kwik kash
    			
    			ResourceManager.getInstance().signInHelper.launchPurchase(ResourceManager.getInstance().activity,
    					"com.velsatra_purchase18000", 10001, purchaseCallback, "mypurchasetoken");
    			
    			
    			break;
    		case 19007: //25000 kwik kash for $2.99
    			
    			ResourceManager.getInstance().signInHelper.launchPurchase(ResourceManager.getInstance().activity,
    					"com.velsatra_purchase25000", 10001, purchaseCallback, "mypurchasetoken");
    			
    			
    			break;
    		case 19008: //35000 kwik kash
    			
    			ResourceManager.getInstance().signInHelper.launchPurchase(ResourceManager.getInstance().activity,
    					"com.velsatra_purchase35000", 10001, purchaseCallback, "mypurchasetoken");
    			
    			
    			break;
    		case 19009: //50000 kwik kash for $3.99
    			
    			ResourceManager.getInstance().signInHelper.launchPurchase(ResourceManager.getInstance().activity,
    					"com.velsatra_purchase50000", 10001, purchaseCallback, "mypurchasetoken");
    			
    			
    			break;
    		case 19010: //75000 kwik kash
    			
    			ResourceManager.getInstance().signInHelper.launchPurchase(ResourceManager.getInstance().activity,
    					"com.velsatra_purchase75000", 10001, purchaseCallback, "mypurchasetoken");
    			
    			
    			break;
    		case 19011: //120000 kwik kash for $4.99
    			
    			ResourceManager.getInstance().signInHelper.launchPurchase(ResourceManager.getInstance().activity,
    					"com.velsatra_purchase120000", 10001, purchaseCallback, "mypurchasetoken");
    			
    			
    			break;
    		case 19012: //200000 kwik kash for $5.99
    			
    			ResourceManager.getInstance().signInHelper.launchPurchase(ResourceManager.getInstance().activity,
    					"com.velsatra_purchase200000", 10001, purchaseCallback, "mypurchasetoken");
    			
    			
    			break;
    		case 19013: //300000 kwik kash for $6.99
    			
    			ResourceManager.getInstance().signInHelper.launchPurchase(ResourceManager.getInstance().activity,
    					"com.velsatra_purchase300000", 10001, purchaseCallback, "mypurchasetoken");
    			
    			
    			break;
    		case 19014: //500000 kwik kash for $7.99
    			
    			ResourceManager.getInstance().signInHelper.launchPurchase(ResourceManager.getInstance().activity,
    					"com.velsatra_purchase500000", 10001, purchaseCallback, "mypurchasetoken");
    			
    			
    			break;
    		case 19015: //1000000 kwik kash for $8.99
    			
    			ResourceManager.getInstance().signInHelper.launchPurchase(ResourceManager.getInstance().activity,
    					"com.velsatra_purchase1000000", 10001, purchaseCallback, "mypurchasetoken");
    			
    			
    			break;
    			
    		
    		default:
    			break;
    			
    	}
	}
	
	/**
	 * Credits in-game cash named by a store message. It acts only when the message holds the
	 * package id prefix, works out the amount, adds it through GameDataHelper, then reloads
	 * currentcash with a second helper. Reloading sets cash and the label to the stored total
	 * rather than adding locally. Example: a message for the 12000 package adds 12000, and the
	 * label shows the new stored balance.
	 */
	void applyPurchasedAmount(String message){
		
		if(message.contains("com.velsatra_purchase"))
       {
			int amount = 0;
        	// The trailing colon makes each test match one product id exactly, so the order of
        	// these lines does not decide the result. For example, "com.velsatra_purchase5000:"
        	// is not found in a message for the 50000 package, and "purchase1000:" is not found in
        	// one for 1000000. Each line keeps the previous amount when its id is absent, so a
        	// message naming no known package leaves amount at 0.
        	amount = message.contains("com.velsatra_purchase1000:") ? 1000 : 0;
			amount = message.contains("com.velsatra_purchase2500:") ? 2500 : amount;
			amount = message.contains("com.velsatra_purchase5000:") ? 5000 : amount;
			amount = message.contains("com.velsatra_purchase8000:") ? 8000 : amount;
			amount = message.contains("com.velsatra_purchase12000:") ? 12000 : amount;
			amount = message.contains("com.velsatra_purchase18000:") ? 18000 : amount;
			amount = message.contains("com.velsatra_purchase25000:") ? 25000 : amount;
			amount = message.contains("com.velsatra_purchase35000:") ? 35000 : amount;
			amount = message.contains("com.velsatra_purchase50000:") ? 50000 : amount;
			amount = message.contains("com.velsatra_purchase75000:") ? 75000 : amount;
			amount = message.contains("com.velsatra_purchase120000:") ? 120000 : amount;
			amount = message.contains("com.velsatra_purchase200000:") ? 200000 : amount;
			amount = message.contains("com.velsatra_purchase300000:") ? 300000 : amount;
			amount = message.contains("com.velsatra_purchase500000:") ? 500000 : amount;
			amount = message.contains("com.velsatra_purchase1000000:") ? 1000000 : amount;

        	 	// addCash runs even when amount stayed 0, which adds nothing.
        	 	GameDataHelper sds = new GameDataHelper(ResourceManager.getInstance().context);
		       	sds.addCash(amount, playerKey);  
		       	sds.close();
		       	
		       	GameDataHelper sdscash = new GameDataHelper(ResourceManager.getInstance().context);
			    Cursor cursor = sdscash.loadPlayerInfo(playerKey);
				// A fresh cursor after the write, so the stored balance is read back rather than
				// computed.
				String currentCash = cursor.getString(cursor.getColumnIndex("currentcash"));
				cash = Integer.parseInt(currentCash);
				cashLabel.setText(currentCash);
				cursor.close();
				sdscash.close();
		       	
       }
		
	}

	
	/**
	 * Lowers only the local balance and label; callers have already written the store and checked
	 * that the balance covers the price. The parameter hides the field, so the field is reached
	 * through this. Example: cash 5000, spendCash(1200) leaves 3800 and shows 3800. The sound
	 * plays only when soundVolume is above 0.
	 */
	private void spendCash(int cash){
		
		
		if(soundVolume > 0)
		resources.soundPurchase.play();
		 	
		this.cash -= cash;
		cashLabel.setText(this.cash + "");
	}
		
	/**
	 * Posts ShowInterstitialTask to the UI thread. initScene calls this last.
	 */
	public void refreshDisplay() 
	{
		resources.activity.runOnUiThread(new ShowInterstitialTask(this));
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
	
	@Override
	public void initScene() 
	{
		// tier must be set before createRowIcons and refreshItems, which both switch on it. It
		// must also agree with the "1 / 6" label made in loadPlayerData.
		tier = 1;
		
		// playerKey must be set before any other step, because every GameDataHelper call after
		// this passes it.
		GameDataHelper playerSession = new GameDataHelper(ResourceManager.getInstance().context);
		playerKey = playerSession.getCurrentPlayerNum(); //current player
		playerSession.close();		
	    
		
		// Attached to this scene directly, so it sits under the child menuScene set up later.
		createBackground();
		// loadPlayerData creates shopLayer and tierLabel, which showItemDetails and refreshItems
		// write to. It also reads the levels that refreshItems switches on.
		loadPlayerData();
		// Runs after loadPlayerData and before refreshItems, which needs the flags and power stock
		// read here.
		loadPlayerSettings();
		// Creates menuScene. createItemRows, createRowIcons and createNavigationButtons all add to it, so
		// it must come first.
		setUpMenuScene();	
		
		
		// Creates the row arrays that createRowIcons' layout, refreshItems and showItemDetails
		// depend on.
		createItemRows();

		
		// Must come before refreshItems, which hides and shows these icons.
		createRowIcons();
		
		refreshItems();
		// The navigation buttons are attached last, so they draw above the rows and icons.
		createNavigationButtons();

		
		 // purchaseCallback is assigned only here; launchPurchase calls pass whatever it holds
		 // when a money row is tapped.
		 purchaseCallback = new PurchaseResultListener(this);
		 purchaseListener = new RestorePurchasesListener(this);
		 // Runs last, once the scene, HUD and rows are in place.
		 refreshDisplay();


	}

	/**
	 * Returning false reports any touch not taken by a registered touch area as unhandled, so the
	 * shop reacts only through its touch areas.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pMenuScene, TouchEvent pSceneTouchEvent) {
		return false;
	}

	@Override
	public void loadResources()
	{
		// Hands the engine to SceneManager's storeToMenu; no shop textures are loaded in this
		// method.
		SceneManager.getInstance().storeToMenu(engine);
	
	}

	@Override
	public SceneType buildScene() {
		return null;
	}
	
	@Override
	public void disposeScene() {
		// Removes shopLayer from the camera so its cash, tier, flash and detail entities stop
		// drawing, then recenters the camera on 400, 240 and stops it chasing any entity.
		camera.setHUD(null);
		camera.setCenter(400.0f, 240.0f);
		camera.setChaseEntity(null);
	}
	
}

/*
 * Runs the game's main menu. initScene loads the current player's volume settings, starts or
 * adjusts the music, registers this scene for connection callbacks on the shared Google API
 * client, and builds a MenuScene whose buttons depend on the stored player count and the sign-in
 * state. When getWebsitePromotions returns no rows, buildMenu slides in a checking panel, and one
 * second later fetchPromotions downloads an XML promotion, reads it with getXmlValue, records it
 * or credits cash through GameDataHelper, and shows an award panel worded by describePromotion.
 * While bonusState is nonzero, onMenuItemClicked ignores every tap; otherwise a tap leads to a
 * SceneManager transition, the store listing, the multiplayer activity, or sign-in and sign-out.
 * disposeScene unregisters the callbacks that initScene added and hands cleanup to the update
 * thread.
 */
package app.game;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.gamedata.GameDataHelper;
import cards.PowerUpState;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.Games;
import com.google.android.gms.plus.People;
import com.google.android.gms.plus.Plus;
import com.velsatra.BaseScene;
import com.velsatra.KwikMultiplayer;
import com.velsatra.SceneManager;
import com.velsatra.SceneType;
import com.tapjoy.Tapjoy;
import nortevio.resources.ResourceManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.adt.align.HorizontalAlign;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

//**************************************************************
//	Name:	MainMenuScene
//	Description:	
//		This is the main menu scene.
//**************************************************************
public class MainMenuScene extends BaseScene implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ResultCallback, MenuScene.IOnMenuItemClickListener {	
	boolean reserved;
	PowerUpState sceneCallback;
	/**
	 * Current player number read in initScene, and later passed to setCurrentLevelFromPlayer when
	 * Play is tapped.
	 */
	String playerNum;
	Sprite titleSprite, checkingPanel, bonusPanel;
	Text bonusText;
	/**
	 * playerCount picks between the two layouts in buildMenu. bonusState gates onMenuItemClicked:
	 * 0 lets taps through, and any other value makes every tap return false.
	 */
	int playerCount, bonusState;
	/**
	 * Effect volume on a 0-to-1 style scale, worked out as the stored value divided by 10. It
	 * stays 0 when there is no current player, so showBonusAwarded then plays no sound.
	 */
	private float soundVolume;
	/**
	 * Set to 0 in initScene and to 1 only by the sign-in item. onConnected acts only when it is 1.
	 */
	private int connectionState;
	MenuScene menuScene;
	/**
	 * These are the case labels of the menu handler, so the values must stay distinct or the
	 * switch will not compile.
	 */
	private final int 
		ITEM_SETTINGS_ID = 33, 
		ITEM_START_ID = 0, 
		ITEM_BUY_ID = 3, 
		ITEM_HIGH_SCORES_ID = 4, 
		ITEM_STORE_ID = 5, 
		ITEM_LEVEL_SELECT_ID = 1, 
		ITEM_RATE_ID = 22, 
		ITEM_DAILY_BONUS_ID = 6, 
		ITEM_SKIP_SIGNIN_ID = 7, 
		ITEM_GOOGLE_SIGNIN_ID = 8, 
		ITEM_SIGN_OUT_ID = 10, 
		ITEM_HELP_ID = 17,
		ITEM_CREDITS_ID = 14, ITEM_MULTIPLAYER_GAME_ID = 15;
	int pendingPromotion = 0;
	String promotionText = "";
    /**
     * Together with signInInProgress, limits onConnectionFailed to one resolution attempt per
     * scene instance, because this class only ever sets both flags to false.
     */
    private boolean signInAllowed = true;
    private boolean signInInProgress = false;
	
	/**
	 * The title sprite sits 50 units off the camera's vertical center, which is the same y the
	 * checking panel slides to in showCheckingBonus.
	 */
	private void addTitleSprite() {
		titleSprite = new Sprite(camera.getCenterX(), camera.getCenterY() - 50, resources.menuNorteVio, vboManager);
		menuScene.attachChild(titleSprite);
	}
	
	/**
	 * The background is centered at 400,240, the same point disposeScene restores as the camera
	 * center.
	 */
	private void addBackground() {
		attachChild(new TableBackground(this, 400.0f, 240.0f, resources.menuBackground, vboManager));
	}
		
	//**************************************************************
	//	Name:	buildMenu
	//	Description:	
	//		Build the menu items for the current player and position them.
	//**************************************************************
	private void buildMenu() {
        IMenuItem playItem, pastLevelsItem,
        	storeItem, creditsItem, highScoresItem, skipItem, 
        	buyItem, signOutItem, helpItem, signInItem, rateItem,
        	dailyBonusItem, settingsItem, multiplayerItem;
        // This helper stays open for the whole method because the sign-in branch still reads
        // getGoogleSignedIn from it. It is closed at the end of buildMenu.
        GameDataHelper mGameDataHelper = new GameDataHelper(ResourceManager.getInstance().context);
        // The stored player count decides the layout: more than zero gives the full menu, and zero
        // gives only sign-in and Skip.
        playerCount = mGameDataHelper.countPlayers();
        // With no player registered yet there are only the sign-in and Skip buttons. The daily
        // bonus check, the Tapjoy refresh and the leaderboard are never reached then.
        if( playerCount > 0 ) {
	        // ScaleMenuItemDecorator takes the selected scale first and the unselected scale
	        // second, so this button grows from 0.42 to 0.45 while pressed.
	        playItem = new ScaleMenuItemDecorator(new SpriteMenuItem(ITEM_START_ID, resources.blackButton, vboManager), 0.45f, 0.42f);
	        buyItem = new ScaleMenuItemDecorator(new SpriteMenuItem(ITEM_BUY_ID, resources.menuButtonBuy, vboManager), 1.1f, 1f);
	        highScoresItem = new ScaleMenuItemDecorator(new SpriteMenuItem(ITEM_HIGH_SCORES_ID, resources.menuLeaderboard, vboManager), 0.85f, 0.8f);        
	        dailyBonusItem = new ScaleMenuItemDecorator(new SpriteMenuItem(ITEM_DAILY_BONUS_ID, resources.menuInfoPanel, vboManager), 0.62f, 0.6f);
	        //Text for the daily bonus banner.
	        GameDataHelper mPower = new GameDataHelper(ResourceManager.getInstance().context);
	        // Only the row count is needed, so the cursor is closed at once. A count of 0 later
	        // starts the daily bonus check.
	        Cursor websitePromotions = mPower.getWebsitePromotions();
	        int mydata = websitePromotions.getCount();
	        websitePromotions.close();
	        menuScene.addMenuItem(dailyBonusItem);
	        // The placeholder string's length sets how many characters this Text can hold, so any
	        // later setText must fit within it. The real caption is set just below.
	        Text dailyBonusCaption = new Text(
	        		0.0f, 
	        		40.0f, 
	                resources.fontExoOrange,
					"Score for me You Won!: 0123456789",
	                new TextOptions(AutoWrap.WORDS, 550, HorizontalAlign.CENTER), vboManager);
	        // An anchor of 0,0 makes the given position the lower-left corner of the caption
	        // relative to its parent item.
	        dailyBonusCaption.setAnchorCenter(0.0f, 0.0f);
	        dailyBonusCaption.setText("Daily Bonuses");
	        dailyBonusCaption.setScale(0.55f);
	        dailyBonusItem.attachChild(dailyBonusCaption);
	        mPower.close();
	        storeItem = new ScaleMenuItemDecorator(new SpriteMenuItem(ITEM_STORE_ID, resources.menuKwikStore, vboManager), 0.85f, 0.8f);
	        helpItem = new ScaleMenuItemDecorator(new SpriteMenuItem(ITEM_HELP_ID, resources.menuHelp, vboManager), 0.85f, 0.8f);
	        rateItem = new ScaleMenuItemDecorator(new SpriteMenuItem(ITEM_RATE_ID, resources.menuInfo, vboManager), 0.85f, 0.8f);
	        multiplayerItem = new ScaleMenuItemDecorator(new SpriteMenuItem(ITEM_MULTIPLAYER_GAME_ID, resources.chipPoker, vboManager), 0.45f, 0.42f);
	        settingsItem = new ScaleMenuItemDecorator(new SpriteMenuItem(ITEM_SETTINGS_ID, resources.menuSettings, vboManager), 0.85f, 0.8f);
	        creditsItem = new ScaleMenuItemDecorator(new SpriteMenuItem(ITEM_CREDITS_ID, resources.menuInfo, vboManager), 0.85f, 0.8f);
	                
	        menuScene.buildAnimations();
	        menuScene.setBackgroundEnabled(false);
	
	        //Refresh the Tapjoy content and currency balance when connected.
	        if (Tapjoy.isConnected()){ 
	            ResourceManager.getInstance().tapjoyVideoPlacement.requestContent();
	            ResourceManager.getInstance().tapjoyPlacement.requestContent();
	        	// The balance comes back later through CurrencyBalanceListener, which is given
	        	// this scene.
	        	Tapjoy.getCurrencyBalance(new CurrencyBalanceListener(this));
	        }
	
	        //If we are signed into google play then show off the leaderboard.
	        if (ResourceManager.getInstance().googleApiClient.isConnected()){ 
		        signOutItem = new ScaleMenuItemDecorator(new SpriteMenuItem(ITEM_SIGN_OUT_ID, resources.menuSignOut, vboManager), 0.55f, 0.5f);
		        menuScene.addMenuItem(signOutItem);
		        menuScene.buildAnimations();
		        menuScene.setBackgroundEnabled(false);
		        signOutItem.setPosition(camera.getCenterX(), 100f);
	        } else if (mGameDataHelper.getGoogleSignedIn().equals("yes")) {
			    if (!ResourceManager.getInstance().googleApiClient.isConnected() && !ResourceManager.getInstance().googleApiClient.isConnecting())
			    {
			        //Connect to the API client.
					ResourceManager.getInstance().googleApiClient.connect();
			    }
	    		// The timer is scheduled even when no connect is requested. SignInItemTimerCallback
	    		// runs after 2f either way.
	    		ResourceManager.getInstance().engine.registerUpdateHandler(new TimerHandler(2f, new SignInItemTimerCallback(this)));
	        } else {
	            // Neither connected nor remembered: offer the sign-in button in the same spot,
	            // centerX and y 100, that the sign-out button would use.
	            signInItem = new ScaleMenuItemDecorator(new SpriteMenuItem(ITEM_GOOGLE_SIGNIN_ID, resources.menuSignIn, vboManager), 1.0f, 1.0f);
	            menuScene.addMenuItem(signInItem);
	            signInItem.setPosition(camera.getCenterX(), 100f);
	        }
	        // Items only receive touches after being added to menuScene. Captions can be attached
	        // before or after, as creditsItem shows.
	        menuScene.addMenuItem(multiplayerItem);
	        menuScene.addMenuItem(playItem);
	        menuScene.addMenuItem(rateItem);
	        menuScene.addMenuItem(settingsItem);
	        menuScene.addMenuItem(helpItem);
	        pastLevelsItem = new ScaleMenuItemDecorator(new SpriteMenuItem(ITEM_LEVEL_SELECT_ID, resources.blackButton, vboManager), 0.45f, 0.42f);
	        // Like the other captions, this one takes its capacity from the placeholder and then
	        // gets its real label through setText.
	        Text rateCaption = new Text(
	        		20.0f, 
	        		5.0f, 
	                resources.fontWhiteSmall25,
					"Score for me You Won!: 0123456789",
	                new TextOptions(HorizontalAlign.RIGHT), vboManager);
	        rateCaption.setAnchorCenter(0.0f, 0.0f);
	        rateCaption.setText("Rate Us");
	        rateItem.attachChild(rateCaption);
	        Text creditsCaption = new Text(
	        		20.0f, 
	        		5.0f, 
	                resources.fontWhiteSmall25,
					"Score for me You Won!: 0123456789",
	                new TextOptions(HorizontalAlign.RIGHT), vboManager);
	        creditsCaption.setAnchorCenter(0.0f, 0.0f);
	        creditsCaption.setText("Credits");
	        creditsItem.attachChild(creditsCaption);
	        menuScene.addMenuItem(creditsItem);
	        menuScene.addMenuItem(pastLevelsItem);
	        menuScene.addMenuItem(buyItem);
	        menuScene.addMenuItem(highScoresItem);
	        menuScene.addMenuItem(storeItem);
	
	        Text playOrSkipCaption = new Text(
	        		135.0f, 
	        		105.0f, 
	                resources.fontExoBlackOutline,
					"Score for me You Won!: 0123456789",
	                new TextOptions(HorizontalAlign.RIGHT), vboManager);
	        playOrSkipCaption.setAnchorCenter(0.0f, 0.0f);
	        playOrSkipCaption.setText("Play");
	        playOrSkipCaption.setScale(1.4f);
	        playItem.attachChild(playOrSkipCaption);
	        Text pastLevelsCaption = new Text(
	        		130.0f, 
	        		80.0f, 
	                resources.fontExoBlackOutline,
					"Score for me You Won!: 0123456789",
	                new TextOptions(AutoWrap.WORDS, 150, HorizontalAlign.CENTER), vboManager);
	        pastLevelsCaption.setAnchorCenter(0.0f, 0.0f);
	        pastLevelsCaption.setText("Past Levels");
	        pastLevelsCaption.setScale(1.0f);
	        pastLevelsItem.attachChild(pastLevelsCaption);
	        Text multiplayerCaption = new Text(
	        		135.0f, 
	        		85.0f, 
	                resources.fontExoWhiteOutline,
					"Score for me You Won!: 0123456789",
	                new TextOptions(AutoWrap.WORDS, 150, HorizontalAlign.CENTER), vboManager);
	        multiplayerCaption.setAnchorCenter(0.0f, 0.0f);
	        multiplayerCaption.setText("Multi Player");
	        multiplayerCaption.setScale(0.9f);
	        multiplayerItem.attachChild(multiplayerCaption);
	        
	        // Positions are offsets from getCenterX(). The two large columns sit at ±270, and the four
	        // small buttons at y 430 pair up at ±300 and ±370.
	        playItem.setPosition(camera.getCenterX() - 270f, 320f);
	        buyItem.setPosition(camera.getCenterX() - 270f, 150f);
	        dailyBonusItem.setPosition(camera.getCenterX(), 310f);
	        rateItem.setPosition(camera.getCenterX() + 80f, 400f);
	        pastLevelsItem.setPosition(camera.getCenterX() + 270f, 320f);
	        multiplayerItem.setPosition(camera.getCenterX() + 270f, 150f);
	        helpItem.setPosition(camera.getCenterX() - 370f, 430f);
	        highScoresItem.setPosition(camera.getCenterX() - 300f, 430f);
	        creditsItem.setPosition(camera.getCenterX() - 200f, 430f);
	        settingsItem.setPosition(camera.getCenterX() + 300f, 430f);
	        storeItem.setPosition(camera.getCenterX() + 370f, 430f);
	        // No stored website promotion yet. Setting bonusState to 1 blocks every menu tap until
	        // fetchPromotions sets it back to 0 on a no-bonus or error path.
	        if (mydata == 0) {
	        	bonusState = 1;
	        	showCheckingBonus();
	        }
        } else {
	        // No player registered: sign-in sits 180 units left of center and Skip 140 units
	        // right, both at y 260. Skip reuses the Play button's sprite and caption placement.
	        skipItem = new ScaleMenuItemDecorator(new SpriteMenuItem(ITEM_SKIP_SIGNIN_ID, resources.blackButton, vboManager), 0.45f, 0.42f);
	        signInItem = new ScaleMenuItemDecorator(new SpriteMenuItem(ITEM_GOOGLE_SIGNIN_ID, resources.menuSignIn, vboManager), 1.0f, 1.0f);
	        menuScene.addMenuItem(signInItem);
	        menuScene.addMenuItem(skipItem);
	        menuScene.buildAnimations();
	        menuScene.setBackgroundEnabled(false);
	        skipItem.setPosition(camera.getCenterX() + 140f, 260f);
	        signInItem.setPosition(camera.getCenterX() - 180f, 260f);
	        Text playOrSkipCaption = new Text(
	        		135.0f, 
	        		105.0f, 
	                resources.fontExoBlackOutline,
					"Score for me You Won!: 0123456789",
	                new TextOptions(HorizontalAlign.RIGHT), vboManager);
	        playOrSkipCaption.setAnchorCenter(0.0f, 0.0f);
	        playOrSkipCaption.setText("Skip");
	        playOrSkipCaption.setScale(1.4f);
	        skipItem.attachChild(playOrSkipCaption);
        }
        // Closed here, after both layouts, because the connected-state branch above still needed
        // it.
        mGameDataHelper.close();
    }

    /**
     * Returns the text of the first child node of the last element named tagName, and "" when
     * there is no such element. Transformer exceptions are printed and still give the value found
     * so far.
     */
    private String getXmlValue(Document googleResponse, String tagName){
        String mValue = "";
        try {
        	//Create a transform factory instance.
        	TransformerFactory tansFactory = TransformerFactory.newInstance();
        	Transformer transformer = tansFactory.newTransformer();
        	transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        	//Retrieve the xml by the tag name.
        	NodeList nodes = googleResponse.getElementsByTagName(tagName);
        	//Iterate through the list and grab the inner text of the xml node.
        	for (int i = 0; i < nodes.getLength(); i++){
        		Node element = nodes.item(i);
        		DOMSource source = new DOMSource(element);
        		//Here we need to write to a stream so create a string writer.
        		StringWriter output = new StringWriter();
        		StreamResult result = new StreamResult(output);
        		transformer.transform(source, result);
        		//Grab the final value.
        		 mValue = ((Element)nodes.item(i)).getChildNodes().item(0).getNodeValue();
        	}
        	
        } catch (TransformerConfigurationException e1) {
        	e1.printStackTrace();
        } catch (TransformerFactoryConfigurationError e1) {
        	e1.printStackTrace();
        } catch (TransformerException e1) {
        	e1.printStackTrace();
        }
        
        return mValue;
    }
	
	/**
	 * Creates bonusText, which fetchPromotions requires. The panel's start y of -100 matches the
	 * first position given to modMove, and the move ends at the title sprite's height, getCenterY() - 50.
	 */
	private void showCheckingBonus() {
		checkingPanel = new Sprite(camera.getCenterX(), -100.0f, resources.menuInfoPanel, vboManager);
		menuScene.attachChild(checkingPanel);
		checkingPanel.setScale(1f);
		bonusText = new Text(
        		30.0f, 
        		40.0f, 
                resources.fontExoOrange,
				"Score for me You Won!: 0123456789",
                new TextOptions(AutoWrap.WORDS, 550, HorizontalAlign.CENTER), vboManager);
        bonusText.setAnchorCenter(0.0f, 0.0f);
        bonusText.setText("Checking Daily Bonus");
        bonusText.setScale(0.45f);
        checkingPanel.attachChild(bonusText);
		// The panel moves over 1 second from below the screen to centerY - 50.
		MoveYModifier modMove = new MoveYModifier(1f, -100.0f, camera.getCenterY() - 50.0f);
		checkingPanel.registerEntityModifier(modMove);
		// The delay runs for the same 1 second as the move, so fetchPromotions is called through
		// FetchPromotionsListener just as the panel arrives. It is registered on the scene, not on
		// the panel.
		DelayModifier fetchDelay = new DelayModifier(1f);
		fetchDelay.addModifierListener(new FetchPromotionsListener(this));
		registerEntityModifier(fetchDelay);
	}
	
	/**
	 * Downloads and handles one promotion. It ends in one of two ways: it records the promotion
	 * and shows the award panel, or it records websitetempNoSpecials and shows "No Bonus Left"
	 * with bonusState reset to 0. bonusText must already exist, which showCheckingBonus ensures.
	 */
	final void fetchPromotions () {
        InputStream in = null;
        BufferedReader reader = null;
        try {
        	DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        	// Entity references stay in the tree as reference nodes instead of being replaced by
        	// their expanded text.
        	dbFactory.setExpandEntityReferences(false);
    	      	
        	// The system property "promotions.url" overrides the default endpoint when it is set.
        	URL url = new URL(System.getProperty("promotions.url", "https://www.card-promotions.example/cardapi/api/Promotions"));
        	java.net.HttpURLConnection con = (java.net.HttpURLConnection) url.openConnection();
            // Only the connect phase is limited, to 7000 milliseconds. A failed connect throws and
            // lands in the catch below.
            con.setConnectTimeout(7000);
            in = con.getInputStream();
            reader = new BufferedReader(new InputStreamReader(in));

        	StringBuffer str = new StringBuffer("");
    	    String line = "";
    	    String NL = System.getProperty("line.separator");
    	    while ((line = reader.readLine()) != null) {
    	        // A separator is appended after every line, the last one included, which the
    	        // substring below relies on.
    	        str.append(line + NL);
    	    }
    	    reader.close();         	      	    	   	      	    	
  	      	String result = str.toString();
  	      	// Drops the first character and the last two. With a one-character separator, a body
  	      	// of "<a>1</a>" wrapped in quote marks becomes "<a>1</a>": the leading quote goes, and
  	      	// so do the trailing quote and the newline.
  	      	String srtValue = result.substring(1, result.length() - 2);
  	      	//Create a document parser for the xml returned by the promotions service.
  	      	DocumentBuilder db = dbFactory.newDocumentBuilder();
  	      	TransformerFactory tansFactory = TransformerFactory.newInstance();
  	      	Transformer transformer = tansFactory.newTransformer();
  	      	transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
  	      	
	      	Document doc = db.parse(new InputSource(new StringReader(srtValue)));
	      	
	      	String mPromotion = getXmlValue(doc, "promotionname");
	      	// A missing tag gives "", and Integer.parseInt("") throws NumberFormatException, which
	      	// sends the flow to the catch and its no-bonus result.
	      	int itemsLeft = Integer.parseInt(getXmlValue(doc, "promotionsleft"));
	      	float itemValue = Float.parseFloat(getXmlValue(doc, "promotionduration"));
	      	// With no promotions left, the player gets a fixed cash award instead: the name
	      	// websitetempKwikKash50 with a value of 50.
	      	if (itemsLeft == 0) {
	      		mPromotion = "websitetempKwikKash50";
	      		itemValue = 50.0f;
	      	}
	      	// Only names containing "temp" are awarded. Any other name is recorded as
	      	// websitetempNoSpecials.
	      	if (mPromotion.contains("temp")) {
	      		GameDataHelper mPower = new GameDataHelper(ResourceManager.getInstance().context);
	      		if (mPromotion.contains("tempADS")) {
	      			// The banner change goes through runOnUiThread, since it touches Android
	      			// views.
	      			resources.activity.runOnUiThread(new HideBannerTask(this));
	      		}
	      		if (mPromotion.contains("tempKwikKash")) {
	      			GameDataHelper myCash = new GameDataHelper(ResourceManager.getInstance().context);
	      			// A separate helper reads the current player number and is closed before
	      			// mPower adds the cash.
	      			String currentPlayerNum = myCash.getCurrentPlayerNum();
				    myCash.close();
	      			// For the fallback case this credits 50 to the current player, and the
	      			// promotion is then recorded with the value "1".
	      			mPower.addCash(itemValue, currentPlayerNum);
	      			mPower.addPromotion(mPromotion, "1");
		      		mPower.close();
	      		} else {
		      		// The duration is stored as the float's string form, so 24 becomes "24.0".
		      		mPower.addPromotion(mPromotion,String.valueOf(itemValue));
		      		mPower.close();
	      		}
	            bonusText.setText("Bonus Awarded!");
	            // bonusState is not changed on this path.
	            showBonusAwarded(mPromotion);
			} else {
	      		// Reached when the promotion name has no "temp" in it. It records the same
	      		// no-specials marker as the error path.
	      		GameDataHelper mPower = new GameDataHelper(ResourceManager.getInstance().context);
	            mPower.addPromotion("websitetempNoSpecials","1");
	            mPower.close();
	            bonusText.setText("No Bonus Left");
	            bonusState = 0;
	      	}
	      	// Only paths that got a parsed document reach this 2f handler. The catch below resets
	      	// bonusState without scheduling HideCheckingPanelListener.
	      	DelayModifier mUpdateHandler = new DelayModifier(2f);
        	mUpdateHandler.addModifierListener(new HideCheckingPanelListener(this));
        	registerEntityModifier(mUpdateHandler);
        } catch (Exception e) {
        	//Report error.
        	GameDataHelper mPower = new GameDataHelper(ResourceManager.getInstance().context);
            mPower.addPromotion("websitetempNoSpecials","1");
            mPower.close();
            bonusText.setText("No Bonus Left");
            bonusState = 0;
        	e.printStackTrace();
        } finally {
        	// The reader may already be closed by the try. If this close throws IOException, the
        	// no-bonus recording runs here as well.
        	if (reader != null) {
        	    try {
        	        reader.close();
        	    } catch (IOException e) {
                	GameDataHelper mPower = new GameDataHelper(ResourceManager.getInstance().context);
                    mPower.addPromotion("websitetempNoSpecials","1");
                    mPower.close();
                    bonusText.setText("No Bonus Left");
                    bonusState = 0;
        	        e.printStackTrace();
        	    }
        	}
        }
    }
	
	/**
	 * Shows a scaled info panel with a title, a close button and a description taken from
	 * describePromotion. It plays the bonus sound only when the player's effect volume is above 0.
	 */
	private void showBonusAwarded(String myPromotion) {
		if (soundVolume > 0.0f) {
			resources.soundBonus.play();
		}
		bonusPanel = new Sprite(camera.getCenterX(), camera.getCenterY() - 25.0f, resources.menuInfoPanel, vboManager);
		menuScene.attachChild(bonusPanel);
		bonusPanel.setScale(0.1f);
		Text bTitle = new Text(
        		250.0f, 
        		480.0f, 
                resources.fontWhite36,
				"Score for me You Have: 0123456789",
                new TextOptions(HorizontalAlign.RIGHT), vboManager);
		bTitle.setAnchorCenter(0.0f, 0.0f);
		bTitle.setText("Bonus Awarded!");
		bonusPanel.attachChild(bTitle);
		// The panel grows from 0.1 to 0.6 of its size over 0.7 seconds, starting from the 0.1 set
		// just above.
		ScaleModifier scaleModifier = new ScaleModifier(0.7f, 0.1f, 0.6f);
		bonusPanel.registerEntityModifier(scaleModifier);
		
		// The button is registered as a touch area on menuScene, because attaching it to
		// bonusPanel alone would not route touches to it.
		Sprite okButton = new CloseBonusPanelButton(this, 600.0f, 470.0f, resources.menuCloseMenu, vboManager);
		menuScene.registerTouchArea(okButton);
        bonusPanel.attachChild(okButton);
        okButton.setScale(1.5f);
        String PowerDescription = describePromotion(myPromotion);
		// The long placeholder gives this Text room for the longest description. AutoWrap.WORDS at
		// a width of 550 wraps it.
		Text bDescription = new Text(
        		75.0f, 
        		75.0f, 
                resources.fontWhite36,
				"Score for me You Have: 0123456789 Score for me You Have: 0123456789 Score for me You Have: 0123456789 Score for me You Have: 0123456789 Score for me You Have: 0123456789 Score for me You Have: 0123456789 Score for me You Have: 0123456789 Score for me You Have: 0123456789 Score for me You Have: 0123456789" +
				"Score for me You Have: 0123456789 Score for me You Have: 0123456789 Score for me You Have: 0123456789 Score for me You Have: 0123456789",
                new TextOptions(AutoWrap.WORDS, 550, HorizontalAlign.CENTER), vboManager);
		bDescription.setAnchorCenter(0.0f, 0.0f);
		bDescription.setText(PowerDescription);
		bonusPanel.attachChild(bDescription);
        
	}
	
	/**
	 * Matches the name by substring. The first three checks stand alone and the rest form one
	 * else-if chain starting at tempJOKERBOTH, so a later match overwrites an earlier one. A name
	 * that matches nothing returns "".
	 */
	private String describePromotion(String myPromotion) {
		String PowerDescription = "";
    	if (myPromotion.contains("tempADS")) {
			PowerDescription = "No Advertising banners and no Video Advertising.  Only advertising is when you need additional lives.  Permanent effect is available in the store.";
		}
		if (myPromotion.contains("tempJOKERRED")) {
			PowerDescription = "100 Percent chance of a Red Joker being dealt.  You will receive a red joker in your deck.  This card can match on any card and give you 10x the points.  Permanent effect is available in the store.";
		}
		if (myPromotion.contains("tempJOKERBLACK")) {
			PowerDescription = "100 Percent chance of a Black Joker being dealt.  You will receive a black joker in your deck.  This card can match on any card and give you 10x the points.  Permanent effect is available in the store.";
		}
		if (myPromotion.contains("tempJOKERBOTH")) {
			PowerDescription = "100 Percent chance of a Black and Red Joker being dealt.  You will receive a black and red joker in your deck.  This card can match on any card and give you 10x the points.  Permanent effect is available in the store.";
		} else if (myPromotion.contains("tempINSTANTSHUFFLE")) {
			PowerDescription = "Instant Deck Shuffle awarded.  No need to wait 10 seconds when your deck is empty.  Get ahead of the computer with this temporary effect.  Permanent effect is available in the store.";
		} else if (myPromotion.contains("tempIMMUNITY")) {
			PowerDescription = "Attack Immunity Enabled!  Tired of the computer freezing you, confusing you, clearing your deck, or dropping your points?  This powerup will stop any attack from the computer giving you an advantage.  Permanent effect is available in the store";
		} else if (myPromotion.contains("tempALLSLOTSCORE")) {
			PowerDescription = "All Slot Score Enabled!  When you match your card in the center, it will match against all and score and all matches.  Works best with multiple cards in the center and while matching with using a joker";
		} else if (myPromotion.contains("tempMULTIPLIER2X")) {
			PowerDescription = "2x Point Multiplier enabled!  Scoring never got easier with this effect.  Points are multiplied by 2 which will help you score faster.  Permanent effect is available in the store.";
		} else if (myPromotion.contains("tempMULTIPLIER3X")) {
			PowerDescription = "3x Point Multiplier enabled!  Scoring never got easier with this effect.  Points are multiplied by 3 which will help you score faster.  Permanent effect is available in the store.";
		} else if (myPromotion.contains("tempMULTIPLIER4X")) {
			PowerDescription = "4x Point Multiplier enabled!  Scoring never got easier with this effect.  Points are multiplied by 4 which will help you score faster.  Permanent effect is available in the store.";
		} else if (myPromotion.contains("tempMULTIPLIER5X")) {
			PowerDescription = "5x Point Multiplier enabled!  Scoring never got easier with this effect.  Points are multiplied by 5 which will help you score faster.  Permanent effect is available in the store.";
		} else if (myPromotion.contains("tempMULTIPLIER10X")) {
			PowerDescription = "10x Point Multiplier enabled!  Scoring never got easier with this effect.  Points are multiplied by 10 which will help you score faster.  Permanent effect is available in the store.";
		} else if (myPromotion.contains("tempMULTIPLIER20X")) {
			PowerDescription = "20x Point Multiplier enabled!  Scoring never got easier with this effect.  Points are multiplied by 20 which will help you score faster.  Permanent effect is available in the store.";
		} else if (myPromotion.contains("tempMULTIPLIER50X")) {
			PowerDescription = "50x Point Multiplier enabled!  Scoring never got easier with this effect.  Points are multiplied by 50 which will help you score faster.  Permanent effect is available in the store.";
		} else if (myPromotion.contains("tempATTACKCHANCE")) {
			PowerDescription = "10 Percent Attack Chance enabled.  Matching a card in the center will have a chance to absorb an opponent's points or attack powers.  The attack powers include freezing, confusing, dropping points, and clearing decks.  Permanent effect is available in the store.";
		} else if (myPromotion.contains("tempATTACKPOWER")) {
			PowerDescription = "Attack Chance Power Level 10 enabled.  This will impact the power of your attack absorb.  Beat the computer in no time with this.  Permanent effect is available in the store.";
		} else if (myPromotion.contains("tempAllPowers")) {
			PowerDescription = "All Upgrades";
		} else if (myPromotion.contains("tempKwikKash")) {
			// The amount is whatever is left after stripping the tags. For websitetempKwikKash50,
			// removing "tempKwikKash" and "website" leaves "50", giving "Kwik Kash Awarded:50. …".
			PowerDescription = "Kwik Kash Awarded:" + myPromotion.replace("tempKwikKash", "").replace("website", "") + ". Use this for the latest upgrades to finish each level strong.  Check out the store for all available upgrades. ";
		} else if (myPromotion.contains("tempNoSpecials")) {
			PowerDescription = "No Promos Left";
		}
    	return PowerDescription;
	}
	
	//**************************************************************
	//	Name:	initScene
	//	Description:	
	//		Create and initialize all needed controls and components of the
	//		scene.
	//**************************************************************
	@Override
	public void initScene() {   
		reserved = false;
		//Load the sound settings of the current player.
		GameDataHelper mGameDataHelper = new GameDataHelper(ResourceManager.getInstance().context);
		// An empty result means there is no current player, and the volume defaults then stay in
		// place.
		playerNum = mGameDataHelper.getCurrentPlayerNum();
		// This is the music volume used when no player is loaded. A stored setting is divided by
		// 10 instead.
		float backgroundVolume = 4.0f;
		if (playerNum != "") {
			Cursor cursor = mGameDataHelper.loadPlayerInfo(playerNum);
			backgroundVolume = Float.parseFloat(cursor.getString(cursor.getColumnIndex("musicsound")));
			// A stored "7" gives 0.7.
			backgroundVolume = backgroundVolume / 10.0f;
	        soundVolume = Float.parseFloat(cursor.getString(cursor.getColumnIndex("soundeffects")));
	        soundVolume = soundVolume / 10.0f;
	        resources.soundBonus.setVolume(soundVolume);
	        cursor.close();
		}
        mGameDataHelper.close();
	
		//If the music is playing then we just need to adjust the volume.
		if (resources.soundNorteVioMusic.isPlaying()) {
			//Only adjust the volume when the background music is enabled.
			if (backgroundVolume > 0.0f) {
				resources.soundNorteVioMusic.setVolume(backgroundVolume);
			} 
		} else {
			// When the music is not playing, it is started and then paused at once if the volume
			// is 0, which leaves it ready but silent.
			resources.soundNorteVioMusic.setVolume(backgroundVolume);
			resources.soundNorteVioMusic.play();
			if (backgroundVolume == 0) {
				resources.soundNorteVioMusic.pause();
			}
		}
        
		// PurchaseListener2 is given this scene and kept as sceneCallback.
		sceneCallback = new PurchaseListener2(this);
		   
		// Reset before buildMenu runs, so the automatic reconnect there cannot trigger player
		// registration in onConnected.
		connectionState = 0;
		// Both callbacks are added to the shared client here and removed again in disposeScene.
		ResourceManager.getInstance().googleApiClient.registerConnectionCallbacks(this);
		ResourceManager.getInstance().googleApiClient.registerConnectionFailedListener(this);
		
		addBackground();
		// menuScene must exist before addTitleSprite and buildMenu, since both add to it. addBackground
		// adds to this scene instead, so it can run first.
		menuScene = new MenuScene(camera);
		menuScene.setPosition(0.0f, 0.0f);
        menuScene.setOnMenuItemClickListener(this);
		// As the child scene, menuScene draws over the background attached to this scene and
		// receives the touches.
		setChildScene(menuScene);
        addTitleSprite();
	    
        buildMenu();
		FrameLayout layout = new FrameLayout(ResourceManager.getInstance().activity);
	    
		FrameLayout.LayoutParams adParams =
	        new FrameLayout.LayoutParams
	          (FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.FILL_PARENT);
	    
		// The view is shown on the UI thread. disposeScene hides it again through
		// HideFacebookViewTask.
		resources.activity.runOnUiThread(new ShowFacebookViewTask(this));
	}
	
	@Override
	public void onConnectionSuspended(int cause) {
	}
		
	@Override
	public void onConnected(Bundle connectionHint) {
		// Only connectionState 1, set by the sign-in item, moves on to player select. With the 0
		// set in initScene, any other connection made here does nothing.
		if (connectionState == 1) {
			GoogleApiClient client = ResourceManager.getInstance().googleApiClient;
			GameDataHelper registry = new GameDataHelper(ResourceManager.getInstance().context);
			// Registers the player using the signed-in account name and the display name of the
			// current person, then rebuilds the menu so the full layout appears.
			registry.registerPlayer(Plus.AccountApi.getAccountName(client), Plus.PeopleApi.getCurrentPerson(client).getDisplayName());
			registry.close();
			SceneManager.getInstance().rebuildMenu(engine);
		}
	}
	
    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // signInAllowed starts out true, so the first failure always tries a resolution. Both
        // flags then become false, and later failures are ignored.
        if (signInInProgress || signInAllowed) {
            signInAllowed = false;
            signInInProgress = false;

            try {
            	// The resolution runs in the activity under KwikMultiplayer.RC_SIGN_IN, so the
            	// activity receives its result.
            	result.startResolutionForResult(this.activity, KwikMultiplayer.RC_SIGN_IN);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
	
	@Override
	public void onResult(Result result) {
		// Any result that is not a People.LoadPeopleResult throws ClassCastException here.
		onPlusResult((People.LoadPeopleResult) result);
	}
	
	public void onPlusResult(People.LoadPeopleResult people) {
	}
	
	/**
	 * The toast is posted to the UI thread through ToastTask, so this method can be called from
	 * the engine's threads.
	 */
	public void showToast(final String message) {
	    resources.activity.runOnUiThread(new ToastTask(this, message));
	}
	
	//******************************************************
	//	Parameters:
	//		pMenuScene: The scene that this item belongs to.
	//		pMenuItem: Specified menu item.
	//          pMenuItemLocalX: The X position of the item that was touched.
	//          pMenuItemLocalY: The Y position of the item that was touched.
	//	Return Value: True if handled.  False if no action was needed.
	//	Description:	
	//		Handle the menu selection of the user.
	//********************************************************
	@Override
	public boolean onMenuItemClicked(
			final MenuScene pMenuScene, 
			final IMenuItem pMenuItem, 
			final float pMenuItemLocalX,
			final float pMenuItemLocalY) {

		
		//Determine the item touched.
		if (bonusState == 0) {
		// The returned true or false tells AndEngine whether this scene handled the tap.
		switch (pMenuItem.getID()) {
			case ITEM_DAILY_BONUS_ID:
				SceneManager.getInstance().menuToPromotions(engine);
				break;
			case ITEM_RATE_ID:
			    // Opens the store app's page for this package. If no activity handles that URI,
			    // the catch opens the web page for the same package instead.
			    Uri uri = Uri.parse("market://details?id=" + ResourceManager.getInstance().context.getPackageName());
			    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			    try {
			    	ResourceManager.getInstance().activity.startActivity(goToMarket);
			    } catch (ActivityNotFoundException e) {
			    	ResourceManager.getInstance().activity.startActivity(new Intent(Intent.ACTION_VIEW,
			    			Uri.parse("http://play.google.com/store/apps/details?id=" + ResourceManager.getInstance().context.getPackageName())));
			    }
				break;
			case ITEM_HELP_ID:
				SceneManager.getInstance().menuToTutorial(engine);
				break;
			case ITEM_MULTIPLAYER_GAME_ID:
				// The shared client is disconnected before the multiplayer activity starts, if it
				// is connected.
				if (ResourceManager.getInstance().googleApiClient.isConnected()) {
					ResourceManager.getInstance().googleApiClient.disconnect();
			    }
				this.activity.startActivity(new Intent(this.activity, KwikMultiplayer.class));
				break;
			case ITEM_STORE_ID:
				SceneManager.getInstance().menuToStore(engine);
				break;
			// This id belongs to the "Skip" button shown when no player is registered. Registering an
			// empty player clears the current one before player select loads.
			case ITEM_SKIP_SIGNIN_ID:
				//Clear the current player from the phone.
				GameDataHelper pDataHelper = new GameDataHelper(ResourceManager.getInstance().context);
				pDataHelper.registerPlayer("", "");
				pDataHelper.close();
				SceneManager.getInstance().rebuildMenu(engine);
			    break;
			case ITEM_LEVEL_SELECT_ID:
				SceneManager.getInstance().menuToLevelSelect(engine);
				break;
			case ITEM_BUY_ID:
				SceneManager.getInstance().menuToStore(engine);
				break;
			case ITEM_HIGH_SCORES_ID:
				if (playerCount > 0) {
					SceneManager.getInstance().menuToHighScores(engine);
				} else {
					showToast("You need to play a level first");
				}
				break;
			case ITEM_GOOGLE_SIGNIN_ID:
				// connectionState is set to 1 whether or not a connect is started.
				connectionState = 1; 
				if (!ResourceManager.getInstance().googleApiClient.isConnected())
			    {
			        //Connect to the API client.
					ResourceManager.getInstance().googleApiClient.connect();
			    }
				break;
			case ITEM_START_ID:
				//Choose the scene from the player's current level.
				GameDataHelper mGameDataHelper = new GameDataHelper(ResourceManager.getInstance().context);
				// A current level of 1 or less sends the player
				// to the tutorial instead of the game.
				int currentLevel = mGameDataHelper.setCurrentLevelFromPlayer(playerNum);
				mGameDataHelper.close();
				// Example: a current level of 3 starts the game, while 1 or 0 opens the tutorial.
				if (currentLevel > 1){
					SceneManager.getInstance().menuToGame(engine);
				} else {
					SceneManager.getInstance().menuToTutorial(engine);
				}
			    break;
			case ITEM_SETTINGS_ID:
				SceneManager.getInstance().menuToOptions(engine);
				break;
			case ITEM_CREDITS_ID:
				SceneManager.getInstance().menuToCredits(engine);
			    break;
			case ITEM_SIGN_OUT_ID:
				if (ResourceManager.getInstance().googleApiClient.isConnected())
			    {
					// Signs out of Games on the shared client, and only while that client is
					// connected.
					Games.signOut(ResourceManager.getInstance().googleApiClient);
			    	ResourceManager.getInstance().googleApiClient.c();
			    	
			    }
			    break;
			default:
				// IDs not listed here are reported as not handled.
				return false;
		}
		} else {
			// A bonus check or award is in progress, so the tap is dropped.
			return false;
		}
		return true;
	}

	//**************************************************************
	//	Name:	loadResources
	//	Description:	
	//		Leave the menu by moving the task to the back.
	//**************************************************************
	@Override
	public void loadResources() {
		// The shared client is disconnected first, and then the whole task is sent to the
		// background.
		if (ResourceManager.getInstance().googleApiClient.isConnected())
	    {
	        ResourceManager.getInstance().googleApiClient.disconnect();
	    }
		ResourceManager.getInstance().activity.moveTaskToBack(true);
	}

	@Override
	public SceneType buildScene() {
		// Identifies this scene to SceneManager as the menu.
		return SceneType.SCENE_MENU;
	}

	//**************************************************************
	//	Name:	disposeScene
	//	Description:	
	//		Reset the camera and schedule the clean up of the scene.
	//**************************************************************
	@Override
	public void disposeScene() {
	    resources.activity.runOnUiThread(new HideFacebookViewTask(this));
		// These undo the registrations made in initScene, so the shared client stops calling into
		// this disposed scene.
		ResourceManager.getInstance().googleApiClient.unregisterConnectionCallbacks(this);
		ResourceManager.getInstance().googleApiClient.unregisterConnectionFailedListener(this);
		camera.setHUD(null);
		// Restores the default center, 400,240, which is also where the background is placed.
		camera.setCenter(400.0f, 240.0f);
		camera.setChaseEntity(null);
	    // Scene cleanup runs through MainMenuSceneDisposeTask on the engine's update thread.
	    ResourceManager.getInstance().engine.runOnUpdateThread(new MainMenuSceneDisposeTask(this));
	}

}

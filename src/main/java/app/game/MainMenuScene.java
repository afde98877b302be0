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
public class MainMenuScene extends BaseScene implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ResultCallback, org.andengine.c.d.b.b_2 {	
	boolean reserved;
	PowerUpState sceneCallback;
	String playerName;
	org.andengine.c.f.a_2 titleSprite, checkingPanel, bonusPanel;
	org.andengine.c.g.b_2 bonusText;
	/**
	 * A bonusState of 0 lets the menu handler act. Any other value makes it return false for every
	 * item. buildMenu sets it to 1 while the daily bonus is being checked.
	 */
	int levelCount, bonusState;
	private float soundVolume;
	private int connectionState;
	org.andengine.c.d.b.a_2 menuScene;
	/**
	 * These are the case labels of the menu handler, so the values must stay distinct or the
	 * switch will not compile. The names do not match the actions; see the switch.
	 */
	private final int 
		ITEM_PLAY_ID = 33, 
		ITEM_NONE_ID = 0, 
		ITEM_PAST_LEVELS_ID = 3, 
		ITEM_MULTIPLAYER_ID = 4, 
		ITEM_STORE_ID = 5, 
		ITEM_PLAY_MODE_ID = 1, 
		ITEM_RATE_ID = 22, 
		ITEM_SHOP_ID = 6, 
		ITEM_OPTIONS_ID = 7, 
		ITEM_SPARE_ID = 8, 
		ITEM_LEADERBOARD_ID = 10, 
		ITEM_ACHIEVEMENT_ID = 17,
		ITEM_SKIP_ID = 14, ITEM_SIGNIN_ID = 15;
	int pendingPromotion = 0;
	String promotionText = "";
    /**
     * This starts true so that the first connection failure may start a resolution.
     */
    private boolean signInAllowed = true;
    private boolean signInInProgress = false;
	
	private void addTitleSprite() {
		titleSprite = new org.andengine.c.f.a_2(textureManager.j(), textureManager.k() - 50, resources.menuNorteVio, vboManager);
		menuScene.d(titleSprite);
	}
	
	private void addLogo() {
		org.andengine.c.f.a_2 logo = new TableBackground(this, 400.0f, 240.0f, resources.menuBackground, vboManager);
		d(logo);
	}
		
	//**************************************************************
	//	Name:	buildMenu
	//	Description:	
	//		Build the menu items for the current player and position them.
	//**************************************************************
	private void buildMenu() {
        org.andengine.c.d.b.b.a_2 menuItem1, menuItem2,
        	menuItem3, menuItem4, menuItem6, menuItem7, 
        	menuItem8, menuItem9, menuItem10, menuItem11, menuItem12,
        	menuItem13, menuItem14, menuItem15;
        GameDataHelper mGameDataHelper = new GameDataHelper(ResourceManager.getInstance().context);
        levelCount = mGameDataHelper.countPlayers();
        // With no player registered yet there are only the sign-in and Skip buttons. The daily
        // bonus check, the Tapjoy refresh and the leaderboard are never reached then.
        if( levelCount > 0 ) {
	        menuItem1 = new org.andengine.c.d.b.b.a.b_2(new org.andengine.c.d.b.b.b_2(ITEM_NONE_ID, resources.blackButton, vboManager), 0.45f, 0.42f);
	        menuItem8 = new org.andengine.c.d.b.b.a.b_2(new org.andengine.c.d.b.b.b_2(ITEM_PAST_LEVELS_ID, resources.menuButtonBuy, vboManager), 1.1f, 1f);
	        menuItem6 = new org.andengine.c.d.b.b.a.b_2(new org.andengine.c.d.b.b.b_2(ITEM_MULTIPLAYER_ID, resources.menuLeaderboard, vboManager), 0.85f, 0.8f);        
	        menuItem13 = new org.andengine.c.d.b.b.a.b_2(new org.andengine.c.d.b.b.b_2(ITEM_SHOP_ID, resources.menuInfoPanel, vboManager), 0.62f, 0.6f);
	        //Text for the daily bonus banner.
	        GameDataHelper mPower = new GameDataHelper(ResourceManager.getInstance().context);
	        Cursor websitePromotions = mPower.getWebsitePromotions();
	        int mydata = websitePromotions.getCount();
	        websitePromotions.close();
	        menuScene.a(menuItem13);
	        org.andengine.c.g.b_2 transText = new org.andengine.c.g.b_2(
	        		0.0f, 
	        		40.0f, 
	                resources.fontExoOrange,
					"Score for me You Won!: 0123456789",
	                new org.andengine.c.g.c_2(org.andengine.c.g.a_2.WORDS, 550, org.andengine.e.a.a.a_2.CENTER), vboManager);
	        transText.i(0.0f, 0.0f);
	        transText.a("Daily Bonuses");
	        transText.e(0.55f);
	        menuItem13.d(transText);
	        mPower.close();
	        menuItem3 = new org.andengine.c.d.b.b.a.b_2(new org.andengine.c.d.b.b.b_2(ITEM_STORE_ID, resources.menuKwikStore, vboManager), 0.85f, 0.8f);
	        menuItem10 = new org.andengine.c.d.b.b.a.b_2(new org.andengine.c.d.b.b.b_2(ITEM_ACHIEVEMENT_ID, resources.menuHelp, vboManager), 0.85f, 0.8f);
	        menuItem12 = new org.andengine.c.d.b.b.a.b_2(new org.andengine.c.d.b.b.b_2(ITEM_RATE_ID, resources.menuInfo, vboManager), 0.85f, 0.8f);
	        menuItem15 = new org.andengine.c.d.b.b.a.b_2(new org.andengine.c.d.b.b.b_2(ITEM_SIGNIN_ID, resources.chipBackground, vboManager), 0.45f, 0.42f);
	        menuItem14 = new org.andengine.c.d.b.b.a.b_2(new org.andengine.c.d.b.b.b_2(ITEM_PLAY_ID, resources.menuSettings, vboManager), 0.85f, 0.8f);
	        menuItem4 = new org.andengine.c.d.b.b.a.b_2(new org.andengine.c.d.b.b.b_2(ITEM_SKIP_ID, resources.menuInfo, vboManager), 0.85f, 0.8f);
	                
	        menuScene.c();
	        menuScene.c(false);
	
	        //Refresh the Tapjoy content and currency balance when connected.
	        if (Tapjoy.isConnected()){ 
	            ResourceManager.getInstance().tapjoyVideoPlacement.requestContent();
	            ResourceManager.getInstance().tapjoyPlacement.requestContent();
	        	Tapjoy.getCurrencyBalance(new CurrencyBalanceListener(this));
	        }
	
	        //If we are signed into google play then show off the leaderboard.
	        if (ResourceManager.getInstance().googleApiClient.d()){ 
		        menuItem9 = new org.andengine.c.d.b.b.a.b_2(new org.andengine.c.d.b.b.b_2(ITEM_LEADERBOARD_ID, resources.menuSignOut, vboManager), 0.55f, 0.5f);
		        menuScene.a(menuItem9);
		        menuScene.c();
		        menuScene.c(false);
		        menuItem9.b(textureManager.j(), 100f);
	        } else if (mGameDataHelper.getGoogleSignedIn().equals("yes")) {
			    if (!ResourceManager.getInstance().googleApiClient.d() && !ResourceManager.getInstance().googleApiClient.e())
			    {
			        //Connect to the API client.
					ResourceManager.getInstance().googleApiClient.a();
			    }
	    		// The timer is scheduled even when no connect is requested. BadgeLoadListener
	    		// runs after 2f either way.
	    		ResourceManager.getInstance().engine.a(new org.andengine.b.b.c.b_2(2f, new BadgeLoadListener(this)));
	        } else {
	            menuItem11 = new org.andengine.c.d.b.b.a.b_2(new org.andengine.c.d.b.b.b_2(ITEM_SPARE_ID, resources.menuSignIn, vboManager), 1.0f, 1.0f);
	            menuScene.a(menuItem11);
	            menuItem11.b(textureManager.j(), 100f);
	        }
	        menuScene.a(menuItem15);
	        menuScene.a(menuItem1);
	        menuScene.a(menuItem12);
	        menuScene.a(menuItem14);
	        menuScene.a(menuItem10);
	        // Captions do not follow the ids. This ITEM_PLAY_MODE_ID item is captioned "Past
	        // Levels", menuItem15 (ITEM_SIGNIN_ID) "Multi Player", and menuItem1 (ITEM_NONE_ID)
	        // "Play".
	        menuItem2 = new org.andengine.c.d.b.b.a.b_2(new org.andengine.c.d.b.b.b_2(ITEM_PLAY_MODE_ID, resources.blackButton, vboManager), 0.45f, 0.42f);
	        org.andengine.c.g.b_2 transText15 = new org.andengine.c.g.b_2(
	        		20.0f, 
	        		5.0f, 
	                resources.fontWhiteSmall25,
					"Score for me You Won!: 0123456789",
	                new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), vboManager);
	        transText15.i(0.0f, 0.0f);
	        transText15.a("Rate Us");
	        menuItem12.d(transText15);
	        org.andengine.c.g.b_2 transText16 = new org.andengine.c.g.b_2(
	        		20.0f, 
	        		5.0f, 
	                resources.fontWhiteSmall25,
					"Score for me You Won!: 0123456789",
	                new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), vboManager);
	        transText16.i(0.0f, 0.0f);
	        transText16.a("Credits");
	        menuItem4.d(transText16);
	        menuScene.a(menuItem4);
	        menuScene.a(menuItem2);
	        menuScene.a(menuItem8);
	        menuScene.a(menuItem6);
	        menuScene.a(menuItem3);
	
	        org.andengine.c.g.b_2 transText2 = new org.andengine.c.g.b_2(
	        		135.0f, 
	        		105.0f, 
	                resources.fontExoBlackOutline,
					"Score for me You Won!: 0123456789",
	                new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), vboManager);
	        transText2.i(0.0f, 0.0f);
	        transText2.a("Play");
	        transText2.e(1.4f);
	        menuItem1.d(transText2);
	        org.andengine.c.g.b_2 transText3 = new org.andengine.c.g.b_2(
	        		130.0f, 
	        		80.0f, 
	                resources.fontExoBlackOutline,
					"Score for me You Won!: 0123456789",
	                new org.andengine.c.g.c_2(org.andengine.c.g.a_2.WORDS, 150, org.andengine.e.a.a.a_2.CENTER), vboManager);
	        transText3.i(0.0f, 0.0f);
	        transText3.a("Past Levels");
	        transText3.e(1.0f);
	        menuItem2.d(transText3);
	        org.andengine.c.g.b_2 transText4 = new org.andengine.c.g.b_2(
	        		135.0f, 
	        		85.0f, 
	                resources.fontExoWhiteOutline,
					"Score for me You Won!: 0123456789",
	                new org.andengine.c.g.c_2(org.andengine.c.g.a_2.WORDS, 150, org.andengine.e.a.a.a_2.CENTER), vboManager);
	        transText4.i(0.0f, 0.0f);
	        transText4.a("Multi Player");
	        transText4.e(0.9f);
	        menuItem15.d(transText4);
	        
	        // Positions are offsets from j(). The two large columns sit at ±270, and the four
	        // small buttons at y 430 pair up at ±300 and ±370.
	        menuItem1.b(textureManager.j() - 270f, 320f);
	        menuItem8.b(textureManager.j() - 270f, 150f);
	        menuItem13.b(textureManager.j(), 310f);
	        menuItem12.b(textureManager.j() + 80f, 400f);
	        menuItem2.b(textureManager.j() + 270f, 320f);
	        menuItem15.b(textureManager.j() + 270f, 150f);
	        menuItem10.b(textureManager.j() - 370f, 430f);
	        menuItem6.b(textureManager.j() - 300f, 430f);
	        menuItem4.b(textureManager.j() - 200f, 430f);
	        menuItem14.b(textureManager.j() + 300f, 430f);
	        menuItem3.b(textureManager.j() + 370f, 430f);
	        // A zero count starts the bonus check and blocks all menu input until bonusState is
	        // set back to 0.
	        if (mydata == 0) {
	        	bonusState = 1;
	        	showCheckingBonus();
	        }
        } else {
	        menuItem7 = new org.andengine.c.d.b.b.a.b_2(new org.andengine.c.d.b.b.b_2(ITEM_OPTIONS_ID, resources.blackButton, vboManager), 0.45f, 0.42f);
	        menuItem11 = new org.andengine.c.d.b.b.a.b_2(new org.andengine.c.d.b.b.b_2(ITEM_SPARE_ID, resources.menuSignIn, vboManager), 1.0f, 1.0f);
	        menuScene.a(menuItem11);
	        menuScene.a(menuItem7);
	        menuScene.c();
	        menuScene.c(false);
	        menuItem7.b(textureManager.j() + 140f, 260f);
	        menuItem11.b(textureManager.j() - 180f, 260f);
	        org.andengine.c.g.b_2 transText2 = new org.andengine.c.g.b_2(
	        		135.0f, 
	        		105.0f, 
	                resources.fontExoBlackOutline,
					"Score for me You Won!: 0123456789",
	                new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), vboManager);
	        transText2.i(0.0f, 0.0f);
	        transText2.a("Skip");
	        transText2.e(1.4f);
	        menuItem7.d(transText2);
        }
        mGameDataHelper.close();
    }

    /**
     * Returns the text of the first child of the last element named tagName, or "" when no element
     * matches. Only transformer errors are caught, so an element with no child throws out to the
     * caller.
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
	 * first position given to modMove, and the move ends at the title sprite's height, k() - 50.
	 */
	private void showCheckingBonus() {
		checkingPanel = new org.andengine.c.f.a_2(textureManager.j(), -100.0f, resources.menuInfoPanel, vboManager);
		menuScene.d(checkingPanel);
		checkingPanel.e(1f);
		bonusText = new org.andengine.c.g.b_2(
        		30.0f, 
        		40.0f, 
                resources.fontExoOrange,
				"Score for me You Won!: 0123456789",
                new org.andengine.c.g.c_2(org.andengine.c.g.a_2.WORDS, 550, org.andengine.e.a.a.a_2.CENTER), vboManager);
        bonusText.i(0.0f, 0.0f);
        bonusText.a("Checking Daily Bonus");
        bonusText.e(0.45f);
        checkingPanel.d(bonusText);
		org.andengine.c.a.j modMove = new org.andengine.c.a.j(1f, -100.0f, textureManager.k() - 50.0f);
		checkingPanel.a(modMove);
		org.andengine.c.a.b_2 mUpdateHandler = new org.andengine.c.a.b_2(1f);
		mUpdateHandler.a(new SceneEventListenerBase(this));
		a(mUpdateHandler);
	}
	
	/**
	 * Requires bonusText, which only showCheckingBonus creates. Without it, the first
	 * NullPointerException in the try is caught, but the catch writes to bonusText again, so its
	 * own NullPointerException escapes.
	 */
	final void fetchPromotions () {
        InputStream in = null;
        BufferedReader reader = null;
        try {
        	DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        	// Entity references are kept as reference nodes instead of being replaced by their
        	// text.
        	dbFactory.setExpandEntityReferences(false);
    	      	
        	URL url = new URL(System.getProperty("promotions.url", "https://www.card-promotions.example/cardapi/api/Promotions"));
        	java.net.HttpURLConnection con = (java.net.HttpURLConnection) url.openConnection();
            // Only the connect phase is bounded, at 7000 ms. No read timeout is set here.
            con.setConnectTimeout(7000);
            in = con.getInputStream();
            reader = new BufferedReader(new InputStreamReader(in));

        	StringBuffer str = new StringBuffer("");
    	    String line = "";
    	    // This is appended after every line, including the last, so the text always ends with
    	    // a separator. The substring below counts on that.
    	    String NL = System.getProperty("line.separator");
    	    while ((line = reader.readLine()) != null) {
    	        str.append(line + NL);
    	    }
    	    reader.close();         	      	    	   	      	    	
  	      	String result = str.toString();
  	      	// Drops one leading character and the last two. Every line was given a separator, so
  	      	// for a one-line body of "<a>5</a>" in quotes plus "\n" (length 11) this keeps indices
  	      	// 1 to 8, the bare <a>5</a>. A body shorter than two characters throws here and ends
  	      	// in the catch below.
  	      	String srtValue = result.substring(1, result.length() - 2);
  	      	//Create a document parser for the xml returned by the promotions service.
  	      	DocumentBuilder db = dbFactory.newDocumentBuilder();
  	      	TransformerFactory tansFactory = TransformerFactory.newInstance();
  	      	Transformer transformer = tansFactory.newTransformer();
  	      	transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
  	      	
	      	Document doc = db.parse(new InputSource(new StringReader(srtValue)));
	      	
	      	String mPromotion = getXmlValue(doc, "promotionname");
	      	// getXmlValue returns "" when a tag is absent, so a missing promotionsleft or
	      	// promotionduration makes the parse throw NumberFormatException. The catch below then
	      	// records the no-specials promotion.
	      	int itemsLeft = Integer.parseInt(getXmlValue(doc, "promotionsleft"));
	      	float itemValue = Float.parseFloat(getXmlValue(doc, "promotionduration"));
	      	// With nothing left the bonus is still given. The name is replaced by a cash promotion
	      	// of 50, which contains "tempKwikKash" and so goes down the cash branch.
	      	if (itemsLeft == 0) {
	      		mPromotion = "websitetempKwikKash50";
	      		itemValue = 50.0f;
	      	}
	      	// Names are matched by substring and case-sensitively. A name without "temp" is not
	      	// stored as awarded; it leads to the same no-specials record as an error.
	      	if (mPromotion.contains("temp")) {
	      		GameDataHelper mPower = new GameDataHelper(ResourceManager.getInstance().context);
	      		// An ADS promotion also reaches the else branch below, so it is stored with its
	      		// duration as the value as well.
	      		if (mPromotion.contains("tempADS")) {
	      			resources.activity.runOnUiThread(new HideBannerTask(this));
	      		}
	      		// Cash promotions add itemValue as cash to the current player and store "1" as the
	      		// promotion value instead of the duration. The player number is read through a
	      		// separate helper, which is closed before mPower writes.
	      		if (mPromotion.contains("tempKwikKash")) {
	      			GameDataHelper myCash = new GameDataHelper(ResourceManager.getInstance().context);
	      			String currentPlayerNum = myCash.getCurrentPlayerNum();
				    myCash.close();
	      			mPower.addCash(itemValue, currentPlayerNum);
	      			mPower.addPromotion(mPromotion, "1");
		      		mPower.close();
	      		} else {
		      		mPower.addPromotion(mPromotion,String.valueOf(itemValue));
		      		mPower.close();
	      		}
	            // On the awarded path bonusState is left as it was, so the menu handler keeps
	            // returning false until something else resets it.
	            bonusText.a("Bonus Awarded!");
	            showBonusAwarded(mPromotion);
			} else {
	      		GameDataHelper mPower = new GameDataHelper(ResourceManager.getInstance().context);
	            mPower.addPromotion("websitetempNoSpecials","1");
	            mPower.close();
	            bonusText.a("No Bonus Left");
	            bonusState = 0;
	      	}
	      	// Only paths that got a parsed document reach this 2f handler. The catch below resets
	      	// bonusState without scheduling SceneEventListener.
	      	org.andengine.c.a.b_2 mUpdateHandler = new org.andengine.c.a.b_2(2f);
        	mUpdateHandler.a(new SceneEventListener(this));
        	a(mUpdateHandler);
        } catch (Exception e) {
        	//Report error.
        	GameDataHelper mPower = new GameDataHelper(ResourceManager.getInstance().context);
            // Every failure is handled like a name without "temp": the no-specials promotion is
            // recorded, the banner reads "No Bonus Left", and bonusState returns to 0.
            mPower.addPromotion("websitetempNoSpecials","1");
            mPower.close();
            bonusText.a("No Bonus Left");
            bonusState = 0;
        	e.printStackTrace();
        } finally {
        	if (reader != null) {
        	    try {
        	        reader.close();
        	    } catch (IOException e) {
                	GameDataHelper mPower = new GameDataHelper(ResourceManager.getInstance().context);
                    mPower.addPromotion("websitetempNoSpecials","1");
                    mPower.close();
                    bonusText.a("No Bonus Left");
                    bonusState = 0;
        	        e.printStackTrace();
        	    }
        	}
        }
    }
	
	private void showBonusAwarded(String myPromotion) {
		// soundVolume stays 0 when no player was loaded, so the sound plays only when a non-zero
		// effects setting is stored.
		if (soundVolume > 0.0f) {
			resources.soundBonus.d();
		}
		bonusPanel = new org.andengine.c.f.a_2(textureManager.j(), textureManager.k() - 25.0f, resources.menuInfoPanel, vboManager);
		menuScene.d(bonusPanel);
		bonusPanel.e(0.1f);
		org.andengine.c.g.b_2 bTitle = new org.andengine.c.g.b_2(
        		250.0f, 
        		480.0f, 
                resources.fontWhite36,
				"Score for me You Have: 0123456789",
                new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), vboManager);
		bTitle.i(0.0f, 0.0f);
		bTitle.a("Bonus Awarded!");
		bonusPanel.d(bTitle);
		org.andengine.c.a.k modMove = new org.andengine.c.a.k(0.7f, 0.1f, 0.6f);
		bonusPanel.a(modMove);
		
		org.andengine.c.f.a_2 okButton = new PlayButton2(this, 600.0f, 470.0f, resources.menuCloseMenu, vboManager);
		menuScene.a((org.andengine.c.d.d_2) okButton);
        bonusPanel.d(okButton);
        okButton.e(1.5f);
        String PowerDescription = describePromotion(myPromotion);
		org.andengine.c.g.b_2 bDescription = new org.andengine.c.g.b_2(
        		75.0f, 
        		75.0f, 
                resources.fontWhite36,
				"Score for me You Have: 0123456789 Score for me You Have: 0123456789 Score for me You Have: 0123456789 Score for me You Have: 0123456789 Score for me You Have: 0123456789 Score for me You Have: 0123456789 Score for me You Have: 0123456789 Score for me You Have: 0123456789 Score for me You Have: 0123456789" +
				"Score for me You Have: 0123456789 Score for me You Have: 0123456789 Score for me You Have: 0123456789 Score for me You Have: 0123456789",
                new org.andengine.c.g.c_2(org.andengine.c.g.a_2.WORDS, 550, org.andengine.e.a.a.a_2.CENTER), vboManager);
		bDescription.i(0.0f, 0.0f);
		bDescription.a(PowerDescription);
		bonusPanel.d(bDescription);
        
	}
	
	/**
	 * Later matches overwrite earlier ones. The first three checks are independent ifs, and the
	 * else-if chain starts at tempJOKERBOTH. A name that matches none of them yields "". The
	 * multiplier checks do not overlap, because "tempMULTIPLIER20X" does not contain
	 * "tempMULTIPLIER2X".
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
			// Both markers are stripped to leave the amount: "websitetempKwikKash50" gives "Kwik
			// Kash Awarded:50. ...".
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
		playerName = mGameDataHelper.getCurrentPlayerNum();
		// This default is used when no current player is stored. Stored settings are divided by
		// 10, so a stored 7 becomes 0.7.
		float backgroundVolume = 4.0f;
		if (playerName != "") {
			Cursor cursor = mGameDataHelper.loadPlayerInfo(playerName);
			// A non-numeric stored value throws NumberFormatException, and nothing here catches
			// it.
			backgroundVolume = Float.parseFloat(cursor.getString(cursor.getColumnIndex("musicsound")));
			backgroundVolume = backgroundVolume / 10.0f;
	        soundVolume = Float.parseFloat(cursor.getString(cursor.getColumnIndex("soundeffects")));
	        soundVolume = soundVolume / 10.0f;
	        resources.soundBonus.a(soundVolume);
	        cursor.close();
		}
        mGameDataHelper.close();
	
		//If the music is playing then we just need to adjust the volume.
		if (resources.soundNorteVioMusic.i()) {
			//Only adjust the volume when the background music is enabled.
			if (backgroundVolume > 0.0f) {
				// A stored volume of 0 therefore leaves music that is already playing at its
				// previous level.
				resources.soundNorteVioMusic.a(backgroundVolume);
			} 
		} else {
			resources.soundNorteVioMusic.a(backgroundVolume);
			resources.soundNorteVioMusic.d();
			if (backgroundVolume == 0) {
				resources.soundNorteVioMusic.e();
			}
		}
        
		sceneCallback = new PurchaseListener2(this);
		   
		connectionState = 0;
		ResourceManager.getInstance().googleApiClient.registerConnectionCallbacks(this);
		ResourceManager.getInstance().googleApiClient.registerConnectionFailedListener(this);
		
		addLogo();
		// menuScene must exist before addTitleSprite and buildMenu, since both add to it. addLogo
		// adds to this scene instead, so it can run first.
		menuScene = new org.andengine.c.d.b.a_2(textureManager);
		menuScene.b(0.0f, 0.0f);
        menuScene.a((org.andengine.c.d.b.b_2)this);
		a((org.andengine.c.d.e) menuScene);
        addTitleSprite();
	    
        buildMenu();
		FrameLayout layout = new FrameLayout(ResourceManager.getInstance().activity);
	    
		FrameLayout.LayoutParams adParams =
	        new FrameLayout.LayoutParams
	          (FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.FILL_PARENT);
	    
		resources.activity.runOnUiThread(new ShowAdViewTask(this));
	}
	
	@Override
	public void onConnectionSuspended(int cause) {
	}
		
	@Override
	public void onConnected(Bundle connectionHint) {
		// Only connectionState 1, set by the sign-in item, moves on to player select. With the 0
		// set in initScene, any other connection made here does nothing.
		if (connectionState == 1) {
			com.google.android.gms.common.api.f client = ResourceManager.getInstance().googleApiClient;
			GameDataHelper registry = new GameDataHelper(ResourceManager.getInstance().context);
			registry.registerPlayer(com.google.android.gms.plus.e.h.a(client), com.google.android.gms.plus.e.g.a(client).p());
			registry.close();
			SceneManager.getInstance().toCredits(engine);
		}
	}
	
    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // A resolution is started at most once. Both flags are cleared before it, so later
        // failures are ignored until something sets them again. 9001 is the request code that the
        // activity's result handler receives.
        if (signInInProgress || signInAllowed) {
            signInAllowed = false;
            signInInProgress = false;

            try {
            	result.startResolutionForResult(this.activity, 9001);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
	
	@Override
	public void onResult(Result arg0) {
		// Any result that is not a com.google.android.gms.plus.d_2 throws ClassCastException here.
		onPlusResult((com.google.android.gms.plus.d_2) arg0);
	}
	
	public void onPlusResult(com.google.android.gms.plus.d_2 people) {
	}
	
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
	public boolean a(
			final org.andengine.c.d.b.a_2 pMenuScene, 
			final org.andengine.c.d.b.b.a_2 pMenuItem, 
			final float pMenuItemLocalX,
			final float pMenuItemLocalY) {

		
		//Determine the item touched.
		if (bonusState == 0) {
		// The targets differ from the names. ITEM_PLAY_ID opens options, ITEM_NONE_ID starts play,
		// ITEM_PLAY_MODE_ID opens past levels, and ITEM_PAST_LEVELS_ID opens upgrades.
		switch (pMenuItem.a()) {
			case ITEM_SHOP_ID:
				SceneManager.getInstance().toMain(engine);
				break;
			case ITEM_RATE_ID:
			    // The market: link is tried first. A device with no handler for it falls back to
			    // the store web page.
			    Uri uri = Uri.parse("market://details?id=" + ResourceManager.getInstance().context.getPackageName());
			    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			    try {
			    	ResourceManager.getInstance().activity.startActivity(goToMarket);
			    } catch (ActivityNotFoundException e) {
			    	ResourceManager.getInstance().activity.startActivity(new Intent(Intent.ACTION_VIEW,
			    			Uri.parse("http://play.google.com/store/apps/details?id=" + ResourceManager.getInstance().context.getPackageName())));
			    }
				break;
			case ITEM_ACHIEVEMENT_ID:
				SceneManager.getInstance().toShop(engine);
				break;
			case ITEM_SIGNIN_ID:
				if (ResourceManager.getInstance().googleApiClient.d()) {
					ResourceManager.getInstance().googleApiClient.b();
			    }
				// This item carries the "Multi Player" caption and starts KwikMultiplayer on top
				// of the game activity.
				Intent intent = new Intent(this.activity, KwikMultiplayer.class);
				this.activity.startActivity(intent);
				break;
			case ITEM_STORE_ID:
				SceneManager.getInstance().toChooseLevel(engine);
				break;
			// This id belongs to the "Skip" button shown to players with no levels. Registering an
			// empty player clears the current one before player select loads.
			case ITEM_OPTIONS_ID:
				//Clear the current player from the phone.
				GameDataHelper pDataHelper = new GameDataHelper(ResourceManager.getInstance().context);
				pDataHelper.registerPlayer("", "");
				pDataHelper.close();
				SceneManager.getInstance().toCredits(engine);
			    break;
			case ITEM_PLAY_MODE_ID:
				SceneManager.getInstance().toGameRestart(engine);
				break;
			case ITEM_PAST_LEVELS_ID:
				SceneManager.getInstance().toChooseLevel(engine);
				break;
			case ITEM_MULTIPLAYER_ID:
				if (levelCount > 0) {
					SceneManager.getInstance().toScoreTransition(engine);
				} else {
					showToast("You need to play a level first");
				}
				break;
			case ITEM_SPARE_ID:
				// connectionState is set to 1 whether or not a connect is started.
				connectionState = 1; 
				if (!ResourceManager.getInstance().googleApiClient.d())
			    {
			        //Connect to the API client.
					ResourceManager.getInstance().googleApiClient.a();
			    }
				break;
			case ITEM_NONE_ID:
				//Choose the scene from the player's current level.
				GameDataHelper mGameDataHelper = new GameDataHelper(ResourceManager.getInstance().context);
				// This local levelCount shadows the field. A value of 1 or less sends the player
				// to the tutorial instead of the game.
				int levelCount = mGameDataHelper.setCurrentLevelFromPlayer(playerName);
				mGameDataHelper.close();
				if (levelCount > 1){
					SceneManager.getInstance().toSplashFromMenu(engine);
				} else {
					SceneManager.getInstance().toShop(engine);
				}
			    break;
			case ITEM_PLAY_ID:
				SceneManager.getInstance().toLevelSelect(engine);
				break;
			case ITEM_SKIP_ID:
				SceneManager.getInstance().toLoading(engine);
			    break;
			case ITEM_LEADERBOARD_ID:
				if (ResourceManager.getInstance().googleApiClient.d())
			    {
					com.google.android.gms.games.c_2.c(ResourceManager.getInstance().googleApiClient);
			    	ResourceManager.getInstance().googleApiClient.c();
			    	
			    }
			    break;
			default:
				return false;
		}
		} else {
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
		if (ResourceManager.getInstance().googleApiClient.d())
	    {
	        ResourceManager.getInstance().googleApiClient.b();
	    }
		ResourceManager.getInstance().activity.moveTaskToBack(true);
	}

	@Override
	public SceneType buildScene() {
		return SceneType.SCENE_MENU;
	}

	//**************************************************************
	//	Name:	disposeScene
	//	Description:	
	//		Reset the camera and schedule the clean up of the scene.
	//**************************************************************
	@Override
	public void disposeScene() {
	    resources.activity.runOnUiThread(new HideAdViewTask(this));
		ResourceManager.getInstance().googleApiClient.unregisterConnectionCallbacks(this);
		ResourceManager.getInstance().googleApiClient.unregisterConnectionFailedListener(this);
		textureManager.a((org.andengine.b.a.a.a_2)null);
		textureManager.a(400.0f, 240.0f);
		textureManager.a((org.andengine.c.c_2)null);
	    ResourceManager.getInstance().engine.a(new ResetTask(this));
	}

}

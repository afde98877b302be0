/*
 * Builds the promotions screen and fetches new promotions from a server. initScene does the setup:
 * it allocates the name and duration arrays, fills them from the active promotions held by
 * GameDataHelper, builds a child scene whose buttons depend on hasEarlyBird and hasDailyVideo, and
 * sets the music volume from the player's save. The button classes in this package share its
 * package-private fields: the cycle buttons move promoIndex, the video buttons drive videoAttempts
 * and retryVideoLoad, and the Early Bird button leads to loadPromotions. That method stores a won
 * promotion and asks SceneManager to rebuild the screen.
 */
package app.game;

import android.database.Cursor;

import com.jirbo.adcolony.AdColonyV4VCAd;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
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

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.align.HorizontalAlign;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import app.gamedata.GameDataHelper;
import com.velsatra.BaseScene;
import com.velsatra.SceneManager;
import com.velsatra.SceneType;
import nortevio.resources.ResourceManager;

public class PromotionScene extends BaseScene implements IOnSceneTouchListener{

	String dailyVideoText;
	String earlyBirdText;
	/**
	 * Slot of promoNames and promoDurations shown on the HUD; PromoCycleButton wraps it back to 0
	 * once it reaches promoCount.
	 */
	int promoIndex;
	/**
	 * Number of active promotions, not counting tempNoSpecials rows; equals how many slots at the
	 * front of promoNames are filled.
	 */
	int promoCount;
	Sprite nextButton;
	Sprite dailyVideoButton;
	Sprite earlyBirdButton;
	Sprite prevButton;
	Sprite backgroundSprite;
	Sprite menuButton;
	Text levelLabel;
	Text expireLabel;
	/**
	 * Status text written by loadPromotions and CheckSpecialsButton. It is the Early Bird button's
	 * label, or the daily video label when the Early Bird button is absent.
	 */
	Text earlyBirdLabel;
	/**
	 * Child scene holding the panel and buttons; touch areas and delay modifiers are registered on
	 * it, so retryVideoLoad needs buildScene2 to have run first.
	 */
	Scene scene;
	/**
	 * Created with a fixed capacity of 52 entries in initScene.
	 */
	String[] promoNames;
	String[] promoDurations;
	float musicVolume;
	String saveKey;
	/**
	 * Counts video load retries; RewardVideoRunnable picks the ad source from its value.
	 */
	int videoAttempts;
	private HUD cardCashLayer;
	AdColonyV4VCAd adColonyVideo;
	
	/**
	 * True when the database holds at least one website promotion; the Early Bird award is then
	 * shown instead of its button.
	 */
	private boolean hasEarlyBird;
	/**
	 * True when at least one non-website promotion exists; the daily video award is then shown
	 * instead of its button.
	 */
	private boolean hasDailyVideo;

	/**
	 * Makes a synchronous network read, so it blocks the calling thread. CheckSpecialsRunnable
	 * calls it on the update thread. Any exception ends in the catch below with the "Try
	 * Tomorrow!" message.
	 */
	public final void loadPromotions() {

		DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
		// Entity references in the server reply are not expanded during parsing.
		documentBuilderFactory.setExpandEntityReferences(false);
		BufferedReader reader = null;

		try {

			// The endpoint is taken from the promotions.url system property, with a built-in
			// fallback address.
			URL url = new URL(System.getProperty("promotions.url", "http://promotions.example/promoapi/api/Promotions"));
			HttpURLConnection con = (HttpURLConnection) url.openConnection();
			// Only the connect step is limited, to 7 seconds; no read timeout is set, so a stalled
			// reply keeps waiting.
			con.setConnectTimeout(7000);
			// read the output from the server
			 reader = new BufferedReader(new InputStreamReader(con.getInputStream()));

			StringBuffer stringBuilder = new StringBuffer("");
			String lineString = "";
			String li_System = System.getProperty("line.separator"); 
			
			
			// Every line, the last one included, gets the platform line separator appended; the
			// trim below relies on that trailing separator.
			while((lineString = reader.readLine()) != null) {
				stringBuilder.append(lineString  + li_System);
			}

			
			reader.close();

                        // trim the wrapper characters around the XML payload
                        String promotionResults = stringBuilder.toString();
                        // Drops one character from the front and two from the end. Example with a
                        // one-character separator: the body x<a/>y is read as 7 characters, and
                        // substring(1, 5) keeps <a/>. A reply shorter than 3 characters throws
                        // here and lands in the catch.
                        promotionResults = promotionResults.substring(1, promotionResults.length() - 2);

				DocumentBuilder db = documentBuilderFactory.newDocumentBuilder();
				Transformer transformer = TransformerFactory.newInstance().newTransformer();
				transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION,"yes"); 

				InputSource xml = new InputSource(new StringReader(promotionResults));
				Document doc = db.parse(xml);
				String promoName = getXmlValue(doc, "promotionname");
				// A missing tag makes getXmlValue return "", which makes these parses throw and
				// leads to the catch's message.
				int promotionsLeft = Integer.parseInt(getXmlValue(doc, "promotionsleft"));
				float promotionDuration = Float.parseFloat(getXmlValue(doc, "promotionduration"));
				
				// When no promotions are left, or the name lacks "temp", the player sees the same
				// message as on a failure.
				if(promotionsLeft == 0){
	        		earlyBirdLabel.setPosition(110, 100);
					earlyBirdLabel.setScale(0.7f);
					earlyBirdLabel.setText("Try Tomorrow!");
				}else if(promoName.contains("temp")){
					GameDataHelper gdh = new GameDataHelper(ResourceManager.getInstance().context);
					if(promoName.contains("tempADS")){
						// Hiding the ad view changes Android views, so the work is posted to the
						// UI thread instead of running here.
						resources.activity.runOnUiThread(new HideAdsRunnable(this));
					}
					// For Kwik Kash, promotionduration is used as a cash amount for the current
					// player, and the promotion is recorded with "1". For example, a duration of
					// 500 adds 500 cash.
					if(promoName.contains("tempKwikKash")){
				            // A second helper only reads the current player number and is closed
				            // before gdh does the writes.
				            GameDataHelper gdd = new GameDataHelper(ResourceManager.getInstance().context);
	                		String local_player = gdd.getCurrentPlayerNum();
	                		gdd.close();
							gdh.addCash(promotionDuration, local_player);
							gdh.addPromotion(promoName, "1");
						gdh.close();
					}else{
						// All other promotions, tempADS included, are stored with their duration
						// as text; for example, 2.0 is stored as "2.0".
						gdh.addPromotion(promoName, Float.toString(promotionDuration));
						gdh.close();
					}
					
						// Rebuilds the screen so loadPromoData reads the new row. Whether
						// SceneManager already holds a promotionScene decides between reloading it
						// and opening it from the menu.
						if(SceneManager.getInstance().promotionScene != null){
							SceneManager.getInstance().reloadPromotions(engine);
						}else{
							SceneManager.getInstance().menuToPromotions(engine);
						}
				    }else{
				    	earlyBirdLabel.setPosition(110, 100);
						earlyBirdLabel.setScale(0.7f);
						earlyBirdLabel.setText("Try Tomorrow!");
				    }

			

		} catch(Exception e) {
			// Reached by network, parse and number errors alike, and by a too-short reply; each
			// shows the retry message.
			earlyBirdLabel.setPosition(110, 100);
			earlyBirdLabel.setScale(0.7f);
			earlyBirdLabel.setText("Try Tomorrow!");
			e.printStackTrace();

		}finally{
			// On success the reader was already closed after the loop, so this close matters on
			// the failure paths.
			if(reader != null){
				try{
					reader.close();
				}catch(IOException e){
					e.printStackTrace();
				}
			}
		}

	}
	
	/**
	 * Attaches PromotionBackground to this scene itself, centred at 400,240, underneath the child
	 * scene that buildScene2 sets later.
	 */
	private void addBackground(){
    	PromotionBackground backgroundSprite = new PromotionBackground(this, 400, 240, resources.promoBackground, vboManager);
    	attachChild(backgroundSprite);
	}

	/**
	 * Maps a stored promotion type to its display text by substring tests, and returns "" for
	 * unknown types. The first four tests are separate ifs, so a later match replaces an earlier
	 * one. The else-if chain that follows stops at its first hit.
	 */
	private String describePromotion(String promotionName){
		String promotionDescription = "";
		if(promotionName.contains("tempADS")){
			promotionDescription = "No Advertising";
		}		
		if(promotionName.contains("tempJOKERRED")){
			promotionDescription = "100 Percent Joker Red";
		}		
		if(promotionName.contains("tempJOKERBLACK")){
			promotionDescription = "100 Percent Joker Black";
		}		
		if(promotionName.contains("tempJOKERBOTH")){
			promotionDescription = "100 Percent Joker Red and Black";
		}else if(promotionName.contains("tempINSTANTSHUFFLE")){
			promotionDescription = "Instant Deck Shuffle";
		}else if(promotionName.contains("tempIMMUNITY")){
			promotionDescription = "Attack Immunity";
		}else if(promotionName.contains("tempALLSLOTSCORE")){
			promotionDescription = "All Slot Score";
		}else if(promotionName.contains("tempMULTIPLIER2X")){
			promotionDescription = "Point Multiplier 2x";
		}else if(promotionName.contains("tempMULTIPLIER3X")){
			promotionDescription = "Point Multiplier 3x";
		}else if(promotionName.contains("tempMULTIPLIER4X")){
			promotionDescription = "Point Multiplier 4x";
		}else if(promotionName.contains("tempMULTIPLIER5X")){
			promotionDescription = "Point Multiplier 5x";
		}else if(promotionName.contains("tempMULTIPLIER10X")){
			promotionDescription = "Point Multiplier 10x";
		}else if(promotionName.contains("tempMULTIPLIER20X")){
			promotionDescription = "Point Multiplier 20x";
		}else if(promotionName.contains("tempMULTIPLIER50X")){
			promotionDescription = "Point Multiplier 50x";
		}else if(promotionName.contains("tempATTACKCHANCE")){
			promotionDescription = "10 Percent Attack Chance";
		}else if(promotionName.contains("tempATTACKPOWER")){
			promotionDescription = "Attack Chance Power Level 10";
		}else if(promotionName.contains("tempAllPowers")){
			promotionDescription = "All Upgrades";
		}else if(promotionName.contains("tempAllPowers")){
			promotionDescription = "All Upgrades";
		}else if(promotionName.contains("tempKwikKash")){
			// Example: tempKwikKash500website becomes "Kwik Kash Awarded:500".
			promotionDescription = "Kwik Kash Awarded:" + promotionName.replace("tempKwikKash", "").replace("website", "");
		}else if(promotionName.contains("tempNoSpecials")){
			promotionDescription = "No Promos Left";
		}
		return promotionDescription;
	}
	
	/**
	 * Returns the text of the first child of the last element with the given tag, or "" when no
	 * element matches. For an element with no children, item(0) is null. The resulting
	 * NullPointerException is not caught here and reaches loadPromotions.
	 */
	private String getXmlValue(Document doc, String node){
		
		String toReturn = "";

	        try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION,"yes");
                    NodeList xmlNodes = doc.getElementsByTagName(node);
                    for (int i = 0; i < xmlNodes.getLength(); i++) {

                            DOMSource source = new DOMSource(xmlNodes.item(i));
                            StringWriter sw=new StringWriter();
                            StreamResult result1=new StreamResult(sw);
                            transformer.transform(source,result1);
                            toReturn = ((Element) xmlNodes.item(i)).getChildNodes().item(0).getNodeValue();
                    }
	        } catch (TransformerConfigurationException e) {
				e.printStackTrace();
		} catch (TransformerFactoryConfigurationError e) {
			e.printStackTrace();
		} catch (TransformerException e) {
			e.printStackTrace();
		}
	        
		return toReturn;
		
	}
	
	/**
	 * Schedules one retry step a second later on the child scene. Each failing step in
	 * RewardVideoRunnable raises videoAttempts and calls this again, which forms the retry chain.
	 */
	final void retryVideoLoad(){
		
		DelayModifier timer = new DelayModifier(1.0f);
		timer.addModifierListener(new PromoVideoRetryListener(this));
		scene.registerEntityModifier(timer);

		
	}
	
	/**
	 * Reads the flags set by loadPromoData, so it must run after it. For each bonus it shows
	 * either an award label on the panel or a chip button that can be tapped, and it adds the
	 * cycle and close buttons.
	 */
	private void buildPromoButtons(){
		
		if(hasEarlyBird){
			// AndEngine's Text sizes its buffer from the initial string, so this long placeholder
			// sets how many characters setText can show later; "Early Bird Awarded: " plus the
			// description must fit in it.
			Text earlyBirdAwardLabel = new Text(camera.getCenterX() - 350, 280, resources.fontTitleImpact, "Score for me You Won!: 0123456789 Score for me You Won!: 0123456789", new TextOptions(AutoWrap.WORDS, 350, HorizontalAlign.CENTER), vboManager);
			earlyBirdAwardLabel.setAnchorCenter(0.0f, 0);
			earlyBirdAwardLabel.setScale(0.8f);
			earlyBirdAwardLabel.setText("Early Bird Awarded: " + earlyBirdText);
			backgroundSprite.attachChild(earlyBirdAwardLabel);
		}
		else{
			earlyBirdButton = new CheckSpecialsButton(this, camera.getCenterX() - 200, 290, resources.chipPoker, vboManager);
			scene.registerTouchArea(earlyBirdButton);
			scene.attachChild(earlyBirdButton);
			earlyBirdButton.setScale(0.35f);
	
			// The label is a child of the button, so 100,85 is measured within the button and the
			// button's 0.35 scale also applies.
			earlyBirdLabel = new Text(100, 85, resources.fontExoBlackOutline, "Score for me You Won!: 0123456789", new TextOptions(AutoWrap.WORDS, 280, HorizontalAlign.CENTER), vboManager);
			earlyBirdLabel.setAnchorCenter(0.0f, 0);
			earlyBirdLabel.setText("Early Bird Bonus");
			earlyBirdLabel.setScale(0.8f);
			earlyBirdButton.attachChild(earlyBirdLabel);
		}
		if(hasDailyVideo){
			Text dailyVideoAwardLabel = new Text(camera.getCenterX() - 20, 280, resources.fontTitleImpact, "Score for me You Won!: 0123456789 Score for me You Won!: 0123456789", new TextOptions(AutoWrap.WORDS, 350, HorizontalAlign.CENTER), vboManager);
			dailyVideoAwardLabel.setAnchorCenter(0.0f, 0);
			dailyVideoAwardLabel.setScale(0.8f);
			dailyVideoAwardLabel.setText("Daily Video Awarded: " + dailyVideoText);
			backgroundSprite.attachChild(dailyVideoAwardLabel);			
		}
		else{
			// Each rebuild without a daily award starts the video retries from zero.
			videoAttempts = 0;
			dailyVideoButton = new DailyVideoButton(this, camera.getCenterX() + 150, 290, resources.blueChipPoker, vboManager);
			scene.registerTouchArea(dailyVideoButton);
			scene.attachChild(dailyVideoButton);
			dailyVideoButton.setScale(0.35f);
			
			Text dailyBonusLabel = new Text(90, 90, resources.fontExoBlue, "Score for me You Won!: 0123456789", new TextOptions(AutoWrap.WORDS, 340, HorizontalAlign.CENTER), vboManager);
			dailyBonusLabel.setAnchorCenter(0.0f, 0);
			dailyBonusLabel.setText("Daily Bonus Video");
			dailyBonusLabel.setScale(0.7f);
			dailyVideoButton.attachChild(dailyBonusLabel);
			// Without the Early Bird button, the video's Chartboost fallback (loadPromotions) answers on this label.
			if(hasEarlyBird){
				earlyBirdLabel = dailyBonusLabel;
			}
		}
		

		
		// The cycle buttons are added only when at least two promotions exist.
		if(promoCount != 0 && promoCount != 1){
			nextButton = new PromoCycleButton(this, 700, 225, resources.promoNext, vboManager);
			scene.registerTouchArea(nextButton);
			scene.attachChild(nextButton);
			nextButton.setScale(1.0f);
	
			prevButton = new PrevItemButton(this, 100, 225, resources.promoPrevious, vboManager);
			scene.registerTouchArea(prevButton);
			scene.attachChild(prevButton);
			prevButton.setScale(1.0f);
		}
		
		// The close button is added in every case.
		menuButton = new PromoMenuButton(this, 700, 430, resources.promoCloseMenu, vboManager);
		scene.registerTouchArea(menuButton);
		scene.attachChild(menuButton);
		menuButton.setScale(1.0f);
		
	}
	
	/**
	 * Adds two fixed headings to the child scene; the placeholder text again sets each label's
	 * character capacity.
	 */
	private void addPromoTitles(){
		
		Text todaysPromoLabel = new Text(250, 350, resources.fontImpactGold, "Score for me You Won!: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
		todaysPromoLabel.setAnchorCenter(0.0f, 0);
		todaysPromoLabel.setText("Today's Promotion");
		scene.attachChild(todaysPromoLabel);
		
		Text activePromosLabel = new Text(220, 200, resources.fontImpactGold, "Score for me You Won!: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
		activePromosLabel.setAnchorCenter(0.0f, 0);
		activePromosLabel.setText("Current Active Promotions");
		scene.attachChild(activePromosLabel);
		
	}
    
	/**
	 * Creates the child scene and the scaled info panel with its title, then adds the headings and
	 * buttons. It must follow loadPromoData, because buildPromoButtons reads the flags that method
	 * sets.
	 */
	private void buildScene2(){
		
		scene = new Scene();
		scene.setPosition(0,0);
		
		backgroundSprite = new Sprite(camera.getCenterX(), camera.getCenterY(), resources.promoInfoPanel, vboManager);
		backgroundSprite.setScale(0.9f);
		scene.attachChild(backgroundSprite);
		
		Text promotionLabel = new Text(250, 480, resources.fontTitleImpact, "Score for me You Won!: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
		promotionLabel.setAnchorCenter(0.0f, 0);
		promotionLabel.setText("Promotions");
		backgroundSprite.attachChild(promotionLabel);
		
		addPromoTitles();		
		buildPromoButtons();
		
		// Binding on down and move keeps each touch tied to the area where it began, so the
		// release reaches the same button even if the finger drifts.
		scene.setTouchAreaBindingOnActionDownEnabled(true);
		scene.setTouchAreaBindingOnActionMoveEnabled(true);
    	// With its own background off, the child scene lets the PromotionBackground on the parent
    	// show through.
    	scene.setBackgroundEnabled(false);
    	
    	// onSceneTouchEvent returns false, so touches outside the buttons go unhandled.
    	scene.setOnSceneTouchListener(this);
		setChildScene(scene);
		
    }

	/**
	 * Resets promoIndex and builds a HUD with the promotion name and expiry labels; the HUD stays
	 * on the camera until disposeScene clears it.
	 */
	private void buildCardCashLabels(){
		
       	promoIndex = 0;
    	 
    	cardCashLayer = new HUD();

    	
    	// The placeholder string sets the label's capacity, which the longest promotion
    	// description must fit.
    	levelLabel = new Text(200, 150, resources.fontTitleImpact, "Card Cash: 0123456789,Card Cash: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
    	levelLabel.setAnchorCenter(0.0f, 0);
    	levelLabel.setText("Level 1");
    	this.cardCashLayer.attachChild(levelLabel);
    	
    	expireLabel = new Text(200, 100, resources.fontTitleImpact, "Card Cash to expire: 0123456789,Card Cash: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
    	expireLabel.setAnchorCenter(0.0f, 0);
    	expireLabel.setText("");
    	this.cardCashLayer.attachChild(expireLabel);

    	camera.setHUD(this.cardCashLayer);
		
		
		
	}
	
	/**
	 * Requires promoNames and promoDurations to be allocated. It reads website, non-website and
	 * all active promotions through GameDataHelper and sets the two bonus flags, the award texts,
	 * promoCount and the arrays.
	 */
	public void loadPromoData(){
		
		hasEarlyBird = true;
		hasDailyVideo = true;
		int promoInLoop = 0;
		// Slot 0 starts empty, so with no stored promotions initScene shows an empty name and
		// "Expires in " followed by nothing.
		promoDurations[promoInLoop] = "";
		promoNames[0] = "";
		
		GameDataHelper gdh = new GameDataHelper(ResourceManager.getInstance().context);
		Cursor promoByType = gdh.getActivePromotions();
		Cursor nonWebPromoByType = gdh.getNonWebsitePromotions();
		Cursor webPromoByType = gdh.getWebsitePromotions();
		
		 earlyBirdText = "";
		 dailyVideoText = "";
 		
 		// Only the last website row's description is kept; when there are no rows, the Early Bird
 		// button is offered instead of an award.
 		if(webPromoByType.moveToFirst()){
    		do{
    			earlyBirdText = describePromotion(webPromoByType.getString(webPromoByType.getColumnIndex("promotiontype")));		
    		}while(webPromoByType.moveToNext());
    	}else{
    		hasEarlyBird = false;
    	}
		
    	// The same rule as above, applied to non-website rows, the daily video text and
    	// hasDailyVideo.
    	if(nonWebPromoByType.moveToFirst()){
    		do{
    			dailyVideoText = describePromotion(nonWebPromoByType.getString(nonWebPromoByType.getColumnIndex("promotiontype")));		
    		}while(nonWebPromoByType.moveToNext());
    	}else{
    		hasDailyVideo = false;
    	}
		
		// Starts from all active rows and subtracts one per tempNoSpecials row, while i packs the
		// other rows to the front. Example: rows A, tempNoSpecials, B give a count of 2, with A in
		// slot 0 and B in slot 1.
		promoCount = promoByType.getCount();
		int i=0;
    	// The arrays hold 52 slots, so a 53rd kept row would throw ArrayIndexOutOfBoundsException.
    	if(promoByType.moveToFirst()){
    		do{
    			String promoType = promoByType.getString(promoByType.getColumnIndex("promotiontype"));
    			if(promoType.contains("tempNoSpecials")){
    			    promoCount--;
    			}else{
    				String promoName = describePromotion(promoType);
    				promoNames[i] = promoName;
    				String expiryDateString = promoByType.getString(promoByType.getColumnIndex("promoexpiration"));
    				// promoexpiration is read as a number of days; non-numeric text throws
    				// NumberFormatException, which this method does not catch.
    				float expiryValue = Float.parseFloat(expiryDateString);
        			// Kwik Kash rows leave their duration slot unset.
        			if(!promoType.contains("tempKwikKash")){
        		    	// Values below one day are shown in hours. For example, 0.5 gives
        		    	// round(12), so "12 hours"; 0.99 rounds to "24 hours"; 2.4 gives "2 days".
        		    	if(expiryValue < 1){
        		    		String durationLength = Integer.toString(Math.round(expiryValue * 24));
        		    		promoDurations[i] = durationLength + " hours";
        		    	}else{
        		    		String durationLength = Integer.toString(Math.round(expiryValue));
        		    		promoDurations[i] = durationLength + " days";
        		    	}
        			}
        			i = i+1;
    			}
    		}while(promoByType.moveToNext());
    	}
		
		promoByType.close();
		nonWebPromoByType.close();
		webPromoByType.close();
		gdh.close();
		
	}

	/**
	 * The order matters: the arrays must exist before loadPromoData, loadPromoData must run before
	 * buildScene2, and buildCardCashLabels must create the labels that are filled below.
	 */
	@Override
	public void initScene() {
		
		promoNames = new String[52];
		promoDurations = new String[52];
		
		addBackground();
		
		buildCardCashLabels();
		
		loadPromoData();
		
    	buildScene2();

    	levelLabel.setText(promoNames[0]);
    	// promoIndex was reset to 0 by buildCardCashLabels, so this checks the same slot as
    	// promoNames[0].
    	if(promoNames[promoIndex].contains("Kash")){
    		expireLabel.setText("");
    	}else{
       	expireLabel.setText("Expires in " + promoDurations[0]);
    	}
		
		adColonyVideo = new AdColonyV4VCAd("ADCOLONY_ZONE_ID");
		
	    GameDataHelper gdh = new GameDataHelper(ResourceManager.getInstance().context);
		saveKey = gdh.getCurrentPlayerNum();
		// 4f is the volume used when no current player is saved.
		musicVolume = 4f;
	    if(!"".equals(saveKey)){
		    Cursor preferences = gdh.loadPlayerInfo(saveKey);
		    	 float valueFromSave = Float.parseFloat(preferences.getString(preferences.getColumnIndex("musicsound")));
		    	 // The saved value is divided by 10; for example, 7 gives a volume of 0.7.
		    	 musicVolume = valueFromSave / 10f;
		    	 preferences.close();
		    }
    	gdh.close();
    	
    	// Music that is already playing only gets a positive volume set. Otherwise the music is
    	// started and then paused right away when the volume is 0.
    	if(resources.soundNorteVioMusic.isPlaying()){		    	
	   		 if(musicVolume > 0){
	   			 resources.soundNorteVioMusic.setVolume(musicVolume);
	   		 }
    	}
    	else{
    		resources.soundNorteVioMusic.setVolume(musicVolume);
    		resources.soundNorteVioMusic.play();
	   		if(musicVolume == 0){
	   			resources.soundNorteVioMusic.pause();
	   		}   		
    	}
    	
		 
	}

	@Override
	public boolean onSceneTouchEvent(Scene scene, TouchEvent touchEvent) {

		return false;
	}
	
	
	@Override
	public void loadResources() {
	
		// Calls SceneManager to move from promotions to the menu instead of loading any resources.
		SceneManager.getInstance().promotionsToMenu(engine);
		
	}

	@Override
	public SceneType buildScene() {
		
		return null;
		
	}

	/**
	 * Clears the HUD from buildCardCashLabels, recentres the camera at 400,240 and stops it
	 * following any entity, then hands the remaining teardown to PromotionSceneDisposeTask on the
	 * update thread.
	 */
	@Override
	public void disposeScene() {
		
		camera.setHUD(null);
		camera.setCenter(400, 240);
		camera.setChaseEntity(null);
	    ResourceManager.getInstance().engine.runOnUpdateThread(new PromotionSceneDisposeTask(this));

	}
	
	

}

package app.game;

import android.database.Cursor;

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

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import app.gamedata.GameDataHelper;
import com.velsatra.BaseScene;
import com.velsatra.SceneManager;
import com.velsatra.SceneType;
import nortevio.resources.ResourceManager;

public class PromotionScene extends BaseScene implements org.andengine.c.d.c_2{

	String dailyVideoText;
	String earlyBirdText;
	int promoIndex;
	int promoCount;
	org.andengine.c.f.a_2 nextButton;
	org.andengine.c.f.a_2 dailyVideoButton;
	org.andengine.c.f.a_2 earlyBirdButton;
	org.andengine.c.f.a_2 prevButton;
	org.andengine.c.f.a_2 backgroundSprite;
	org.andengine.c.f.a_2 menuButton;
	org.andengine.c.g.b_2 levelLabel;
	org.andengine.c.g.b_2 expireLabel;
	org.andengine.c.g.b_2 earlyBirdLabel;
	org.andengine.c.d.e scene;
	String[] promoNames;
	String[] promoDurations;
	float musicVolume;
	String saveKey;
	int videoAttempts;
	private org.andengine.b.a.a.a_2 cardCashLayer;
	com.jirbo.adcolony.at adColonyVideo;
	
	private boolean hasEarlyBird;
	private boolean hasDailyVideo;

	public final void loadPromotions() {

		DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
		documentBuilderFactory.setExpandEntityReferences(false);
		BufferedReader reader = null;

		try {

			URL url = new URL(System.getProperty("promotions.url", "http://promotions.example/promoapi/api/Promotions"));
			HttpURLConnection con = (HttpURLConnection) url.openConnection();
			con.setConnectTimeout(7000);
			// read the output from the server
			 reader = new BufferedReader(new InputStreamReader(con.getInputStream()));

			StringBuffer stringBuilder = new StringBuffer("");
			String lineString = "";
			String li_System = System.getProperty("line.separator"); 
			
			
			while((lineString = reader.readLine()) != null) {
				stringBuilder.append(lineString  + li_System);
			}

			
			reader.close();

                        // trim the wrapper characters around the XML payload
                        String promotionResults = stringBuilder.toString();
                        promotionResults = promotionResults.substring(1, promotionResults.length() - 2);

				DocumentBuilder db = documentBuilderFactory.newDocumentBuilder();
				Transformer transformer = TransformerFactory.newInstance().newTransformer();
				transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION,"yes"); 

				InputSource xml = new InputSource(new StringReader(promotionResults));
				Document doc = db.parse(xml);
				String promoName = getXmlValue(doc, "promotionname");
				int promotionsLeft = Integer.parseInt(getXmlValue(doc, "promotionsleft"));
				float promotionDuration = Float.parseFloat(getXmlValue(doc, "promotionduration"));
				
				if(promotionsLeft == 0){
	        		earlyBirdLabel.b(110, 100);
					earlyBirdLabel.e(0.7f);
					earlyBirdLabel.a("Try Tomorrow!");
				}else if(promoName.contains("temp")){
					GameDataHelper gdh = new GameDataHelper(ResourceManager.getInstance().context);
					if(promoName.contains("tempADS")){
						resources.activity.runOnUiThread(new HideAdsRunnable(this));
					}
					if(promoName.contains("tempKwikKash")){
				            GameDataHelper gdd = new GameDataHelper(ResourceManager.getInstance().context);
	                		String local_player = gdd.getCurrentPlayerNum();
	                		gdd.close();
							gdh.addCash(promotionDuration, local_player);
							gdh.addPromotion(promoName, "1");
						gdh.close();
					}else{
						gdh.addPromotion(promoName, Float.toString(promotionDuration));
						gdh.close();
					}
					
						if(SceneManager.getInstance().currentScene != null){
							SceneManager.getInstance().toMultiRoom(engine);
						}else{
							SceneManager.getInstance().toMain(engine);
						}
				    }else{
				    	earlyBirdLabel.b(110, 100);
						earlyBirdLabel.e(0.7f);
						earlyBirdLabel.a("Try Tomorrow!");
				    }

			

		} catch(Exception e) {
			earlyBirdLabel.b(110, 100);
			earlyBirdLabel.e(0.7f);
			earlyBirdLabel.a("Try Tomorrow!");
			e.printStackTrace();

		}finally{
			if(reader != null){
				try{
					reader.close();
				}catch(IOException e){
					e.printStackTrace();
				}
			}
		}

	}
	
	private void addBackground(){
    	BackgroundSprite3 backgroundSprite = new BackgroundSprite3(this, 400, 240, resources.promoBackground, vboManager);
    	d(backgroundSprite);
	}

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
			promotionDescription = "Kwik Kash Awarded:" + promotionName.replace("tempKwikKash", "").replace("website", "");
		}else if(promotionName.contains("tempNoSpecials")){
			promotionDescription = "No Promos Left";
		}
		return promotionDescription;
	}
	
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
	
	final void retryVideoLoad(){
		
		org.andengine.c.a.b_2 timer = new org.andengine.c.a.b_2(1.0f);
		timer.a(new ScreenEntryListener(this));
		scene.a(timer);

		
	}
	
	private void buildPromoButtons(){
		
		if(hasEarlyBird){
			org.andengine.c.g.b_2 earlyBirdAwardLabel = new org.andengine.c.g.b_2(textureManager.j() - 350, 280, resources.fontTitleImpact, "Score for me You Won!: 0123456789 Score for me You Won!: 0123456789", new org.andengine.c.g.c_2(org.andengine.c.g.a_2.WORDS, 350, org.andengine.e.a.a.a_2.CENTER), vboManager);
			earlyBirdAwardLabel.i(0.0f, 0);
			earlyBirdAwardLabel.e(0.8f);
			earlyBirdAwardLabel.a("Early Bird Awarded: " + earlyBirdText);
			backgroundSprite.d(earlyBirdAwardLabel);
		}
		else{
			earlyBirdButton = new CheckSpecialsButton(this, textureManager.j() - 200, 290, resources.chipBackground, vboManager);
			scene.a((org.andengine.c.d.d_2) earlyBirdButton);
			scene.d(earlyBirdButton);
			earlyBirdButton.e(0.35f);
	
			earlyBirdLabel = new org.andengine.c.g.b_2(100, 85, resources.fontExoBlackOutline, "Score for me You Won!: 0123456789", new org.andengine.c.g.c_2(org.andengine.c.g.a_2.WORDS, 280, org.andengine.e.a.a.a_2.CENTER), vboManager);
			earlyBirdLabel.i(0.0f, 0);
			earlyBirdLabel.a("Early Bird Bonus");
			earlyBirdLabel.e(0.8f);
			earlyBirdButton.d(earlyBirdLabel);
		}
		if(hasDailyVideo){
			org.andengine.c.g.b_2 dailyVideoAwardLabel = new org.andengine.c.g.b_2(textureManager.j() - 20, 280, resources.fontTitleImpact, "Score for me You Won!: 0123456789 Score for me You Won!: 0123456789", new org.andengine.c.g.c_2(org.andengine.c.g.a_2.WORDS, 350, org.andengine.e.a.a.a_2.CENTER), vboManager);
			dailyVideoAwardLabel.i(0.0f, 0);
			dailyVideoAwardLabel.e(0.8f);
			dailyVideoAwardLabel.a("Daily Video Awarded: " + dailyVideoText);
			backgroundSprite.d(dailyVideoAwardLabel);			
		}
		else{
			videoAttempts = 0;
			dailyVideoButton = new DailyVideoButton(this, textureManager.j() + 150, 290, resources.blueChipPoker, vboManager);
			scene.a((org.andengine.c.d.d_2) dailyVideoButton);
			scene.d(dailyVideoButton);
			dailyVideoButton.e(0.35f);
			
			org.andengine.c.g.b_2 dailyBonusLabel = new org.andengine.c.g.b_2(90, 90, resources.fontExoBlue, "Score for me You Won!: 0123456789", new org.andengine.c.g.c_2(org.andengine.c.g.a_2.WORDS, 340, org.andengine.e.a.a.a_2.CENTER), vboManager);
			dailyBonusLabel.i(0.0f, 0);
			dailyBonusLabel.a("Daily Bonus Video");
			dailyBonusLabel.e(0.7f);
			dailyVideoButton.d(dailyBonusLabel);
			// Without the Early Bird button, the video's Chartboost fallback (loadPromotions) answers on this label.
			if(hasEarlyBird){
				earlyBirdLabel = dailyBonusLabel;
			}
		}
		

		
		if(promoCount != 0 && promoCount != 1){
			nextButton = new PromoCycleButton(this, 700, 225, resources.promoNext, vboManager);
			scene.a((org.andengine.c.d.d_2) nextButton);
			scene.d(nextButton);
			nextButton.e(1.0f);
	
			prevButton = new PrevItemButton(this, 100, 225, resources.promoPrevious, vboManager);
			scene.a((org.andengine.c.d.d_2) prevButton);
			scene.d(prevButton);
			prevButton.e(1.0f);
		}
		
		menuButton = new OpenStoreButton(this, 700, 430, resources.promoCloseMenu, vboManager);
		scene.a((org.andengine.c.d.d_2) menuButton);
		scene.d(menuButton);
		menuButton.e(1.0f);
		
	}
	
	private void addPromoTitles(){
		
		org.andengine.c.g.b_2 todaysPromoLabel = new org.andengine.c.g.b_2(250, 350, resources.fontImpactGold, "Score for me You Won!: 0123456789", new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), vboManager);
		todaysPromoLabel.i(0.0f, 0);
		todaysPromoLabel.a("Today's Promotion");
		scene.d(todaysPromoLabel);
		
		org.andengine.c.g.b_2 activePromosLabel = new org.andengine.c.g.b_2(220, 200, resources.fontImpactGold, "Score for me You Won!: 0123456789", new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), vboManager);
		activePromosLabel.i(0.0f, 0);
		activePromosLabel.a("Current Active Promotions");
		scene.d(activePromosLabel);
		
	}
    
	private void buildScene2(){
		
		scene = new org.andengine.c.d.e();
		scene.b(0,0);
		
		backgroundSprite = new org.andengine.c.f.a_2(textureManager.j(), textureManager.k(), resources.promoInfoPanel, vboManager);
		backgroundSprite.e(0.9f);
		scene.d(backgroundSprite);
		
		org.andengine.c.g.b_2 promotionLabel = new org.andengine.c.g.b_2(250, 480, resources.fontTitleImpact, "Score for me You Won!: 0123456789", new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), vboManager);
		promotionLabel.i(0.0f, 0);
		promotionLabel.a("Promotions");
		backgroundSprite.d(promotionLabel);
		
		addPromoTitles();		
		buildPromoButtons();
		
		scene.d(true);
		scene.e(true);
    	scene.c(false);
    	
    	scene.a((org.andengine.c.d.c_2) this);
		a(scene);
		
    }

	private void buildCardCashLabels(){
		
       	promoIndex = 0;
    	 
    	cardCashLayer = new org.andengine.b.a.a.a_2();

    	
    	levelLabel = new org.andengine.c.g.b_2(200, 150, resources.fontTitleImpact, "Card Cash: 0123456789,Card Cash: 0123456789", new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), vboManager);
    	levelLabel.i(0.0f, 0);
    	levelLabel.a("Level 1");
    	this.cardCashLayer.d(levelLabel);
    	
    	expireLabel = new org.andengine.c.g.b_2(200, 100, resources.fontTitleImpact, "Card Cash to expire: 0123456789,Card Cash: 0123456789", new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), vboManager);
    	expireLabel.i(0.0f, 0);
    	expireLabel.a("");
    	this.cardCashLayer.d(expireLabel);

    	textureManager.a(this.cardCashLayer);
		
		
		
	}
	
	public void loadPromoData(){
		
		hasEarlyBird = true;
		hasDailyVideo = true;
		int promoInLoop = 0;
		promoDurations[promoInLoop] = "";
		promoNames[0] = "";
		
		GameDataHelper gdh = new GameDataHelper(ResourceManager.getInstance().context);
		Cursor promoByType = gdh.getActivePromotions();
		Cursor nonWebPromoByType = gdh.getNonWebsitePromotions();
		Cursor webPromoByType = gdh.getWebsitePromotions();
		
		 earlyBirdText = "";
		 dailyVideoText = "";
 		
 		if(webPromoByType.moveToFirst()){
    		do{
    			earlyBirdText = describePromotion(webPromoByType.getString(webPromoByType.getColumnIndex("promotiontype")));		
    		}while(webPromoByType.moveToNext());
    	}else{
    		hasEarlyBird = false;
    	}
		
    	if(nonWebPromoByType.moveToFirst()){
    		do{
    			dailyVideoText = describePromotion(nonWebPromoByType.getString(nonWebPromoByType.getColumnIndex("promotiontype")));		
    		}while(nonWebPromoByType.moveToNext());
    	}else{
    		hasDailyVideo = false;
    	}
		
		promoCount = promoByType.getCount();
		int i=0;
    	if(promoByType.moveToFirst()){
    		do{
    			String promoType = promoByType.getString(promoByType.getColumnIndex("promotiontype"));
    			if(promoType.contains("tempNoSpecials")){
    			    promoCount--;
    			}else{
    				String promoName = describePromotion(promoType);
    				promoNames[i] = promoName;
    				String expiryDateString = promoByType.getString(promoByType.getColumnIndex("promoexpiration"));
    				float expiryValue = Float.parseFloat(expiryDateString);
        			if(!promoType.contains("tempKwikKash")){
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

	@Override
	public void initScene() {
		
		promoNames = new String[52];
		promoDurations = new String[52];
		
		addBackground();
		
		buildCardCashLabels();
		
		loadPromoData();
		
    	buildScene2();

    	levelLabel.a(promoNames[0]);
    	if(promoNames[promoIndex].contains("Kash")){
    		expireLabel.a("");
    	}else{
       	expireLabel.a("Expires in " + promoDurations[0]);
    	}
		
		adColonyVideo = new com.jirbo.adcolony.at("ADCOLONY_ZONE_ID");
		
	    GameDataHelper gdh = new GameDataHelper(ResourceManager.getInstance().context);
		saveKey = gdh.getCurrentPlayerNum();
		musicVolume = 4f;
	    if(!"".equals(saveKey)){
		    Cursor preferences = gdh.loadPlayerInfo(saveKey);
		    	 float valueFromSave = Float.parseFloat(preferences.getString(preferences.getColumnIndex("musicsound")));
		    	 musicVolume = valueFromSave / 10f;
		    	 preferences.close();
		    }
    	gdh.close();
    	
    	if(resources.soundNorteVioMusic.i()){		    	
	   		 if(musicVolume > 0){
	   			 resources.soundNorteVioMusic.a(musicVolume);
	   		 }
    	}
    	else{
    		resources.soundNorteVioMusic.a(musicVolume);
    		resources.soundNorteVioMusic.d();
	   		if(musicVolume == 0){
	   			resources.soundNorteVioMusic.e();
	   		}   		
    	}
    	
		 
	}

	@Override
	public boolean a(org.andengine.c.d.e scene, org.andengine.input.a.a_2 touchEvent) {

		return false;
	}
	
	
	@Override
	public void loadResources() {
	
		SceneManager.getInstance().toTutorial(engine);
		
	}

	@Override
	public SceneType buildScene() {
		
		return null;
		
	}

	@Override
	public void disposeScene() {
		
		textureManager.a((org.andengine.b.a.a.a_2)null);
		textureManager.a(400, 240);
		textureManager.a((org.andengine.c.c_2)null);
	    ResourceManager.getInstance().engine.a(new ReloadTask(this));

	}
	
	

}

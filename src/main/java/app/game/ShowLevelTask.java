/*
 * Runs on the update thread to fill in the level result overlay. It draws the new star row and
 * pulses it when it beats previousStars, then draws the stored row beside it. Next it puts
 * nextLevelButton back on overlayScene with a Next Level caption, adds the result buttons and
 * loads the given level. ShowLevelListener creates the task with the stars string and level
 * number, and every drawing call targets the GameScene reached through owner.owner.
 */
package app.game;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.adt.align.HorizontalAlign;

/**
 * Draws one row of three stars from stars at x 280, 325, 370 and one from previousStars at x
 * 490, 535, 580, then rebuilds nextLevelButton and loads level.
 */
class ShowLevelTask implements Runnable {

    /**
     * The listener that queued this task; owner.owner is the GameScene whose overlay, resources
     * and flags are used throughout.
     */
    final ShowLevelListener owner;

    /**
     * Star count as text, parsed twice below; it picks the left-hand row and is compared with
     * previousStars.
     */
    private final String stars;

    /**
     * Level number passed unchanged to loadLevel at the end.
     */
    private final int level;

    ShowLevelTask(final ShowLevelListener parent, final String stars, final int level) {
        owner = parent;
        this.stars = stars;
        this.level = level;
    }

    /**
     * One pass draws both rows and rebuilds the button, and nothing is kept between runs beyond
     * what it attaches.
     */
    @Override
    public void run() {

        // Everything below runs between setIgnoreUpdate(true) and setIgnoreUpdate(false); if any parseInt throws, setIgnoreUpdate(false) is
        // never reached.
        owner.owner.setIgnoreUpdate(true);


        // Declared outside the switch so the pulse step below can reach the three sprites the
        // chosen case built; every case, default included, assigns all three.
        Sprite star1;
        Sprite star2;
        Sprite star3;

        // stars must be a numeric string or NumberFormatException is thrown; 1, 2 and 3 mark that
        // many stars complete, any other number marks none.
        switch (Integer.parseInt(stars)) {


            // Example: stars "1" gives a complete star at 280 and incomplete ones at 325 and 370,
            // all at y topOffset + 55.
            case 1:
                // Case 1 uses the complete texture only for the leftmost star; cases 2 and 3
                // extend it to the middle and then the right star.
                star1 = new Sprite(280, owner.owner.topOffset + 55, owner.owner.resources.pointsStarComplete, owner.owner.vboManager);
                owner.owner.overlayScene.attachChild(star1);
                star2 = new Sprite(325, owner.owner.topOffset + 55, owner.owner.resources.pointsStarIncomplete, owner.owner.vboManager);
                owner.owner.overlayScene.attachChild(star2);
                star3 = new Sprite(370, owner.owner.topOffset + 55, owner.owner.resources.pointsStarIncomplete, owner.owner.vboManager);
                owner.owner.overlayScene.attachChild(star3);
                // Scale 0.5 is the resting size that the pulse modifier below returns to.
                star1.setScale(0.5f);
                star2.setScale(0.5f);
                star3.setScale(0.5f);
                break;


            case 2:
                star1 = new Sprite(280, owner.owner.topOffset + 55, owner.owner.resources.pointsStarComplete, owner.owner.vboManager);
                owner.owner.overlayScene.attachChild(star1);
                star2 = new Sprite(325, owner.owner.topOffset + 55, owner.owner.resources.pointsStarComplete, owner.owner.vboManager);
                owner.owner.overlayScene.attachChild(star2);
                star3 = new Sprite(370, owner.owner.topOffset + 55, owner.owner.resources.pointsStarIncomplete, owner.owner.vboManager);
                owner.owner.overlayScene.attachChild(star3);
                star1.setScale(0.5f);
                star2.setScale(0.5f);
                star3.setScale(0.5f);
                break;


            case 3:
                star1 = new Sprite(280, owner.owner.topOffset + 55, owner.owner.resources.pointsStarComplete, owner.owner.vboManager);
                owner.owner.overlayScene.attachChild(star1);
                star2 = new Sprite(325, owner.owner.topOffset + 55, owner.owner.resources.pointsStarComplete, owner.owner.vboManager);
                owner.owner.overlayScene.attachChild(star2);
                star3 = new Sprite(370, owner.owner.topOffset + 55, owner.owner.resources.pointsStarComplete, owner.owner.vboManager);
                owner.owner.overlayScene.attachChild(star3);
                star1.setScale(0.5f);
                star2.setScale(0.5f);
                star3.setScale(0.5f);
                break;


            // Default covers 0, negatives and anything above 3; its three empty stars sit at the
            // same y topOffset + 55 as every other star here, so only the textures differ between
            // the left-hand cases.
            default:
                star1 = new Sprite(280, owner.owner.topOffset + 55, owner.owner.resources.pointsStarIncomplete, owner.owner.vboManager);
                owner.owner.overlayScene.attachChild(star1);
                star2 = new Sprite(325, owner.owner.topOffset + 55, owner.owner.resources.pointsStarIncomplete, owner.owner.vboManager);
                owner.owner.overlayScene.attachChild(star2);
                star3 = new Sprite(370, owner.owner.topOffset + 55, owner.owner.resources.pointsStarIncomplete, owner.owner.vboManager);
                owner.owner.overlayScene.attachChild(star3);
                star1.setScale(0.5f);
                star2.setScale(0.5f);
                star3.setScale(0.5f);
                break;
        }

        // Only a stars value strictly greater than previousStars gets the pulsing scale modifiers on its three
        // stars; an equal or lower value leaves them without one.
        if (Integer.parseInt(stars) > Integer.parseInt(owner.owner.previousStars)) {
            // Each star gets its own LoopEntityModifier: a 0.8-second ScaleModifier from 0.55 down
            // to 0.5, run 5 times, so the pulse lasts about 4 seconds and ends at the 0.5 resting
            // scale. Example: stars "3" with previousStars "2" pulses, while "2" with "2" does
            // not.
            star1.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(0.8f, 0.55f, 0.5f), 5));
            star2.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(0.8f, 0.55f, 0.5f), 5));
            star3.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(0.8f, 0.55f, 0.5f), 5));
        }


        // previousStars is parsed again here; 0 to 3 draw the right-hand row, and any other
        // number draws no right-hand row at all.
        switch (Integer.parseInt(owner.owner.previousStars)) {

        	// The right-hand row goes at x 490, 535, 580 on the same y; 0 gets its own
        	// all-incomplete case here, while the left-hand switch sends 0 to its default.
        	case 0:
        		Sprite statusb1 = new Sprite(490, owner.owner.topOffset + 55, owner.owner.resources.pointsStarIncomplete, owner.owner.vboManager);
            	owner.owner.overlayScene.attachChild(statusb1);
            	Sprite statusb2 = new Sprite(535, owner.owner.topOffset + 55, owner.owner.resources.pointsStarIncomplete, owner.owner.vboManager);
            	owner.owner.overlayScene.attachChild(statusb2);
            	Sprite statusb3 = new Sprite(580, owner.owner.topOffset + 55, owner.owner.resources.pointsStarIncomplete, owner.owner.vboManager);
            	owner.owner.overlayScene.attachChild(statusb3);
        		statusb1.setScale(0.5f);
        		statusb2.setScale(0.5f);
        		statusb3.setScale(0.5f);
        		break;
        	
        	// Each case names its sprites differently (statusa, statusb, statusc, statusd) because
        	// all cases share the switch's single scope.
        	case 1:
        		Sprite statusa1 = new Sprite(490, owner.owner.topOffset + 55, owner.owner.resources.pointsStarComplete, owner.owner.vboManager);
            	owner.owner.overlayScene.attachChild(statusa1);
            	Sprite statusa2 = new Sprite(535, owner.owner.topOffset + 55, owner.owner.resources.pointsStarIncomplete, owner.owner.vboManager);
            	owner.owner.overlayScene.attachChild(statusa2);
            	Sprite statusa3 = new Sprite(580, owner.owner.topOffset + 55, owner.owner.resources.pointsStarIncomplete, owner.owner.vboManager);
            	owner.owner.overlayScene.attachChild(statusa3);
        		statusa1.setScale(0.5f);
        		statusa2.setScale(0.5f);
        		statusa3.setScale(0.5f);
        		break;
        	
        	case 2:
        		Sprite statusc1 = new Sprite(490, owner.owner.topOffset + 55, owner.owner.resources.pointsStarComplete, owner.owner.vboManager);
        		owner.owner.overlayScene.attachChild(statusc1);
        		Sprite statusc2 = new Sprite(535, owner.owner.topOffset + 55, owner.owner.resources.pointsStarComplete, owner.owner.vboManager);
        		owner.owner.overlayScene.attachChild(statusc2);
        		Sprite statusc3 = new Sprite(580, owner.owner.topOffset + 55, owner.owner.resources.pointsStarIncomplete, owner.owner.vboManager);
        		owner.owner.overlayScene.attachChild(statusc3);
        		statusc1.setScale(0.5f);
        		statusc2.setScale(0.5f);
        		statusc3.setScale(0.5f);
            	break;
            		
        	// With 3 all right-hand stars are complete, matching the left-hand row for stars "3".
        	case 3:
        		Sprite statusd1 = new Sprite(490, owner.owner.topOffset + 55, owner.owner.resources.pointsStarComplete, owner.owner.vboManager);
           		owner.owner.overlayScene.attachChild(statusd1);
           		Sprite statusd2 = new Sprite(535, owner.owner.topOffset + 55, owner.owner.resources.pointsStarComplete, owner.owner.vboManager);
           		owner.owner.overlayScene.attachChild(statusd2);
           		Sprite statusd3 = new Sprite(580, owner.owner.topOffset + 55, owner.owner.resources.pointsStarComplete, owner.owner.vboManager);
           		owner.owner.overlayScene.attachChild(statusd3);
           		statusd1.setScale(0.5f);
           		statusd2.setScale(0.5f);
           		statusd3.setScale(0.5f);
           		break;
            		
            	// Unlike the left-hand default, which still draws three empty stars, this default
            	// adds nothing.
            	default: break;
        }

        
        // nextLevelButton goes through detachChild, then registerTouchArea, then attachChild on overlayScene, in that order, before the new
        // text is attached.
        if (owner.owner.nextLevelButton!=null){
        	// Detaching first lets the attachChild below succeed when the button is already on
        	// overlayScene, since AndEngine rejects attaching an entity that still has a parent.
        	owner.owner.overlayScene.detachChild(owner.owner.nextLevelButton);
        }
        
        owner.owner.overlayScene.registerTouchArea(owner.owner.nextLevelButton);
        
        owner.owner.overlayScene.attachChild(owner.owner.nextLevelButton);
        // The long placeholder string sizes the Text's character buffer at construction, so
        // setText below must not exceed its length; "Next Level" fits. AutoWrap.WORDS wraps words
        // past a width of 100.
        final Text buttonText = new Text(150, 85, owner.owner.resources.fontExoBlue,"Score for me You Have: 0123456789", new TextOptions(AutoWrap.WORDS, 100f, HorizontalAlign.CENTER), owner.owner.vboManager);
        // Anchor 0,0 makes 150, 85 the caption's lower-left corner inside the button.
        buttonText.setAnchorCenter(0,0);
        buttonText.setText("Next Level");
        buttonText.setScale(1f);

        // The text is attached only after nextLevelButton has gone through the overlayScene calls
        // above.
        owner.owner.nextLevelButton.attachChild(buttonText);

        // addResultButtons runs before loadLevel, and both finish before setIgnoreUpdate(false).
        owner.owner.addResultButtons();
        // The level field is used only here.
        owner.owner.loadLevel(level);


        owner.owner.setIgnoreUpdate(false);

    }
}

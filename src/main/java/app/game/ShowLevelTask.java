package app.game;

import org.andengine.c.a.h;
import org.andengine.c.a.k;
import org.andengine.c.d.d_2;
import org.andengine.c.f.a_2;
import org.andengine.c.g.b_2;
import org.andengine.c.g.c_2;

/**
 * Draws one row of three stars from label at x 280, 325, 370 and one from encodedSettings at x
 * 490, 535, 580, then rebuilds buttonLeft and loads level.
 */
class ShowLevelTask implements Runnable {

    final ShowLevelListener owner;

    private final String label;

    private final int level;

    ShowLevelTask(final ShowLevelListener parent, final String label, final int level) {
        owner = parent;
        this.label = label;
        this.level = level;
    }

    @Override
    public void run() {

        // Everything below runs between b(true) and b(false); if any parseInt throws, b(false) is
        // never reached.
        owner.owner.b(true);


        a_2 star1;
        a_2 star2;
        a_2 star3;

        // label must be a numeric string or NumberFormatException is thrown; 1, 2 and 3 mark that
        // many stars complete, any other number marks none.
        switch (Integer.parseInt(label)) {


            // Example: label "1" gives a complete star at 280 and incomplete ones at 325 and 370,
            // all at y topOffset + 55.
            case 1:
                star1 = new a_2(280, owner.owner.topOffset + 55, owner.owner.resources.pointsStarComplete, owner.owner.vboManager);
                owner.owner.overlayScene.d(star1);
                star2 = new a_2(325, owner.owner.topOffset + 55, owner.owner.resources.pointsStarIncomplete, owner.owner.vboManager);
                owner.owner.overlayScene.d(star2);
                star3 = new a_2(370, owner.owner.topOffset + 55, owner.owner.resources.pointsStarIncomplete, owner.owner.vboManager);
                owner.owner.overlayScene.d(star3);
                star1.e(0.5f);
                star2.e(0.5f);
                star3.e(0.5f);
                break;


            case 2:
                star1 = new a_2(280, owner.owner.topOffset + 55, owner.owner.resources.pointsStarComplete, owner.owner.vboManager);
                owner.owner.overlayScene.d(star1);
                star2 = new a_2(325, owner.owner.topOffset + 55, owner.owner.resources.pointsStarComplete, owner.owner.vboManager);
                owner.owner.overlayScene.d(star2);
                star3 = new a_2(370, owner.owner.topOffset + 55, owner.owner.resources.pointsStarIncomplete, owner.owner.vboManager);
                owner.owner.overlayScene.d(star3);
                star1.e(0.5f);
                star2.e(0.5f);
                star3.e(0.5f);
                break;


            case 3:
                star1 = new a_2(280, owner.owner.topOffset + 55, owner.owner.resources.pointsStarComplete, owner.owner.vboManager);
                owner.owner.overlayScene.d(star1);
                star2 = new a_2(325, owner.owner.topOffset + 55, owner.owner.resources.pointsStarComplete, owner.owner.vboManager);
                owner.owner.overlayScene.d(star2);
                star3 = new a_2(370, owner.owner.topOffset + 55, owner.owner.resources.pointsStarComplete, owner.owner.vboManager);
                owner.owner.overlayScene.d(star3);
                star1.e(0.5f);
                star2.e(0.5f);
                star3.e(0.5f);
                break;


            default:
                star1 = new a_2(280, owner.owner.topOffset + 55, owner.owner.resources.pointsStarIncomplete, owner.owner.vboManager);
                owner.owner.overlayScene.d(star1);
                star2 = new a_2(325, owner.owner.topOffset + 55, owner.owner.resources.pointsStarIncomplete, owner.owner.vboManager);
                owner.owner.overlayScene.d(star2);
                star3 = new a_2(370, owner.owner.topOffset + 55, owner.owner.resources.pointsStarIncomplete, owner.owner.vboManager);
                owner.owner.overlayScene.d(star3);
                star1.e(0.5f);
                star2.e(0.5f);
                star3.e(0.5f);
                break;
        }

        // Only a label strictly greater than encodedSettings gets the h modifiers on its three
        // stars; an equal or lower value leaves them without one.
        if (Integer.parseInt(label) > Integer.parseInt(owner.owner.encodedSettings)) {
            star1.a(new h(new k(0.8f, 0.55f, 0.5f), 5));
            star2.a(new h(new k(0.8f, 0.55f, 0.5f), 5));
            star3.a(new h(new k(0.8f, 0.55f, 0.5f), 5));
        }


        // encodedSettings is parsed again here; 0 to 3 draw the right-hand row, and any other
        // number draws no right-hand row at all.
        switch (Integer.parseInt(owner.owner.encodedSettings)) {

        	case 0:
        		a_2 statusb1 = new a_2(490, owner.owner.topOffset + 55, owner.owner.resources.pointsStarIncomplete, owner.owner.vboManager);
            	owner.owner.overlayScene.d(statusb1);
            	a_2 statusb2 = new a_2(535, owner.owner.topOffset + 55, owner.owner.resources.pointsStarIncomplete, owner.owner.vboManager);
            	owner.owner.overlayScene.d(statusb2);
            	a_2 statusb3 = new a_2(580, owner.owner.topOffset + 55, owner.owner.resources.pointsStarIncomplete, owner.owner.vboManager);
            	owner.owner.overlayScene.d(statusb3);
        		statusb1.e(0.5f);
        		statusb2.e(0.5f);
        		statusb3.e(0.5f);
        		break;
        	
        	case 1:
        		a_2 statusa1 = new a_2(490, owner.owner.topOffset + 55, owner.owner.resources.pointsStarComplete, owner.owner.vboManager);
            	owner.owner.overlayScene.d(statusa1);
            	a_2 statusa2 = new a_2(535, owner.owner.topOffset + 55, owner.owner.resources.pointsStarIncomplete, owner.owner.vboManager);
            	owner.owner.overlayScene.d(statusa2);
            	a_2 statusa3 = new a_2(580, owner.owner.topOffset + 55, owner.owner.resources.pointsStarIncomplete, owner.owner.vboManager);
            	owner.owner.overlayScene.d(statusa3);
        		statusa1.e(0.5f);
        		statusa2.e(0.5f);
        		statusa3.e(0.5f);
        		break;
        	
        	case 2:
        		a_2 statusc1 = new a_2(490, owner.owner.topOffset + 55, owner.owner.resources.pointsStarComplete, owner.owner.vboManager);
        		owner.owner.overlayScene.d(statusc1);
        		a_2 statusc2 = new a_2(535, owner.owner.topOffset + 55, owner.owner.resources.pointsStarComplete, owner.owner.vboManager);
        		owner.owner.overlayScene.d(statusc2);
        		a_2 statusc3 = new a_2(580, owner.owner.topOffset + 55, owner.owner.resources.pointsStarIncomplete, owner.owner.vboManager);
        		owner.owner.overlayScene.d(statusc3);
        		statusc1.e(0.5f);
        		statusc2.e(0.5f);
        		statusc3.e(0.5f);
            	break;
            		
        	// With 3 all right-hand stars are complete, matching the left-hand row for label "3".
        	case 3:
        		a_2 statusd1 = new a_2(490, owner.owner.topOffset + 55, owner.owner.resources.pointsStarComplete, owner.owner.vboManager);
           		owner.owner.overlayScene.d(statusd1);
           		a_2 statusd2 = new a_2(535, owner.owner.topOffset + 55, owner.owner.resources.pointsStarComplete, owner.owner.vboManager);
           		owner.owner.overlayScene.d(statusd2);
           		a_2 statusd3 = new a_2(580, owner.owner.topOffset + 55, owner.owner.resources.pointsStarComplete, owner.owner.vboManager);
           		owner.owner.overlayScene.d(statusd3);
           		statusd1.e(0.5f);
           		statusd2.e(0.5f);
           		statusd3.e(0.5f);
           		break;
            		
            	default: break;
        }

        
        // buttonLeft goes through e, then a, then d on overlayScene, in that order, before the new
        // text is attached.
        if (owner.owner.buttonLeft!=null){
        	owner.owner.overlayScene.e(owner.owner.buttonLeft);
        }
        
        owner.owner.overlayScene.a((d_2) owner.owner.buttonLeft);
        
        owner.owner.overlayScene.d(owner.owner.buttonLeft);
        // Built with a longer initial string, which is replaced by "Next Level" two lines down.
        final b_2 buttonText = new b_2(150, 85, owner.owner.resources.fontExoBlue,"Score for me You Have: 0123456789", new c_2(org.andengine.c.g.a_2.WORDS, 100f, org.andengine.e.a.a.a_2.CENTER), owner.owner.vboManager);
        buttonText.i(0,0);
        buttonText.a("Next Level");
        buttonText.e(1f);

        // The text is attached only after buttonLeft has gone through the overlayScene calls
        // above.
        owner.owner.buttonLeft.d(buttonText);

        // refreshRetryPanel runs before loadLevel, and both finish before b(false).
        owner.owner.refreshRetryPanel();
        owner.owner.loadLevel(level);


        owner.owner.b(false);

    }
}

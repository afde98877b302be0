/*
 * Walks through CardGameScene's scripted steps by tapping player cards at x = 190 + 95 * i and
 * reading each instruction from game.screen(). The early steps deal fixed cards, so a tap can name
 * its card. Step 6 deals at random, so the test reads the scene's playerCards, playerCardMoving
 * and bestCenterSlot to choose a move, and lowers targetScore to end the step quickly. Both tests
 * start from toTutorial, which asserts the tutorial opened before handing back the active scene.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velsatra.GameHarness;
import com.velsatra.SceneManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// J6: the tutorial (CardGameScene), reached by a new player's Play or the help icon.
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {
	private GameHarness game;

	/** First run, Skip, the daily bonus panel closed, then Play: level 1 is not reached yet, so the tutorial. */
	private CardGameScene toTutorial() {
		game = new GameHarness().start().step(3).tap(540, 260).step(3).tap(610, 401).step(1).tap(130, 320).step(3);
		assertTrue(game.screen(), game.screen().contains("scene app.game.CardGameScene"));
		return (CardGameScene) SceneManager.getInstance().getActiveScene();
	}

	private void tapCard(int i) {
		// Card 4 is at x 570; one second lets the card move and the step update.
		game.tap(190 + 95 * i, 65).step(1);
	}

	@Test
	public void playOpensTheTutorialTheQuitDialogLeavesAndSkipStartsLevelOne() {
		toTutorial();
		String screen = game.screen();
		assertTrue(screen, screen.contains("\"Tap Card to match center card by color\""));
		// The hand starts with card 1 at x 190, and card 10 is the centre card at (400,240).
		assertTrue(screen.contains("gfx/card/1.png @190,65") && screen.contains("gfx/card/10.png @400,240"));
		tapCard(0); // card 1 on card 10: the same colour
		screen = game.screen();
		// A score of 1 is drawn at (714,60), and the played card has left the hand.
		assertTrue(screen, screen.contains("\"Tap Card to match center card by suit\"") && screen.contains("\"1\" @714,60"));
		assertFalse(screen.contains("gfx/card/1.png"));

		game.tap(25, 59); // MENU
		assertTrue(game.screen().contains("\"want to leave?\""));
		game.tap(300, 190); // No
		assertFalse(game.screen().contains("\"want to leave?\""));
		game.back().back(); // a second back while the dialog is open changes nothing
		assertTrue(game.screen().contains("\"want to leave?\"") && game.screen().contains("gfx/card/yes.png"));
		game.tap(500, 190).step(3); // Yes
		assertTrue(game.screen(), game.screen().contains("scene app.game.MainMenuScene"));

		game.tap(30, 430).step(3); // the help icon
		assertTrue(game.screen().contains("\"Tap Card to match center card by color\""));
		game.tap(80, 180).step(4); // Skip
		assertTrue(game.screen(), game.screen().contains("scene app.game.GameScene") && game.screen().contains("\"Level 1\""));
	}

	@Test
	public void eachStepTakesOnlyItsRuleThenTheGoalThePowersAndPlayLeadToLevelOne() {
		CardGameScene tutorial = toTutorial();
		tapCard(0);
		tapCard(2); // step 2 (suit): the third card still holds 7, another suit than 10
		String screen = game.screen();
		assertTrue(screen, screen.contains("\"Tap Card to match center card by suit\"") && screen.contains("\"1\" @714,60"));
		assertTrue(screen.contains("gfx/card/9.png @380,65")); // sent back to its slot
		tapCard(1);
		assertTrue(game.screen().contains("\"Tap Card to match center card by card value\""));
		tapCard(2);
		assertTrue(game.screen().contains("\"Tap Card to match center card by exact card\""));
		tapCard(3);
		assertTrue(game.screen().contains("\"Tap Joker to match any center  card 10x the points\""));
		tapCard(4);
		assertTrue(game.screen().contains("\"Beat the computer by scoring 200 points match colors\""));
		// The goal scene field matches the 200 in the text.
		assertEquals(200, tutorial.targetScore);

		// Step 6 deals from a shuffled deck: play a card the scene says matches, until the goal (lowered to 1) is met.
		tutorial.targetScore = 1;
		// Up to 40 rounds of half a second, 20 seconds in all, wait for the powers step.
		for (int tries = 0; tries < 40 && !game.screen().contains("\"Use powers to stop the  computer\""); tries++) {
			game.step(0.5f);
			for (int i = 0; i < tutorial.playerHandSize; i++)
				if (tutorial.playerCards[i] != 65 && !tutorial.playerCardMoving[i] && tutorial.bestCenterSlot(i) != 5) {
					tapCard(i);
					break;
				}
		}
		assertTrue(game.screen(), game.screen().contains("\"Use powers to stop the  computer\""));
		// Reaching the powers step raises the target to 20000.
		assertEquals(20000, tutorial.targetScore);

		game.tap(650, 270); // freeze: the computer's countdown stops
		assertEquals(-1, tutorial.computerCountdown);
		assertTrue(game.screen().contains("gfx/card/freezing.png"));
		game.tap(50, 270); // confuse
		assertTrue(tutorial.computerRandomMode);
		int computerScore = tutorial.computerScore;
		game.tap(135, 270); // point drop: 40 to 139 off, not below 0
		assertTrue(tutorial.computerScore < computerScore && tutorial.computerScore >= Math.max(0, computerScore - 139));
		assertFalse(game.screen().contains("\"Training is Complete!  \""));
		game.tap(740, 270).step(2.5f); // clear deck: the fourth power ends the step
		assertTrue(game.screen(), game.screen().contains("\"Training is Complete!  \"") && game.screen().contains("\"Play\""));
		// (400,240) is Play; four seconds let level 1 load.
		game.tap(400, 240).step(4);
		assertTrue(game.screen(), game.screen().contains("scene app.game.GameScene") && game.screen().contains("\"Level 1\""));
	}
}

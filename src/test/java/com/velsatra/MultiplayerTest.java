/*
 * Plays KwikMultiplayer with two clients in one process that talk through
 * Games.RealTimeMultiplayer. Every harness idles the same main looper, so stepping one client
 * advances the other as well. The tests cover an invite from the menu through to a won game and
 * the cash it awards, auto-match with the leave dialog, and the deck-transfer message.
 */
package com.velsatra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import app.gamedata.GameDataHelper;
import com.google.android.gms.games.Games;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// J18: the multiplayer activity; two clients in this process play through the real-time relay stand-in.
@RunWith(RobolectricTestRunner.class)
public class MultiplayerTest {
	/** Another KwikMultiplayer in this process, with its own engine. */
	private static GameHarness client(Intent intent) {
		// Each client gets its own harness and engine; a null intent starts KwikMultiplayer with
		// no extras.
		return new GameHarness().startMultiplayer(intent);
	}

	/** Taps Play and answers the select-opponents screen: the invitees, or auto-match when none. */
	private static void play(GameHarness h, String... invitees) {
		// (400, 190) is Play on the multiplayer screen.
		h.tap(400, 190).answerSelectOpponents(invitees);
	}

	/** Two auto-matched clients of player 1, past the countdown. */
	private static GameHarness[] autoMatched() {
		// Registers a player so both clients act as player 1; step(6) on a also runs b's frames,
		// since both share the main looper.
		new GameDataHelper(RuntimeEnvironment.getApplication()).registerPlayer("", "");
		GameHarness a = client(null), b = client(null);
		play(a);
		play(b);
		return new GameHarness[] { a.step(6), b };
	}

	@Test
	public void menuMultiPlayerInviteMoveSeenByOpponentAndWinnersAward() {
		GameHarness a = new GameHarness().start();
		// Taps Skip, closes the bonus dialog and opens Multi Player at (670, 150), which starts
		// KwikMultiplayer in a's place.
		a.step(3).tap(540, 260).step(3).tap(610, 401).step(1).tap(670, 150).step(1); // Skip, close the bonus, Multi Player
		Intent intent = a.follow();
		assertEquals(KwikMultiplayer.class.getName(), intent.getComponent().getClassName());
		assertTrue(a.screen(), a.screen().contains("\"Multi-Player\"") && a.screen().contains("\"Play\""));
		GameHarness b = client(intent);
		KwikMultiplayer ka = (KwikMultiplayer) a.activity(), kb = (KwikMultiplayer) b.activity();

		play(a, kb.googleApiClient.playerId);
		assertTrue(b.screen(), b.screen().contains("\"has invited you\"") && b.screen().contains("\"Accept\""));
		// (300, 190) is Accept; six seconds bring both clients past the countdown.
		b.tap(300, 190).step(6);
		// Exactly one of the two clients is host, and both hold the same target score and mode.
		assertEquals(1, ka.isHost + kb.isHost);
		assertEquals(ka.targetScore, kb.targetScore);
		assertEquals(ka.gameMode, kb.gameMode);
		assertTrue(b.screen(), b.screen().contains(ka.matchModeTitle));

		// a short game: all options count and the first point wins
		ka.targetScore = kb.targetScore = 1;
		ka.gameMode = kb.gameMode = 4;
		ka.applyGameMode();
		kb.applyGameMode();
		Cursor before = new GameDataHelper(ka).loadPlayerInfo("1");
		// Steps up to 60 half-seconds (30 s of game time) until findBestMiddleSlot(0) stops
		// returning 5.
		for (int i = 0; ka.findBestMiddleSlot(0) == 5 && i < 60; i++) {
			a.step(0.5f);
		}
		assertNotEquals(5, ka.findBestMiddleSlot(0));
		// The dump line for a's card 0 at the position where b shows it; once the card is played,
		// that line must disappear from b's screen.
		String card = "gfx/card/" + ka.slotCardValues[0] + ".png @";
		assertTrue(b.screen().contains(card + "190,395"));
		a.tap(190, 65).step(0.2f);
		assertFalse("the card flies to the middle on the other side too", b.screen().contains(card + "190,395"));
		// the middle card may fade before the card lands: the card comes back and is played again
		for (int i = 0; ka.myScore == 0 && i < 60; i++) {
			a.step(0.5f);
			if (ka.myScore == 0 && ka.findBestMiddleSlot(0) != 5) {
				a.tap(190, 65);
			}
		}
		// The winner's award is the score plus 100; cash grows by exactly that amount and
		// multlevelwins becomes 1.
		int award = ka.myScore + 100;
		assertTrue(a.screen(), a.screen().contains("\"You Won!\"") && a.screen().contains("\"Kwik Kash: " + award + "\""));
		assertTrue(b.screen(), b.screen().contains("\"You Lost!\""));
		assertEquals(ka.myScore, kb.opponentScore);
		Cursor after = new GameDataHelper(ka).loadPlayerInfo("1");
		assertEquals(before.getInt(before.getColumnIndex("currentcash")) + award, after.getInt(after.getColumnIndex("currentcash")));
		assertEquals(1, after.getInt(after.getColumnIndex("multlevelwins")));
		a.step(2);
		assertTrue(a.screen().contains("\"Play Again\"") && b.screen().contains("\"Play Again\""));
	}

	@Test
	public void autoMatchLeaveDialogReopensAfterNoAndYesLeavesThePeer() {
		GameHarness[] ab = autoMatched();
		GameHarness a = ab[0], b = ab[1];
		KwikMultiplayer kb = (KwikMultiplayer) b.activity();
		assertEquals(((KwikMultiplayer) a.activity()).roomId, kb.roomId);
		b.back();
		assertTrue(b.screen().contains("\"want to leave?\""));
		// (500, 240) is No in the leave dialog and (300, 240) is Yes.
		b.tap(500, 240).back();
		assertTrue("No closes the dialog; back opens it again", b.screen().contains("\"want to leave?\""));
		b.tap(300, 240);
		assertTrue(kb.isFinishing());
		// After b leaves, 2.5 s lets a show the left notice with Leave Multi and no Play Again.
		a.step(2.5f);
		String left = a.screen();
		assertTrue(left, left.contains("\"The Player has left\"") && left.contains("\"Leave Multi\""));
		assertFalse(left.contains("\"Play Again\""));
	}

	@Test
	public void clearDeckTransferOfNoCardsOrSomeCards() {
		GameHarness[] ab = autoMatched();
		KwikMultiplayer ka = (KwikMultiplayer) ab[0].activity(), kb = (KwikMultiplayer) ab[1].activity();
		// The deck index before any message arrives; the empty list must leave it unchanged.
		int dealt = kb.deckIndex;
		// the opponent cleared an empty deck: "14.0:0:" ends in an empty list
		Games.RealTimeMultiplayer.sendReliableMessage(ka.googleApiClient, null, "14.0:0:".getBytes(), ka.roomId, kb.myParticipantId);
		ab[0].step(1);
		assertEquals(dealt, kb.deckIndex);
		int[] before = kb.deckOrder.clone();
		Games.RealTimeMultiplayer.sendReliableMessage(ka.googleApiClient, null, "14.0:1:7".getBytes(), ka.roomId, kb.myParticipantId);
		ab[0].step(1);
		// One card was transferred, so deckIndex drops by one.
		assertEquals(dealt - 1, kb.deckIndex);
		// the deck moves down one place, none lost, and the card goes to the end
		assertArrayEquals(java.util.Arrays.copyOfRange(before, 1, 52), java.util.Arrays.copyOfRange(kb.deckOrder, 0, 51));
		assertEquals(7, kb.deckOrder[51]);
	}
}

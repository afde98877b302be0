/*
 * Tests CardHandScorer on hand-built arrays of card codes: pairwise scoring under seven rule
 * flags, straight and flush checks with jokers as wildcards, pair and triple searches that return
 * positions in the hand, and deck dealing with joker rates. Each test calls the scorer directly
 * and checks exact return values, so these tests fix the scoring numbers as well as the rules.
 */
package cards;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

// Codes: 1..52, suit = code % 4 (0 and 3 red, 1 and 2 black), value = (code - 1 or code) / 4; 53/54 jokers.
public class CardHandScorerTest {
	private final CardHandScorer scorer = new CardHandScorer();

	// flags in compareCards order: colour, suit, value, exact, distance, parity, different colour
	private int compare(int a, int b, int flag) {
		// Builds a seven-flag array with only the chosen rule on, so each assertion isolates one
		// rule; a flag index outside 0..6 throws ArrayIndexOutOfBoundsException.
		boolean[] f = new boolean[7];
		f[flag] = true;
		return scorer.compareCards(a, b, f[0], f[1], f[2], f[3], f[4], f[5], f[6]);
	}

	@Test
	public void compareCardsScoresEachRuleOnlyWhenItsFlagIsSet() {
		assertEquals(1, compare(1, 2, 0));  // both black
		assertEquals(0, compare(1, 4, 0));  // black against red
		assertEquals(3, compare(1, 5, 1));  // same suit
		assertEquals(0, compare(1, 2, 1));
		assertEquals(5, compare(1, 2, 2));  // both value 0
		assertEquals(10, compare(7, 7, 3)); // same card
		assertEquals(0, compare(7, 11, 3));
		assertEquals(2, compare(5, 13, 5)); // values 1 and 3 share parity
		assertEquals(0, compare(5, 9, 5));  // values 1 and 2
		assertEquals(2, compare(1, 4, 6));  // different colours
		assertEquals(0, compare(1, 2, 6));
		// With every flag false no rule can score, so the result is 0 even for a pair of cards
		// that would pass the colour test.
		assertEquals(0, scorer.compareCards(1, 2, false, false, false, false, false, false, false));
	}

	@Test
	public void compareCardsLastMatchingRuleWins() {
		// Card 7 against itself passes colour, suit, value, exact and parity, whose scores would
		// sum to 1+3+5+10+2 = 21; the expected 10 shows that matching rules do not add up.
		assertEquals(10, scorer.compareCards(7, 7, true, true, true, true, false, true, false));
	}

	@Test
	public void compareCardsDistanceIsBucketedWithWrapAround() {
		assertEquals(4, compare(1, 13, 4));  // values 0 and 3: wrap gap 10 -> 10 / 3 + 1
		// By the formula on the line above, a gap of 12 gives 12 / 3 + 1 = 5.
		assertEquals(5, compare(49, 1, 4));  // values 12 and 0: gap 12
		// A gap of 1 gives 1 / 3 + 1 = 1, while the same value below gives 0, so a zero gap is not
		// put in a bucket.
		assertEquals(1, compare(5, 9, 4));   // values 1 and 2: gap 1
		assertEquals(0, compare(5, 6, 4));   // same value
	}

	@Test
	public void jokerAsFirstCardCopiesTheOtherCardTimesTen() {
		// Each score is the plain rule's score times ten: exact 10 becomes 100, value 5 becomes
		// 50, different colour 2 becomes 20, and distance bucket 5 becomes 50.
		assertEquals(100, compare(54, 5, 3));
		assertEquals(50, compare(53, 5, 2));
		assertEquals(20, compare(53, 1, 6)); // jokers force opposite colours
		assertEquals(50, compare(54, 49, 4)); // joker counts as value 0 against 12
	}

	@Test
	public void scoreStraightNaturalWithJokerAndBroken() {
		// A straight scores 1 when natural, 10 when a joker fills a gap, and 0 when broken.
		assertEquals(1, scorer.scoreStraight(new int[] {1, 5, 9, 13, 17}, 5));    // values 0..4
		// Values 9 to 12 followed by 0 still count, so the run may wrap from the top value to 0.
		assertEquals(1, scorer.scoreStraight(new int[] {1, 37, 41, 45, 49}, 5));  // 9..12 then 0
		assertEquals(10, scorer.scoreStraight(new int[] {1, 5, 54, 13, 17}, 5));  // joker fills 2
		assertEquals(10, scorer.scoreStraight(new int[] {53, 5, 54, 13, 17}, 5));
		assertEquals(0, scorer.scoreStraight(new int[] {1, 5, 9, 13, 25}, 5));
		assertEquals(0, scorer.scoreStraight(new int[] {1, 5, 9, 13, 65}, 5));   // empty slot
		// Code 0 breaks the hand just as the out-of-range code 65 does, so only codes 1 to 54
		// count as cards.
		assertEquals(0, scorer.scoreStraight(new int[] {0, 5, 9, 13, 17}, 5));
	}

	@Test
	public void scoreFlushNeedsOneSuitWithJokersWild() {
		assertEquals(1, scorer.scoreFlush(new int[] {1, 5, 9, 21, 45}, 5));   // all suit 1
		assertEquals(10, scorer.scoreFlush(new int[] {1, 5, 53, 21, 45}, 5));
		assertEquals(10, scorer.scoreFlush(new int[] {1, 5, 53, 21, 54}, 5));
		assertEquals(0, scorer.scoreFlush(new int[] {1, 5, 9, 21, 46}, 5));
		assertEquals(0, scorer.scoreFlush(new int[] {1, 5, 9, 21, 65}, 5));   // empty slot
		// Four cards of one suit with a count of 4 score 0, so a flush needs five cards.
		assertEquals(0, scorer.scoreFlush(new int[] {1, 5, 9, 21}, 4));
	}

	@Test
	public void findPairsGivesPositionsInTheHand() {
		// The result is {first position, second position, score}: the cards at positions 1 and 3
		// pair naturally and score 1.
		assertArrayEquals(new int[] {1, 3, 1}, scorer.findPairs(new int[] {9, 17, 30, 18, 41}, 5));
		// A joker pairs with another card for a score of 10, and the non-joker's position comes
		// first.
		assertArrayEquals(new int[] {4, 2, 10}, scorer.findPairs(new int[] {9, 17, 53, 26, 1}, 5));
		assertArrayEquals(new int[] {0, 0, 0}, scorer.findPairs(new int[] {1, 5, 9, 13, 17}, 5));
		// Out-of-range codes never pair, even with a copy of themselves, and a miss returns all
		// zeros.
		assertArrayEquals(new int[] {0, 0, 0}, scorer.findPairs(new int[] {65, 65, 0, 0, 1}, 5));
	}

	@Test
	public void findTriplesGivesPositionsInTheHand() {
		// t[0..2] are hand positions and t[3] is the score; the positions are compared as a set
		// because their order is not fixed here.
		int[] t = scorer.findTriples(new int[] {17, 2, 18, 30, 19}, 5);
		assertEquals(1, t[3]);
		assertEquals(Set.of(0, 2, 4), Set.of(t[0], t[1], t[2]));
		t = scorer.findTriples(new int[] {5, 54, 9, 53, 13}, 5); // two jokers and the lowest card
		assertEquals(10, t[3]);
		assertEquals(Set.of(0, 1, 3), Set.of(t[0], t[1], t[2]));
		assertArrayEquals(new int[] {0, 0, 0, 0}, scorer.findTriples(new int[] {1, 2, 5, 9, 13}, 5));
	}

	@Test
	public void dealDeckHoldsEachCardOnceAndJokersByRate() {
		// With both joker rates at 0, every code lies in 1..52 and the set holds 52 distinct
		// codes, so each plain card appears exactly once.
		int[] deck = scorer.dealDeck(0, 0);
		Set<Integer> seen = new HashSet<Integer>();
		for (int c : deck) {
			assertTrue(c >= 1 && c <= 52);
			seen.add(c);
		}
		assertEquals(52, seen.size());
		deck = scorer.dealDeck(100, 100);
		Set<Integer> codes = new HashSet<Integer>();
		for (int c : deck) codes.add(c);
		assertTrue(codes.contains(53) && codes.contains(54));
		assertEquals(52, codes.size()); // two cards gave way to the jokers
		codes.clear();
		// Rates 100 and 0 give code 53 but not 54, so the first argument governs 53 and the second
		// governs 54.
		for (int c : scorer.dealDeck(100, 0)) codes.add(c); // a red joker without the black one
		assertTrue(codes.contains(53) && !codes.contains(54));
	}
}

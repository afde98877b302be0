/*
 * Deals received cards on the update thread. With mainScene updates paused, it detaches the
 * sprite, places each of the first count entries of cards according to deckIndex, and then
 * refreshes remainingCardsText. While deckIndex is nonzero and at most 51, a card goes to the end
 * of deckOrder. Above 51, the card goes to slots whose value is 65, through callSetSlotCard and
 * callSendCardDealt. At 0, the loop is cut short.
 */
package com.velsatra;

import org.andengine.entity.sprite.Sprite;

class ReceiveCardsTask implements Runnable {
    final ReceiveCardsListener listener;
    private final Sprite sprite;
    private final int count;
    private final String[] cards;

    ReceiveCardsTask(ReceiveCardsListener listener, Sprite sprite, int count, String[] cards) {
        this.listener = listener;
        this.sprite = sprite;
        this.count = count;
        this.cards = cards;
    }

    @Override
    public void run() {
        // Scene updates are paused while children and deck state change, and they resume only
        // after the text is refreshed.
        this.listener.game.mainScene.setIgnoreUpdate(true);
        this.sprite.detachSelf();

        // A full deck adds 10 to cardIndex, and the ++ makes that 11. For example, at index 0
        // with count 5 the loop stops.
        for (int cardIndex = 0; cardIndex < this.count; ++cardIndex) {
            // deckIndex is read again for every card, so one batch can change branch partway
            // through. For example, with deckIndex 2 and count 3, the first two cards go to
            // deckOrder[51] and bring deckIndex to 0. The third card then takes the zero branch
            // and ends the loop.
            if (this.listener.game.deckIndex == 0) {
                cardIndex = cardIndex + 10;
            } else {
                int i;
                if (this.listener.game.deckIndex <= 51) {
                    // shift the deck down one place and put the card at the end
                    for (i = 0; i < 51; ++i) {
                        // deckOrder[0] is overwritten by this shift, so deckOrder must hold at
                        // least 52 entries.
                        this.listener.game.deckOrder[i] = this.listener.game.deckOrder[i + 1];
                    }

                    // Each card string must parse as an int, or NumberFormatException is thrown.
                    this.listener.game.deckOrder[51] = Integer.parseInt(this.cards[cardIndex]);
                    // Only this branch lowers deckIndex; the slot branch leaves it unchanged.
                    --this.listener.game.deckIndex;
                } else {
                    // With all 52 cards dealt, the card goes to a slot whose state is
                    // 65. Adding 5 to i skips the next five slots.
                    for (i = 0; i < this.listener.game.cardSlotCount; ++i) {
                        // The scan covers slots 0 to cardSlotCount - 1, so slotCardValues must
                        // hold at least that many entries.
                        if (this.listener.game.slotCardValues[i] == 65) {
                            KwikMultiplayer.callSetSlotCard(this.listener.game, i, Integer.parseInt(this.cards[cardIndex]));
                            KwikMultiplayer.callSendCardDealt(this.listener.game, i, 5.0f, Integer.parseInt(this.cards[cardIndex]));
                            i += 5;
                        }
                    }
                }
            }
        }

        // Shows 52 minus deckIndex; for example, 40 dealt shows 12.
        this.listener.game.remainingCardsText.setText(Integer.toString(52 - this.listener.game.deckIndex));
        this.listener.game.mainScene.setIgnoreUpdate(false);
    }
}

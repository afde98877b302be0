/*
 * Ends the confuse effect on the update thread. With updates ignored on ConfuseComputerButton, it
 * clears the scene's confused flag, makes the button usable again and detaches the badge sprites
 * over the computer's cards.
 */
package app.game;

class ConfuseExpiryRunnable implements Runnable {
    final ConfuseExpiryListener owner;

    ConfuseExpiryRunnable(ConfuseExpiryListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        owner.owner.setIgnoreUpdate(true);
        // Clears computerConfused and reopens the button. The face-65 skip below must match the one used
        // when badges were attached.
        owner.owner.owner.computerConfused = false;
        owner.owner.owner.confuseReady = true;

        for (int i = 0; i < owner.owner.owner.computerHandSize; i++) {
            // Null badges are skipped, and only the first computerHandSize slots are checked.
            if (owner.owner.owner.computerCards[i] != 65 && owner.owner.owner.badgeSprites[i] != null) {
                owner.owner.owner.badgeSprites[i].detachSelf();
            }
        }

        owner.owner.setIgnoreUpdate(false);
    }
}

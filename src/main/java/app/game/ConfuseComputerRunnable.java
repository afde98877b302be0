package app.game;

class ConfuseComputerRunnable implements Runnable {
    final ConfuseComputerListener owner;

    ConfuseComputerRunnable(ConfuseComputerListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        owner.owner.setIgnoreUpdate(true);
        // Clears hasBadges and reopens the button. The face-65 skip below must match the one used
        // when badges were attached.
        owner.owner.owner.hasBadges = false;
        owner.owner.owner.confuseReady = true;

        for (int i = 0; i < owner.owner.owner.badTileCount; i++) {
            if (owner.owner.owner.cardFaces[i] != 65 && owner.owner.owner.badgeSprites[i] != null) {
                owner.owner.owner.badgeSprites[i].detachSelf();
            }
        }

        owner.owner.setIgnoreUpdate(false);
    }
}

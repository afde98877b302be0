/*
 * Timer callback that reads the current player's stored music setting from the game database and
 * applies it to soundNorteVioMusic. It acts only while SceneManager reports no tutorial or game
 * scene. The stored value is divided by ten, and the result decides whether the music starts,
 * keeps playing or is paused.
 */
package com.velsatra;

import android.database.Cursor;
import app.gamedata.GameDataHelper;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import nortevio.resources.ResourceManager;

class MusicVolumeSyncCallback implements ITimerCallback {

    final KwikGameActivity activity;

    MusicVolumeSyncCallback(KwikGameActivity gameActivity) {
        activity = gameActivity;
    }

    public void onTimePassed(TimerHandler pTimerHandler) {
        // Only acts while getSceneState returns 1, meaning neither tutorialScene nor gameScene is
        // loaded.
        if (SceneManager.getInstance().getSceneState() == 1) {
            GameDataHelper helper = new GameDataHelper(
                ResourceManager.getInstance().activity);

            String playerNum = helper.getCurrentPlayerNum();
            // Fallback volume, kept when the player lookup below is skipped.
            float musicVolume = 4.0f;

            if (playerNum != "") {
                Cursor cursor = helper.loadPlayerInfo(playerNum);
                // The "musicsound" text is parsed and scaled, so a stored "7" becomes 0.7.
                musicVolume = Float.parseFloat(cursor
                                .getString(cursor
                                           .getColumnIndex("musicsound"))) / 10;
                cursor.close();
            }
            // The helper is closed on both paths before any audio call.
            helper.close();

            if (activity.resources != null) {
                // If isPlaying() is true, a volume of 0 is not applied; otherwise the volume is set, play()
                // runs, and pause() follows when it is 0.
                if (activity.resources.soundNorteVioMusic.isPlaying()) {
                    if (musicVolume > 0)
                        activity.resources.soundNorteVioMusic.setVolume(musicVolume);
                } else {
                    activity.resources.soundNorteVioMusic.setVolume(musicVolume);
                    activity.resources.soundNorteVioMusic.play();
                    // At zero the track is started and then paused at once.
                    if (musicVolume == 0)
                        activity.resources.soundNorteVioMusic.pause();
                }
            }
        }
    }
}

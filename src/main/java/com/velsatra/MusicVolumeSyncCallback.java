package com.velsatra;

import android.database.Cursor;
import app.gamedata.GameDataHelper;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import nortevio.resources.ResourceManager;

class MusicVolumeSyncCallback implements ITimerCallback {

    final KwikGameActivity activity;

    MusicVolumeSyncCallback(KwikGameActivity coreClass) {
        activity = coreClass;
    }

    public void onTimePassed(TimerHandler pTimerHandler) {
        // Only acts while getSceneState returns 1, meaning neither helpScene nor gameScene is
        // loaded.
        if (SceneManager.getInstance().getSceneState() == 1) {
            GameDataHelper helper = new GameDataHelper(
                ResourceManager.getInstance().activity);

            String designation = helper.getCurrentPlayerNum();
            // The default of 4.0 applies when no current player is recorded; a stored value is
            // divided by 10, so "7" gives 0.7.
            float musicVolume = 4.0f;

            if (designation != "") {
                // getString is called without moving the cursor, so loadPlayerInfo must return it
                // already on a row.
                Cursor cursor = helper.loadPlayerInfo(designation);
                musicVolume = Float.parseFloat(cursor
                                .getString(cursor
                                           .getColumnIndex("musicsound"))) / 10;
                cursor.close();
            }
            helper.close();

            if (activity.game != null) {
                // If isPlaying() is true, a volume of 0 is not applied; otherwise the volume is set, play()
                // runs, and pause() follows when it is 0.
                if (activity.game.soundNorteVioMusic.isPlaying()) {
                    if (musicVolume > 0)
                        activity.game.soundNorteVioMusic.setVolume(musicVolume);
                } else {
                    activity.game.soundNorteVioMusic.setVolume(musicVolume);
                    activity.game.soundNorteVioMusic.play();
                    if (musicVolume == 0)
                        activity.game.soundNorteVioMusic.pause();
                }
            }
        }
    }
}

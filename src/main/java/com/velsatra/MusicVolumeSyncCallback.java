package com.velsatra;

import android.database.Cursor;
import app.gamedata.GameDataHelper;
import org.andengine.b.b.c.b_2;
import nortevio.resources.ResourceManager;

class MusicVolumeSyncCallback implements org.andengine.b.b.c.a_2 {

    final KwikGameActivity activity;

    MusicVolumeSyncCallback(KwikGameActivity coreClass) {
        activity = coreClass;
    }

    public void a(b_2 pTimerHandler) {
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
                // If i() is true, a volume of 0 is not applied; otherwise the volume is set, d()
                // runs, and e() follows when it is 0.
                if (activity.game.soundNorteVioMusic.i()) {
                    if (musicVolume > 0)
                        activity.game.soundNorteVioMusic.a(musicVolume);
                } else {
                    activity.game.soundNorteVioMusic.a(musicVolume);
                    activity.game.soundNorteVioMusic.d();
                    if (musicVolume == 0)
                        activity.game.soundNorteVioMusic.e();
                }
            }
        }
    }
}

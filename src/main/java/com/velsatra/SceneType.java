/*
 * Lists every kind of scene the game switches between, from splash and menus to play, purchases,
 * multiplayer rooms and credits.
 */
package com.velsatra;

public enum SceneType {
	SCENE_SPLASH, SCENE_MENU, SCENE_GAME, SCENE_CARD, SCENE_LOADING, SCENE_PURCHASE, SCENE_SCORES, SCENE_MAIN, ROOM_LIST, MULTI_ROOM, CHOOSE_LEVEL, SCENE_PLAYOPTIONS, MULTI_OPTIONSROOM, SCENE_Tutorial, SCENE_PROMO, SCENE_CREDITS;
}

package app.game;

import org.andengine.e.e_2;
import org.xml.sax.Attributes;

/**
 * Fills the game scene from the attributes of one level tag and returns that scene as the entity
 * for the tag.
 */
class LevelXmlHandler extends org.andengine.e.f.a_2
{
	final GameScene gameScene;

	LevelXmlHandler(GameScene gameScene, String... tags) 
	{
		super(tags);
		this.gameScene = gameScene;
	}

	/**
	 * Several attributes feed two fields, such as baseAttackPower and currentAttackPower, so each
	 * working value starts equal to its base copy for the level.
	 */
	public org.andengine.c.c_2 a(String tagName, org.andengine.c.c_2 pParent, Attributes pAttributes, org.andengine.e.f.b.a_2 pSAXHandler)
	{
		gameScene.addOpenButton = e_2.b(pAttributes, "pointmultiplier");
		gameScene.dealBatch = e_2.b(pAttributes, "multipush");
		gameScene.badTileCount = e_2.b(pAttributes, "cardsallowed");
		gameScene.offsetY = e_2.c(pAttributes, "cardspeed");
		gameScene.animationTime = e_2.c(pAttributes, "cardspeed");
		gameScene.defaultSpeed = e_2.b(pAttributes, "computertimer");
		gameScene.baseSpeed = e_2.c(pAttributes, "computerintervals");
		gameScene.currentSpeed = e_2.c(pAttributes, "computerintervals");
		gameScene.highlightIndex = e_2.b(pAttributes, "cardgeneratetimer");
		gameScene.animationStep = e_2.b(pAttributes, "cardgeneraterandomtimer");
		gameScene.columnCount = e_2.b(pAttributes, "cardstayappearedtimer");
		gameScene.levelIndex = e_2.b(pAttributes, "cardstayappearedrandomtimer");
		gameScene.computerScoreTotal = e_2.b(pAttributes, "scorerequired");
		gameScene.headerText = e_2.a(pAttributes, "levelobjectivetitle");
		gameScene.computerText = e_2.a(pAttributes, "levelobjectivesubtitle");
		gameScene.byText = e_2.a(pAttributes, "levelobjectivesubsubtitle");
		gameScene.codeValue = e_2.b(pAttributes, "leveltype");
		gameScene.bonusPower = e_2.b(pAttributes, "secondstouse");
		gameScene.secondsLeft = e_2.b(pAttributes, "secondstouse");
		gameScene.baseBarX = e_2.b(pAttributes, "redjokerchance");
		gameScene.barX = e_2.b(pAttributes, "redjokerchance");
		gameScene.baseBarY = e_2.b(pAttributes, "blackjokerchance");
		gameScene.barY = e_2.b(pAttributes, "blackjokerchance");
		gameScene.baseAbsorbChance = e_2.b(pAttributes, "randomabsorbchance");
		gameScene.chanceRate = e_2.b(pAttributes, "randomabsorbchance");
		gameScene.baseAbsorbPower = e_2.b(pAttributes, "randomabsorbpower");
		gameScene.absorbPower = e_2.b(pAttributes, "randomabsorbpower");
		gameScene.activePlayer = e_2.b(pAttributes, "computerabilitytype");
		gameScene.cardsAmount = e_2.b(pAttributes, "cardsamount");
		gameScene.cardsLeft = e_2.b(pAttributes, "cardsamount");
		gameScene.baseAttackResistance = e_2.b(pAttributes, "attackresistance");
		gameScene.attackResistance = e_2.b(pAttributes, "attackresistance");
		gameScene.baseAttackPower = e_2.b(pAttributes, "attackpower");
		gameScene.currentAttackPower = e_2.b(pAttributes, "attackpower");

		// This runs only after every field above is set, so it sees this level's values.
		gameScene.applyStateFlags();

		return gameScene;
	}

	@Override
	public org.andengine.c.c_2 a(String tagName, org.andengine.c.c_2 pParent, Attributes pAttributes, org.andengine.e.f.c_2 pData)
	{
		// Forwards to the typed overload. A pData of any other type throws ClassCastException.
		return a(tagName, pParent, pAttributes, (org.andengine.e.f.b.a_2) pData);
	}
}

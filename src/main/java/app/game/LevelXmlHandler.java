package app.game;

import org.andengine.entity.IEntity;
import org.andengine.util.SAXUtils;
import org.andengine.util.level.EntityLoader;
import org.andengine.util.level.IEntityLoaderData;
import org.andengine.util.level.simple.SimpleLevelEntityLoaderData;
import org.xml.sax.Attributes;

/**
 * Fills the game scene from the attributes of one level tag and returns that scene as the entity
 * for the tag.
 */
class LevelXmlHandler extends EntityLoader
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
	public IEntity a(String tagName, IEntity pParent, Attributes pAttributes, SimpleLevelEntityLoaderData pSAXHandler)
	{
		gameScene.addOpenButton = SAXUtils.getIntAttributeOrThrow(pAttributes, "pointmultiplier");
		gameScene.dealBatch = SAXUtils.getIntAttributeOrThrow(pAttributes, "multipush");
		gameScene.badTileCount = SAXUtils.getIntAttributeOrThrow(pAttributes, "cardsallowed");
		gameScene.offsetY = SAXUtils.getFloatAttributeOrThrow(pAttributes, "cardspeed");
		gameScene.animationTime = SAXUtils.getFloatAttributeOrThrow(pAttributes, "cardspeed");
		gameScene.defaultSpeed = SAXUtils.getIntAttributeOrThrow(pAttributes, "computertimer");
		gameScene.baseSpeed = SAXUtils.getFloatAttributeOrThrow(pAttributes, "computerintervals");
		gameScene.currentSpeed = SAXUtils.getFloatAttributeOrThrow(pAttributes, "computerintervals");
		gameScene.highlightIndex = SAXUtils.getIntAttributeOrThrow(pAttributes, "cardgeneratetimer");
		gameScene.animationStep = SAXUtils.getIntAttributeOrThrow(pAttributes, "cardgeneraterandomtimer");
		gameScene.columnCount = SAXUtils.getIntAttributeOrThrow(pAttributes, "cardstayappearedtimer");
		gameScene.levelIndex = SAXUtils.getIntAttributeOrThrow(pAttributes, "cardstayappearedrandomtimer");
		gameScene.computerScoreTotal = SAXUtils.getIntAttributeOrThrow(pAttributes, "scorerequired");
		gameScene.headerText = SAXUtils.getAttributeOrThrow(pAttributes, "levelobjectivetitle");
		gameScene.computerText = SAXUtils.getAttributeOrThrow(pAttributes, "levelobjectivesubtitle");
		gameScene.byText = SAXUtils.getAttributeOrThrow(pAttributes, "levelobjectivesubsubtitle");
		gameScene.codeValue = SAXUtils.getIntAttributeOrThrow(pAttributes, "leveltype");
		gameScene.bonusPower = SAXUtils.getIntAttributeOrThrow(pAttributes, "secondstouse");
		gameScene.secondsLeft = SAXUtils.getIntAttributeOrThrow(pAttributes, "secondstouse");
		gameScene.baseBarX = SAXUtils.getIntAttributeOrThrow(pAttributes, "redjokerchance");
		gameScene.barX = SAXUtils.getIntAttributeOrThrow(pAttributes, "redjokerchance");
		gameScene.baseBarY = SAXUtils.getIntAttributeOrThrow(pAttributes, "blackjokerchance");
		gameScene.barY = SAXUtils.getIntAttributeOrThrow(pAttributes, "blackjokerchance");
		gameScene.baseAbsorbChance = SAXUtils.getIntAttributeOrThrow(pAttributes, "randomabsorbchance");
		gameScene.chanceRate = SAXUtils.getIntAttributeOrThrow(pAttributes, "randomabsorbchance");
		gameScene.baseAbsorbPower = SAXUtils.getIntAttributeOrThrow(pAttributes, "randomabsorbpower");
		gameScene.absorbPower = SAXUtils.getIntAttributeOrThrow(pAttributes, "randomabsorbpower");
		gameScene.activePlayer = SAXUtils.getIntAttributeOrThrow(pAttributes, "computerabilitytype");
		gameScene.cardsAmount = SAXUtils.getIntAttributeOrThrow(pAttributes, "cardsamount");
		gameScene.cardsLeft = SAXUtils.getIntAttributeOrThrow(pAttributes, "cardsamount");
		gameScene.baseAttackResistance = SAXUtils.getIntAttributeOrThrow(pAttributes, "attackresistance");
		gameScene.attackResistance = SAXUtils.getIntAttributeOrThrow(pAttributes, "attackresistance");
		gameScene.baseAttackPower = SAXUtils.getIntAttributeOrThrow(pAttributes, "attackpower");
		gameScene.currentAttackPower = SAXUtils.getIntAttributeOrThrow(pAttributes, "attackpower");

		// This runs only after every field above is set, so it sees this level's values.
		gameScene.applyStateFlags();

		return gameScene;
	}

	@Override
	public IEntity onLoadEntity(String tagName, IEntity pParent, Attributes pAttributes, IEntityLoaderData pData)
	{
		// Forwards to the typed overload. A pData of any other type throws ClassCastException.
		return a(tagName, pParent, pAttributes, (SimpleLevelEntityLoaderData) pData);
	}
}

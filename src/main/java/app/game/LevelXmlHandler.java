/*
 * Loads one level's settings from an XML element into GameScene. onLoadEntity receives each tag
 * the loader was built for and hands it to loadLevel, which reads the attributes with the SAXUtils
 * OrThrow getters, writes them into gameScene's fields and then calls applyStateFlags. The scene
 * itself is returned as the loaded entity.
 */
package app.game;

import org.andengine.entity.IEntity;
import org.andengine.util.SAXUtils;
import org.andengine.util.level.EntityLoader;
import org.andengine.util.level.IEntityLoaderData;
import org.andengine.util.level.simple.SimpleLevelEntityLoaderData;
import org.xml.sax.Attributes;

class LevelXmlHandler extends EntityLoader
{
	final GameScene gameScene;

	/**
	 * tags are the XML element names this loader answers to, passed unchanged to EntityLoader.
	 */
	LevelXmlHandler(GameScene gameScene, String... tags) 
	{
		super(tags);
		this.gameScene = gameScene;
	}

	/**
	 * Several attributes feed two fields, such as baseComputerAttackPower and computerAttackPower, so each
	 * working value starts equal to its base copy for the level.
	 */
	public IEntity loadLevel(String tagName, IEntity pParent, Attributes pAttributes, SimpleLevelEntityLoaderData pLoaderData)
	{
		// Each getter throws when its attribute is absent, and the int and float ones also throw
		// when it fails to parse, so a level element needs every one of these attributes; a
		// failure midway leaves the fields set so far already overwritten.
		gameScene.computerPointMultiplier = SAXUtils.getIntAttributeOrThrow(pAttributes, "pointmultiplier");
		gameScene.computerCardsPerTurn = SAXUtils.getIntAttributeOrThrow(pAttributes, "multipush");
		gameScene.computerHandSize = SAXUtils.getIntAttributeOrThrow(pAttributes, "cardsallowed");
		// cardspeed and computerintervals are read as floats, and every other numeric attribute is
		// read as an int.
		gameScene.baseCardTravelTime = SAXUtils.getFloatAttributeOrThrow(pAttributes, "cardspeed");
		gameScene.cardTravelTime = SAXUtils.getFloatAttributeOrThrow(pAttributes, "cardspeed");
		gameScene.computerTurnTicks = SAXUtils.getIntAttributeOrThrow(pAttributes, "computertimer");
		gameScene.baseComputerTickSeconds = SAXUtils.getFloatAttributeOrThrow(pAttributes, "computerintervals");
		gameScene.computerTickSeconds = SAXUtils.getFloatAttributeOrThrow(pAttributes, "computerintervals");
		gameScene.cardGenerateTicks = SAXUtils.getIntAttributeOrThrow(pAttributes, "cardgeneratetimer");
		gameScene.cardGenerateRandomTicks = SAXUtils.getIntAttributeOrThrow(pAttributes, "cardgeneraterandomtimer");
		gameScene.cardStaySeconds = SAXUtils.getIntAttributeOrThrow(pAttributes, "cardstayappearedtimer");
		gameScene.cardStayRandomSeconds = SAXUtils.getIntAttributeOrThrow(pAttributes, "cardstayappearedrandomtimer");
		gameScene.requiredScore = SAXUtils.getIntAttributeOrThrow(pAttributes, "scorerequired");
		// The three objective strings are stored raw, with no parsing, so any text in the XML is
		// accepted.
		gameScene.objectiveTitle = SAXUtils.getAttributeOrThrow(pAttributes, "levelobjectivetitle");
		gameScene.objectiveSubtitle = SAXUtils.getAttributeOrThrow(pAttributes, "levelobjectivesubtitle");
		gameScene.objectiveSubSubtitle = SAXUtils.getAttributeOrThrow(pAttributes, "levelobjectivesubsubtitle");
		gameScene.levelType = SAXUtils.getIntAttributeOrThrow(pAttributes, "leveltype");
		// secondstouse feeds both remainingSeconds and levelSeconds, so both begin equal, for
		// example 60 and 60.
		gameScene.remainingSeconds = SAXUtils.getIntAttributeOrThrow(pAttributes, "secondstouse");
		gameScene.levelSeconds = SAXUtils.getIntAttributeOrThrow(pAttributes, "secondstouse");
		gameScene.baseRedJokerChance = SAXUtils.getIntAttributeOrThrow(pAttributes, "redjokerchance");
		gameScene.redJokerChance = SAXUtils.getIntAttributeOrThrow(pAttributes, "redjokerchance");
		gameScene.baseBlackJokerChance = SAXUtils.getIntAttributeOrThrow(pAttributes, "blackjokerchance");
		gameScene.blackJokerChance = SAXUtils.getIntAttributeOrThrow(pAttributes, "blackjokerchance");
		gameScene.baseAbsorbChance = SAXUtils.getIntAttributeOrThrow(pAttributes, "randomabsorbchance");
		gameScene.absorbChance = SAXUtils.getIntAttributeOrThrow(pAttributes, "randomabsorbchance");
		gameScene.baseAbsorbPower = SAXUtils.getIntAttributeOrThrow(pAttributes, "randomabsorbpower");
		gameScene.absorbPower = SAXUtils.getIntAttributeOrThrow(pAttributes, "randomabsorbpower");
		gameScene.computerAbilityType = SAXUtils.getIntAttributeOrThrow(pAttributes, "computerabilitytype");
		// cardsLeft starts at cardsamount, so with cardsamount 52 a level opens with all 52 cards
		// left.
		gameScene.cardsAmount = SAXUtils.getIntAttributeOrThrow(pAttributes, "cardsamount");
		gameScene.cardsLeft = SAXUtils.getIntAttributeOrThrow(pAttributes, "cardsamount");
		gameScene.baseAttackResistance = SAXUtils.getIntAttributeOrThrow(pAttributes, "attackresistance");
		gameScene.attackResistance = SAXUtils.getIntAttributeOrThrow(pAttributes, "attackresistance");
		gameScene.baseComputerAttackPower = SAXUtils.getIntAttributeOrThrow(pAttributes, "attackpower");
		gameScene.computerAttackPower = SAXUtils.getIntAttributeOrThrow(pAttributes, "attackpower");

		// applyStateFlags runs only after every attribute above has loaded, and never if a getter
		// threw.
		gameScene.applyStateFlags();

		// The scene goes back to the loader as the entity for this tag; tagName, pParent and the
		// loader data are not read.
		return gameScene;
	}

	@Override
	public IEntity onLoadEntity(String tagName, IEntity pParent, Attributes pAttributes, IEntityLoaderData pData)
	{
		// The cast expects SimpleLevelEntityLoaderData; any other IEntityLoaderData type throws
		// ClassCastException here.
		return loadLevel(tagName, pParent, pAttributes, (SimpleLevelEntityLoaderData) pData);
	}
}

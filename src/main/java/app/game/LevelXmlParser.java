/*
 * Copies the attributes of a level XML element into fields of a CardGameScene. The level file sets
 * the computer opponent, the center card timers, scoring, timing and the objective texts this way.
 * AndEngine's level loader calls onLoadEntity for each element whose tag matches the names given
 * at construction. The method reads every attribute, then calls applyComputerPowers, and hands the
 * scene back as the loaded entity.
 */
package app.game;

import org.andengine.util.SAXUtils;
import org.andengine.entity.IEntity;
import org.andengine.util.level.EntityLoader;
import org.andengine.util.level.simple.SimpleLevelEntityLoaderData;
import org.xml.sax.Attributes;

class LevelXmlParser extends EntityLoader<SimpleLevelEntityLoaderData> {
	final CardGameScene owner;
	/**
	 * pTagNamePath goes unchanged to EntityLoader and decides which element tags reach
	 * onLoadEntity.
	 */
	LevelXmlParser(CardGameScene owner, String... pTagNamePath) {
		super(pTagNamePath);
		this.owner=owner;
	}
	/**
	 * Each OrThrow read throws when its attribute is missing, and the int and float reads also
	 * fail on text that does not parse. One bad attribute therefore stops the load, leaving the
	 * fields before it already assigned and applyComputerPowers never called.
	 */
	@Override
	public IEntity onLoadEntity(final String pLocalName, final IEntity pParent, final Attributes pAttributes, final SimpleLevelEntityLoaderData pLoaderContext) {
		// File names differ from the field names; for example, cardgeneratetimer feeds centerDelayBase
		// and cardgeneraterandomtimer feeds centerDelayRange.
		owner.computerMultiplier=SAXUtils.getIntAttributeOrThrow(pAttributes, "pointmultiplier");
		owner.computerMovesPerTurn=SAXUtils.getIntAttributeOrThrow(pAttributes, "multipush");
		owner.computerHandSize=SAXUtils.getIntAttributeOrThrow(pAttributes, "cardsallowed");
		owner.computerMoveDuration=SAXUtils.getFloatAttributeOrThrow(pAttributes, "cardspeed");
		owner.computerCountdownReset=SAXUtils.getIntAttributeOrThrow(pAttributes, "computertimer");
		owner.computerTimerInterval=SAXUtils.getFloatAttributeOrThrow(pAttributes, "computerintervals");
		owner.centerDelayBase=SAXUtils.getIntAttributeOrThrow(pAttributes, "cardgeneratetimer");
		owner.centerDelayRange=SAXUtils.getIntAttributeOrThrow(pAttributes, "cardgeneraterandomtimer");
		owner.centerLifeBase=SAXUtils.getIntAttributeOrThrow(pAttributes, "cardstayappearedtimer");
		owner.centerLifeRange=SAXUtils.getIntAttributeOrThrow(pAttributes, "cardstayappearedrandomtimer");
		owner.targetScore=SAXUtils.getIntAttributeOrThrow(pAttributes, "scorerequired");
		// The three objective texts are stored as raw strings, with no parsing.
		owner.levelTitle=SAXUtils.getAttributeOrThrow(pAttributes, "levelobjectivetitle");
		owner.levelSubtitle=SAXUtils.getAttributeOrThrow(pAttributes, "levelobjectivesubtitle");
		owner.levelHint=SAXUtils.getAttributeOrThrow(pAttributes, "levelobjectivesubsubtitle");
		owner.ruleMode=SAXUtils.getIntAttributeOrThrow(pAttributes, "leveltype");
		owner.gameTimer=SAXUtils.getIntAttributeOrThrow(pAttributes, "secondstouse");
		owner.computerRedJokerChance=SAXUtils.getIntAttributeOrThrow(pAttributes, "redjokerchance");
		owner.computerBlackJokerChance=SAXUtils.getIntAttributeOrThrow(pAttributes, "blackjokerchance");
		owner.absorbChance=SAXUtils.getIntAttributeOrThrow(pAttributes, "randomabsorbchance");
		owner.absorbPower=SAXUtils.getIntAttributeOrThrow(pAttributes, "randomabsorbpower");
		owner.computerPowerLevel=SAXUtils.getIntAttributeOrThrow(pAttributes, "computerabilitytype");
		// This runs after every attribute is read, so it sees all of the new values, including
		// ruleMode from leveltype.
		owner.applyComputerPowers();
		// The leveltype value is then overwritten, so ruleMode is always 0 after parsing.
		owner.ruleMode=0;
		// No new entity is built; the owning scene itself is the result.
		return owner;
    }

}

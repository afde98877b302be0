package app.game;

import org.andengine.e.e_2;
import org.andengine.entity.IEntity;
import org.xml.sax.Attributes;

class LevelXmlParser extends org.andengine.e.f.a_2<org.andengine.e.f.b.a_2> {
	final CardGameScene owner;
	LevelXmlParser(CardGameScene owner, String... pTagNamePath) {
		super(pTagNamePath);
		this.owner=owner;
	}
	@Override
	public IEntity a(final String pLocalName, final IEntity pParent, final Attributes pAttributes, final org.andengine.e.f.b.a_2 pLoaderContext) {
		// File names differ from the field names; for example, cardgeneratetimer feeds centerDelayBase
		// and cardgeneraterandomtimer feeds centerDelayRange.
		owner.computerMultiplier=e_2.b(pAttributes, "pointmultiplier");
		owner.computerMovesPerTurn=e_2.b(pAttributes, "multipush");
		owner.computerHandSize=e_2.b(pAttributes, "cardsallowed");
		owner.computerMoveDuration=e_2.c(pAttributes, "cardspeed");
		owner.computerCountdownReset=e_2.b(pAttributes, "computertimer");
		owner.computerTimerInterval=e_2.c(pAttributes, "computerintervals");
		owner.centerDelayBase=e_2.b(pAttributes, "cardgeneratetimer");
		owner.centerDelayRange=e_2.b(pAttributes, "cardgeneraterandomtimer");
		owner.centerLifeBase=e_2.b(pAttributes, "cardstayappearedtimer");
		owner.centerLifeRange=e_2.b(pAttributes, "cardstayappearedrandomtimer");
		owner.targetScore=e_2.b(pAttributes, "scorerequired");
		owner.levelTitle=e_2.a(pAttributes, "levelobjectivetitle");
		owner.levelSubtitle=e_2.a(pAttributes, "levelobjectivesubtitle");
		owner.levelHint=e_2.a(pAttributes, "levelobjectivesubsubtitle");
		owner.ruleMode=e_2.b(pAttributes, "leveltype");
		owner.gameTimer=e_2.b(pAttributes, "secondstouse");
		owner.computerDeckStyle=e_2.b(pAttributes, "redjokerchance");
		owner.computerDeckOption=e_2.b(pAttributes, "blackjokerchance");
		owner.extraCounter=e_2.b(pAttributes, "randomabsorbchance");
		owner.extraTotal=e_2.b(pAttributes, "randomabsorbpower");
		owner.computerPowerLevel=e_2.b(pAttributes, "computerabilitytype");
		// This runs after every attribute is read, so it sees all of the new values, including
		// ruleMode from leveltype.
		owner.applyComputerPowers();
		// The leveltype value is then overwritten, so ruleMode is always 0 after parsing.
		owner.ruleMode=0;
		// The owner scene is returned as the entity for this tag.
		return owner;
    }

}

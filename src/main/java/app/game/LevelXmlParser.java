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
		// File names differ from the field names; for example, cardgeneratetimer feeds spinBase
		// and cardgeneraterandomtimer feeds spinRange.
		owner.bonusMultiplier=e_2.b(pAttributes, "pointmultiplier");
		owner.maxPlaysPerTurn=e_2.b(pAttributes, "multipush");
		owner.boardSize=e_2.b(pAttributes, "cardsallowed");
		owner.cardFlipSpeed=e_2.c(pAttributes, "cardspeed");
		owner.pendingPowerBase=e_2.b(pAttributes, "computertimer");
		owner.shuffleSpeed=e_2.c(pAttributes, "computerintervals");
		owner.spinBase=e_2.b(pAttributes, "cardgeneratetimer");
		owner.spinRange=e_2.b(pAttributes, "cardgeneraterandomtimer");
		owner.delayBase=e_2.b(pAttributes, "cardstayappearedtimer");
		owner.delayRange=e_2.b(pAttributes, "cardstayappearedrandomtimer");
		owner.scoreRequired=e_2.b(pAttributes, "scorerequired");
		owner.pendingText1=e_2.a(pAttributes, "levelobjectivetitle");
		owner.pendingText2=e_2.a(pAttributes, "levelobjectivesubtitle");
		owner.pendingText3=e_2.a(pAttributes, "levelobjectivesubsubtitle");
		owner.gameMode=e_2.b(pAttributes, "leveltype");
		owner.pendingSlot=e_2.b(pAttributes, "secondstouse");
		owner.deckSeedC=e_2.b(pAttributes, "redjokerchance");
		owner.deckSeedD=e_2.b(pAttributes, "blackjokerchance");
		owner.drawCount=e_2.b(pAttributes, "randomabsorbchance");
		owner.pendingDealCount=e_2.b(pAttributes, "randomabsorbpower");
		owner.powerMode=e_2.b(pAttributes, "computerabilitytype");
		// This runs after every attribute is read, so it sees all of the new values, including
		// gameMode from leveltype.
		owner.applyPowerMode();
		// The leveltype value is then overwritten, so gameMode is always 0 after parsing.
		owner.gameMode=0;
		// The owner scene is returned as the entity for this tag.
		return owner;
    }

}

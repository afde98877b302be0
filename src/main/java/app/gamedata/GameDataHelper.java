/*
 * Stores a card game's persistent state in a local SQLite database behind one SQLiteOpenHelper
 * subclass: per-player level results, the playerinfo row with cash, lives and settings, per-player
 * power stock and cooldown timestamps, promotions, the current level, the current player and
 * pending notification ids. onCreate builds eight tables and seeds currentlevel with 1, while
 * onUpgrade does nothing, so schema edits reach only new installs. The single currentplayer row is
 * shared state: registerPlayer writes it, and refreshPowers, getNotifyAllow, getGoogleSignedIn and
 * getMusicSetting read it through getCurrentPlayerNum. A player's next level is their Levels row
 * count plus one, capped at 498, and loadPlayerInfo first recharges the current player's power
 * stock from elapsed time. Methods that return a Cursor leave it open for the caller to close.
 */
package app.gamedata;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database file and tables are created on the first getReadableDatabase or getWritableDatabase
 * call, which is when SQLiteOpenHelper runs onCreate; several methods close the handle, and the
 * next get call reopens it.
 */
public class GameDataHelper extends SQLiteOpenHelper {
	private static final  String DATABASE_NAME = "gameDB";
	/**
	 * Passed to SQLiteOpenHelper; raising it would call onUpgrade, which changes nothing, so
	 * existing tables and rows would stay as they are.
	 */
	private static final int DATABASE_VERSION = 1;

	public GameDataHelper(Context context)
	{
		// A null cursor factory makes rawQuery return the default cursor type.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	
	/**
	 * Empty, so an upgrade keeps every existing table; columns added in onCreate appear only in
	 * databases created after the change.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}	
	
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		// On a brand-new database the drops find nothing; each drop-then-create pair still leaves
		// a fresh empty table.
		db.execSQL("DROP TABLE IF EXISTS Levels");
	    // levelLocked stores the star count as text and levelScore the best score as text;
	    // saveLevelResult keeps one row per player and beaten level, and the next-level methods
	    // count these rows.
	    db.execSQL("CREATE TABLE IF NOT EXISTS Levels (playernumber INTEGER, levelNum INTEGER, levelLocked TEXT, levelBeat TEXT, levelScore TEXT)");

		db.execSQL("DROP TABLE IF EXISTS promotions");
	    db.execSQL("CREATE TABLE IF NOT EXISTS promotions (promotiontype TEXT, promoexpiration DateTime, promodateran DateTime )");
		db.execSQL("DROP TABLE IF EXISTS currentlevel");
	    db.execSQL("CREATE TABLE IF NOT EXISTS currentlevel (levelnumber INTEGER)");
	    // Seeds the single currentlevel row. No method inserts into this table again, and the
	    // level updates have no WHERE clause, so they all rewrite this one row.
	    ContentValues cv=new ContentValues();
        cv.put("levelnumber",1);
	    db.insert("currentlevel", null, cv);
	    
		db.execSQL("DROP TABLE IF EXISTS playerinfo");
	    // playerNum is the INTEGER PRIMARY KEY, so registerPlayer can write its computed number
	    // directly. Flag columns hold text such as 'true'/'false' or 'yes'/'no', and the DateTime
	    // columns hold datetime('now') text used by the cooldown math.
	    db.execSQL("CREATE TABLE IF NOT EXISTS playerinfo (playerNum INTEGER PRIMARY KEY , playername TEXT,playeremail TEXT,cardslots INTEGER, livesleft INTEGER, LivesUpdateDate DateTime, currentcash INTEGER,toplevel INTEGER,multlevelwins INTEGER,pairused TEXT,threekindused TEXT,straightused TEXT,flushused TEXT,multiplier INT,googlesignedin TEXT,notifyallow TEXT,adremove TEXT,soundeffects INTEGER,musicsound INTEGER,fingervaccum TEXT,attackimmunity TEXT,allslotscore TEXT,instantshuffle TEXT,jokersdealtred INTEGER,jokersdealtblack INTEGER,attackchance INTEGER,attackpower INTEGER,advertisingcount INTEGER,unlimitedpowersusage TEXT,powercooldownlevel INTEGER,powerstrengthlevel INTEGER,powersresistancelevel INTEGER)");
		db.execSQL("DROP TABLE IF EXISTS Powerstable");
	    // One row per player and power; powerlastupdated marks the start of the current recharge
	    // period and powerstock the count available.
	    db.execSQL("CREATE TABLE IF NOT EXISTS Powerstable (PowersPlayernum INTEGER,powername TEXT,powerunlocked TEXT,powerlastupdated DateTime,powerstock INTEGER,googleplayunlocked TEXT)");
	    db.execSQL("DROP TABLE IF EXISTS PowerstoChoose");
	    db.execSQL("CREATE TABLE IF NOT EXISTS PowerstoChoose (powerchosenplayer INTEGER,powerchosenname TEXT)");
	    db.execSQL("DROP TABLE IF EXISTS currentplayer");
	    // Holds at most one row, the active player number, because registerPlayer deletes all rows
	    // before each insert.
	    db.execSQL("CREATE TABLE IF NOT EXISTS currentplayer (currentplaynum INTEGER)");
	    db.execSQL("DROP TABLE IF EXISTS pushnotifications");
	    // Acts as a set of notification ids; replacePushNotification deletes before inserting, so
	    // an id appears at most once.
	    db.execSQL("CREATE TABLE IF NOT EXISTS pushnotifications (currentnotifications INTEGER)");
	}
	
	/**
	 * Lists all 32 playerinfo columns for getPlayerInfoAll and loadPlayerInfo, in an order that
	 * differs from the table, with notifyallow last; code reading those cursors by index gets this
	 * order.
	 */
	private String player_columns = "playerNum , playername ,playeremail ,cardslots , livesleft , LivesUpdateDate , currentcash ,toplevel ,multlevelwins ,pairused ,threekindused ,straightused ,flushused ,multiplier ,googlesignedin ,adremove ,soundeffects ,musicsound ,fingervaccum ,attackimmunity ,allslotscore ,instantshuffle, jokersdealtred ,jokersdealtblack ,attackchance ,attackpower, advertisingcount, powercooldownlevel, powerstrengthlevel, powersresistancelevel, unlimitedpowersusage, notifyallow";

	
	/**
	 * Returns one more than the player's Levels row count, capped at 498: 3 rows give 4, and 600
	 * rows give 498. getNextLevelForPlayer computes the same value.
	 */
	public int getNextLevelNumber(String player)
	{
		int nextLev=1;
		String[] args = { String.valueOf(player) };
		SQLiteDatabase db = this.getReadableDatabase();
		//HowMany
		Cursor cursor = db.rawQuery("SELECT * FROM Levels WHERE playernumber=?" , args);
		// getCount runs the query to the end; only the count is used, so the selected columns do
		// not matter.
		nextLev = cursor.getCount();
		cursor.close();
		nextLev++;
		if (nextLev > 498) nextLev=498;
		return nextLev;
	}
	
	public int getNextLevelForPlayer(String player)
	{
		int nextLev=1;
		String[] args = { String.valueOf(player) };
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM Levels WHERE playernumber=?" , args);
		nextLev = cursor.getCount();
		cursor.close();
		nextLev++;
		if (nextLev > 498) nextLev=498;
		return nextLev;
	}
	
	/**
	 * Records a finished level and pays cash. A first win inserts a row with the stars and score;
	 * a repeat only raises the stored score or stars when the new value is higher. The return
	 * value is the number of rows found before, 0 on a first win and 1 otherwise. Cash is credited
	 * on every call as (levelscore - computerscore + levelnum + playerlivesleft) * multfactor:
	 * scores 120 and 80, level 5, 3 lives and factor 2 give (120-80+5+3)*2 = 96. When the computer
	 * scores more, the amount can be negative.
	 */
	public int saveLevelResult(int levelnum, int levelscore, int computerscore ,String curplayernum, String stars, int playerlivesleft, int multfactor)
	{
			int levelcount=0;
			String[] args = { curplayernum, String.valueOf(levelnum) };
			SQLiteDatabase db = this.getWritableDatabase();
			SQLiteDatabase dbr = this.getReadableDatabase();
			
			int prevlevelscore=0;
			String prevstars="0";
			
			//Check if level has been beat before
			Cursor cursor = dbr.rawQuery("SELECT levelScore,levelLocked FROM Levels WHERE playernumber=? and levelNum=?", args);
			levelcount = cursor.getCount();
			if (levelcount > 0)
			{
		         cursor.moveToFirst();
		         // getInt converts the stored text score, so "120" compares as the number 120 in
		         // the Java check below.
		         prevlevelscore = cursor.getInt(cursor.getColumnIndex("levelScore"));
				 prevstars = cursor.getString(cursor.getColumnIndex("levelLocked"));
			}
			
			dbr = this.getWritableDatabase();
			cursor.close();
			if(levelcount == 0)
			{
				ContentValues cv=new ContentValues();
		        // parseInt throws NumberFormatException if curplayernum is not a decimal integer,
		        // before anything is inserted.
		        cv.put("playernumber",Integer.parseInt(curplayernum));
		        cv.put("levelNum",levelnum);
		        cv.put("levelLocked",stars);
		        cv.put("levelBeat", "true");
		        cv.put("levelScore", Integer.toString(levelscore));
		        db.insert("Levels", null, cv);
			}
			else
			{
		        // The new score is joined into the SQL as digits from Integer.toString, while
		        // player and level stay bound through args.
		        if (levelscore > prevlevelscore) dbr.execSQL("update Levels set levelScore=" + Integer.toString(levelscore) + " where  playernumber=? and levelNum=?", args);
		        // Both star values must be integer strings, or parseInt throws. The stored value
		        // only ever increases.
		        if (Integer.parseInt(prevstars) < Integer.parseInt(stars)    ) dbr.execSQL("update Levels set levelLocked=? where  playernumber=? and levelNum=?", new Object[] { stars, curplayernum, String.valueOf(levelnum) });
			}
			//add score to cash
			dbr.execSQL("update playerinfo set currentcash=currentcash+" + Integer.toString(((levelscore - computerscore + levelnum + playerlivesleft )*multfactor))   + " where playerNum=?", new Object[] { curplayernum });

			return levelcount;
	}
	

	/**
	 * Subtracts one in SQL, so no read is needed first; nothing here stops livesleft from going
	 * below zero. Closing the database makes the next get call open a new connection.
	 */
	public void loseLife(String curplayernum)
	{
		SQLiteDatabase dbr = this.getWritableDatabase();
		dbr.execSQL("update playerinfo set livesleft=livesleft-1  WHERE playerNum=?", new Object[] { curplayernum });
		dbr.close();
	}
	
	/**
	 * Reads the row seeded by onCreate. The levelnumber<>0 filter drops a stored 0; with no
	 * matching row moveToFirst fails and getString throws, so after setCurrentLevel(0) this call
	 * throws.
	 */
	public String getCurrentLevelNumber()
	{
		String levelnumber="1";
		//Get current level
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT levelnumber FROM currentlevel WHERE levelnumber<>?" , new String[] { String.valueOf(0) });
		cursor.moveToFirst();
		levelnumber = cursor.getString(cursor.getColumnIndex("levelnumber"));
		cursor.close();
		
		return levelnumber;
	}
	
	/**
	 * Stores currentlevel + 1 as the current level, capped at 498: 10 becomes 11, and 498 stays
	 * 498.
	 */
	public void advanceLevel(int currentlevel, int UsedColorJoker, int UsedSuitJoker)
	{  
		SQLiteDatabase db = this.getWritableDatabase();
		
		int nextlevel=currentlevel+1;
		if (nextlevel > 498) nextlevel=498;
		  
		// The value is an int joined into the SQL; without a WHERE clause the statement updates
		// every currentlevel row, which is the one seeded row.
		db.execSQL("update currentlevel set levelnumber=" + nextlevel);
		
		db.close();
	}
	
	  /**
	   * Sets the current level to the player's next level, found as in getNextLevelNumber, and
	   * returns it; a player with 7 Levels rows gets level 8 stored and returned.
	   */
	  public int setCurrentLevelFromPlayer(String player)
	  {
		int levelcount=0;
		String[] args = { String.valueOf(player) };
		SQLiteDatabase db = this.getReadableDatabase();
		//HowMany
		Cursor cursor = db.rawQuery("SELECT * FROM Levels WHERE playernumber=?" , args);
		levelcount = cursor.getCount();
		cursor.close();
		//next level to be handed out
		levelcount++;
		if (levelcount > 498) levelcount=498;
		db=this.getWritableDatabase();
		db.execSQL("update currentlevel set levelnumber=" + levelcount);
		return levelcount;
	  }
	  
	  /**
	   * Stores mylevel exactly, with no 498 cap and no check against the player's progress.
	   */
	  public void setCurrentLevel(int mylevel)
	  {

		SQLiteDatabase db = this.getWritableDatabase();
		
		db.execSQL("update currentlevel set levelnumber=" + mylevel);
	  }
	  

	  /**
	   * Adds one win in SQL, then reads the row back so the returned count is the stored value
	   * after the increment. With no row for the player, moveToFirst fails and getInt throws.
	   */
	  public int incrementMultLevelWins(String player)
	  {
		  SQLiteDatabase db = this.getWritableDatabase();
			
		db.execSQL("update playerinfo set multlevelwins=multlevelwins+1 WHERE playerNum=?", new Object[] { player });
		
		String[] args = { String.valueOf(player) };
		
		int numWins = 0;
		
	    SQLiteDatabase dbr = this.getReadableDatabase();
			
	    Cursor cursor = dbr.rawQuery("SELECT multlevelwins FROM playerinfo WHERE playerNum=?" , args);
	    cursor.moveToFirst();
	    numWins = cursor.getInt(cursor.getColumnIndex("multlevelwins"));
	    cursor.close();
	    // Closing these makes the next get call on this helper reopen the database.
	    dbr.close();
		db.close();
	    return numWins;
	  }
	  
	  /**
	   * Sets advertisingcount to 0 for the player; incrementAdvertisingCount adds one per call
	   * from there.
	   */
	  public void resetAdvertisingCount(String player)
	  {
		  SQLiteDatabase db = this.getWritableDatabase();
		  db.execSQL("update playerinfo set advertisingcount=0 WHERE playerNum=?", new Object[] { player });

	  }

	  public void incrementAdvertisingCount(String player)
	  {
		  SQLiteDatabase db = this.getWritableDatabase();
		  db.execSQL("update playerinfo set advertisingcount=advertisingcount+1 WHERE playerNum=?", new Object[] { player });
	  }

	  /**
	   * Adds one life with no upper limit; a missing player row makes the update change nothing.
	   */
	  public void addLife(String player)
	  {
		  SQLiteDatabase db = this.getWritableDatabase();
		  db.execSQL("update playerinfo set livesleft=livesleft+1 WHERE playerNum=?", new Object[] { player });
	  }
	  
	  /**
	   * Adds a life and returns the new total through getLivesLeft, so a player with 4 lives gets
	   * "5".
	   */
	  public String addLifeAndGetLives(String player)
	  {
		  SQLiteDatabase db = this.getWritableDatabase();
		  db.execSQL("update playerinfo set livesleft=livesleft+1 WHERE playerNum=?", new Object[] { player });
		  return getLivesLeft(player);
	  }
	  
	  /**
	   * Returns the player's lives as decimal text, or "" when no row matches the player, so
	   * callers must handle the empty string before parsing.
	   */
	  public String getLivesLeft(String player) {
		  String numberlives="";

		  SQLiteDatabase db = this.getReadableDatabase();
		  Cursor cursor = db.rawQuery("SELECT livesleft FROM playerinfo WHERE playerNum=?" , new String [] { player });
		  int kt = cursor.getCount();
		  if(kt != 0)
		  {
			    cursor.moveToFirst();
			    numberlives = Integer.toString(cursor.getInt(cursor.getColumnIndex("livesleft")));
		  }
		  cursor.close();
		  
		  return numberlives;		
		}
			  	  
	  /**
	   * First deletes promotions that have expired or that expire more than three days from now,
	   * then returns the rest, newest run first. In the cursor, promoexpiration holds the
	   * fractional days left, so an expiry 36 hours away reads as 1.5. Rows with promotiontype "0"
	   * are left out by the filter.
	   */
	  public Cursor getActivePromotions() {
			//first remove all expired promotions
		  SQLiteDatabase db = this.getWritableDatabase();
		  // Because of the three-day upper bound, a promotion added with daysuntilexpire "5" is
		  // removed on the next call here.
		  db.execSQL("delete from  promotions where promoexpiration<datetime('now') or promoexpiration > datetime('now','+3 day')");
		  
			//now select all promotions that have not expired
		  db = this.getReadableDatabase();
		  Cursor cursor = db.rawQuery("SELECT promotiontype,julianday(promoexpiration) - julianday(datetime('now')) as promoexpiration,promodateran FROM promotions WHERE promotiontype<>? order by promodateran desc" , new String [] { String.valueOf(0) });
		  return cursor;		
		}
	  
	  /**
	   * Keeps one row per promotion type: any older row of the type is deleted, then a new one
	   * starts now. The expiry is built in SQL by concatenation, so "2" gives datetime('now','+2
	   * day'), two days from now in UTC.
	   */
	  public void addPromotion(String promotiontype, String daysuntilexpire)
	  {
		  SQLiteDatabase db = this.getWritableDatabase();
		  
			//first remove old promotions of this type
		  db.execSQL("delete from  promotions where promotiontype=?", new Object[] { promotiontype });
		  
			//now insert this one
		  db.execSQL("INSERT INTO promotions(promotiontype,promoexpiration,promodateran) VALUES(?, datetime('now','+' || ? || ' day'),datetime('now'))", new Object[] { promotiontype, daysuntilexpire });
		  db.close();
	  }
	  

	  /**
	   * Returns types of promotions whose run date is today's UTC calendar date and whose type
	   * does not contain "website". Comparing 'YYYY-MM-DD' strings works because that format sorts
	   * in date order. LIKE in SQLite ignores ASCII case, so "Website" is excluded too.
	   */
	  public Cursor getNonWebsitePromotions()
	  {
			  SQLiteDatabase db = this.getReadableDatabase();
			  
			  return  db.rawQuery("SELECT promotiontype FROM promotions WHERE promotiontype<>?  and strftime('%Y-%m-%d',promodateran) >= strftime('%Y-%m-%d',datetime('now')) and strftime('%Y-%m-%d',promodateran) < strftime('%Y-%m-%d',datetime('now','+1 day')) and promotiontype not like '%website%'order by promodateran desc" , new String [] { String.valueOf(0) });
	  }
	  
	  /**
	   * Same date filter as getNonWebsitePromotions, keeping only types that contain "website", so
	   * the two cursors split today's promotions between them.
	   */
	  public Cursor getWebsitePromotions()
	  {
			  SQLiteDatabase db = this.getReadableDatabase();
			  
			  return  db.rawQuery("SELECT promotiontype FROM promotions WHERE promotiontype<>?  and strftime('%Y-%m-%d',promodateran) >= strftime('%Y-%m-%d',datetime('now')) and strftime('%Y-%m-%d',promodateran) < strftime('%Y-%m-%d',datetime('now','+1 day')) and promotiontype  like '%website%'order by promodateran desc" , new String [] { String.valueOf(0) });
	  }
	  
	  
	  /**
	   * Returns the player's level number, score and stars for levels up to 498; the caller closes
	   * the cursor.
	   */
	  public Cursor getLevelRows(String player)
	  {
		  return getReadableDatabase().rawQuery("SELECT levelNum,levelScore,levelLocked FROM Levels WHERE playernumber=?and levelNum<=498" , new String[] { String.valueOf(player) });
	  }

	  /**
	   * Returns all players except playerNum 0, already moved to the first row; with no players
	   * moveToFirst returns false but the empty cursor is still returned.
	   */
	  public Cursor getPlayerInfoAll()
	  {
		Cursor cursor = getReadableDatabase().rawQuery("SELECT " + player_columns + " FROM playerinfo WHERE playerNum<>?" , new String [] { String.valueOf(0) });
		cursor.moveToFirst();

		return cursor;
	  }

	  /**
	   * refreshPowers runs first and recharges the powers of the player in currentplayer, which
	   * may differ from the player argument. The returned cursor is positioned on that player's
	   * row, or empty when none matches.
	   */
	  public Cursor loadPlayerInfo(String player)
	  {
		refreshPowers();
		Cursor cursor = getReadableDatabase().rawQuery("SELECT " + player_columns + " FROM playerinfo WHERE playerNum=?" , new String[] { player });
		cursor.moveToFirst();

		return cursor;
	  }



	  
	/**
	 * Returns "0" when the player has no levels, otherwise the integer sum of stored scores as
	 * text: scores "120" and "80" give "200".
	 */
	public String getTotalScore(String playerid)
	{
		SQLiteDatabase dbr = this.getReadableDatabase();
		String[] args = { String.valueOf(playerid) };
		int levelcount=0;
		String score;
		Cursor cursor = dbr.rawQuery("SELECT levelScore FROM Levels WHERE playernumber=?" , args);
		levelcount = cursor.getCount();
		if(levelcount == 0) score="0";
		else
		{
			cursor.close();
			// CAST converts each text score to an integer before SQLite sums it.
			cursor = dbr.rawQuery("SELECT sum(CAST(levelScore as integer)) as levelScore FROM Levels WHERE playernumber=?" , args);
			cursor.moveToFirst();
			score = cursor.getString(cursor.getColumnIndex("levelScore"));
		}
		cursor.close();
		return score;
	}
	
	/**
	 * Returns "0" when the player has no levels, otherwise the summed stars as text: levels with
	 * 3, 2 and 1 stars give "6".
	 */
	public String getTotalStars(String playerid)
	{
		SQLiteDatabase dbr = this.getReadableDatabase();
		String[] args = { String.valueOf(playerid) };
		int levelcount=0;
		String totalstars;
		Cursor cursor = dbr.rawQuery("SELECT levelScore FROM Levels WHERE playernumber=?" , args);
		levelcount = cursor.getCount();
		if(levelcount == 0) totalstars="0";
		else
		{
			// The alias reuses levelScore so the column lookup below matches. This sums the
			// star counts over all levels.
			cursor.close();
			cursor = dbr.rawQuery("SELECT sum(CAST(levelLocked as integer)) as levelScore FROM Levels WHERE playernumber=?" , args);
			cursor.moveToFirst();
			totalstars = cursor.getString(cursor.getColumnIndex("levelScore"));
		}
		cursor.close();
		return totalstars;
	}
	
	/**
	 * Returns the stored star text for the player and level, or "0" when the level has no row, so
	 * an unbeaten level reads as zero stars.
	 */
	public String getLevelStars(String levelnum, String curplayernum)
	{
		String mylevelstars="0";
		int levelcount=0;
		String[] args = { curplayernum, levelnum };
		SQLiteDatabase db = this.getReadableDatabase();
		//Check if level has been beat before
		Cursor cursor = db.rawQuery("SELECT levelLocked FROM Levels WHERE playernumber=? and levelNum=?", args);
		levelcount = cursor.getCount();
		if (levelcount > 0)
		{
	         cursor.moveToFirst();
	         mylevelstars = cursor.getString(cursor.getColumnIndex("levelLocked"));
		}
		
		cursor.close();
		return mylevelstars; 		
	}
	
	/**
	 * Returns the stored score text for the player and level, or "0" when the level has no row.
	 */
	public String getLevelScore(String levelnum, String curplayernum)
	{
		String mylevelscore="0";
		int levelcount=0;
		String[] args = { curplayernum, levelnum };
		SQLiteDatabase db = this.getReadableDatabase();
		//Check if level has been beat before
		Cursor cursor = db.rawQuery("SELECT levelScore FROM Levels WHERE playernumber=? and levelNum=?" , args);
		levelcount = cursor.getCount();
		if (levelcount > 0)
		{
	         cursor.moveToFirst();
	         mylevelscore = cursor.getString(cursor.getColumnIndex("levelScore"));
		}
		
		cursor.close();

		return mylevelscore; 		
	}	
	
	
	/**
	 * Sets an integer column, named by columnname, on every row whose playeremail equals email.
	 * quoteIdentifier turns the name into a single SQL identifier; a name that is not a playerinfo
	 * column makes execSQL throw.
	 */
	public void setPlayerColumnByEmail(int valueassigned, String email, String columnname)
	{
		SQLiteDatabase dbr = this.getWritableDatabase();
		dbr.execSQL("update playerinfo set " + quoteIdentifier(columnname) + "=" + valueassigned + " where playeremail=?", new Object[] { email });
	}
	
	/**
	 * Writes the text as given to notifyallow on each row with that email; getNotifyAllow returns
	 * it unchanged.
	 */
	public void setNotifyAllowByEmail(String valueassigned, String email)
	{
		SQLiteDatabase dbr = this.getWritableDatabase();
		dbr.execSQL("update playerinfo set notifyallow=? where playeremail=?", new Object[] { valueassigned, email });
	}
	
	/**
	 * Writes the text to googlesignedin for each row with that email; getGoogleSignedIn reads it
	 * back for the current player.
	 */
	public void setGoogleSignedInByEmail(String valueassigned, String email)
	{
		SQLiteDatabase dbr = this.getWritableDatabase();
		dbr.execSQL("update playerinfo set googlesignedin=? where playeremail=?", new Object[] { valueassigned, email });
	}
	
	
	/**
	 * Removes every stored notification id.
	 */
	public void clearPushNotifications()
	{
		SQLiteDatabase dbr = this.getWritableDatabase();

		dbr.execSQL("delete from pushnotifications");

		dbr.close();
	}
	/**
	 * Deleting the id before inserting it keeps at most one row per id, so calling this twice with
	 * 7 leaves a single 7.
	 */
	public void replacePushNotification(int numval)
	{
		SQLiteDatabase dbr = this.getWritableDatabase();
		
		dbr.execSQL("delete from  pushnotifications where currentnotifications=" + numval);
		
		dbr.execSQL("INSERT INTO pushnotifications(currentnotifications) VALUES(" + numval + ")");

		dbr.close();		
	}
	
	/**
	 * Removes the id if present; a missing id changes nothing.
	 */
	public void clearPushNotification(int numval)
	{
		SQLiteDatabase dbr = this.getWritableDatabase();
		
		dbr.execSQL("delete from  pushnotifications where currentnotifications=" + numval);

		dbr.close();
	}

	/**
	 * Returns how many rows hold numval, which is 0 or 1 while replacePushNotification is the only
	 * insert.
	 */
	public int countPushNotifications(int numval)
	{
		int matchcount=0;
		SQLiteDatabase dbr = this.getReadableDatabase();
		
		
		Cursor cursor = dbr.rawQuery("SELECT currentnotifications FROM pushnotifications WHERE currentnotifications=?" , new String []{ Integer.toString(numval)});
		matchcount = cursor.getCount();
		cursor.close();
		return matchcount;
	}
	

/**
 * Returns the active player number as text, or "" when currentplayer has no row other than 0.
 */
public String getCurrentPlayerNum()
{
	// Get current player of the app
	String currentplayer="";
	SQLiteDatabase dbr = this.getReadableDatabase();
	
	Cursor cursor = dbr.rawQuery("SELECT currentplaynum FROM currentplayer WHERE currentplaynum<>?" , new String []{ String.valueOf(0)});
	
	if (cursor.getCount() != 0)
	{
		cursor.moveToFirst();
		currentplayer = Integer.toString(cursor.getInt(cursor.getColumnIndex("currentplaynum")));
	}
	else
		currentplayer = "";
	
	cursor.close();
	return currentplayer;
}

/**
 * The == test works because getCurrentPlayerNum returns the literal "" when no player is set, and
 * equal string literals are one interned object; a real player number is never empty. Returns "no"
 * with no current player or no playerinfo row, otherwise the stored text.
 */
public String getNotifyAllow()
  {
	// Get current player of the app
	  String mycurplayer = getCurrentPlayerNum();
	  String notifyallow="";
	  if (mycurplayer == "") notifyallow="no";
	  else
		{
			SQLiteDatabase db = this.getReadableDatabase();
		
			// Get notify allowed for current player
			Cursor cursor = db.rawQuery("SELECT notifyallow FROM playerinfo WHERE playerNum=?" , new String[] { String.valueOf(mycurplayer) });
		
			if (cursor != null && cursor.moveToFirst()){
				notifyallow = cursor.getString(cursor.getColumnIndex("notifyallow")); }
			else notifyallow="no";
			cursor.close();
		}

  	return notifyallow;
  }

/**
 * Same lookup as getNotifyAllow for the googlesignedin column: "no" with no current player or no
 * row, otherwise the stored text, such as the "yes" written by registerPlayer.
 */
public String getGoogleSignedIn()
  {
	// Get current player of the app
	  String mycurplayer = getCurrentPlayerNum();
	  String gsignedin="";
	  if (mycurplayer == "") gsignedin="no";
	  else
	  {
		SQLiteDatabase db = this.getReadableDatabase();
		
		// Get google signed in for current player
		Cursor cursor = db.rawQuery("SELECT googlesignedin FROM playerinfo WHERE playerNum=?" , new String[] { String.valueOf(mycurplayer) });
		
		if (cursor != null && cursor.moveToFirst()){
			gsignedin = cursor.getString(cursor.getColumnIndex("googlesignedin")); }
		else gsignedin="no";
		cursor.close();
	  }

  	return gsignedin;
  }

	/**
	 * Counts playerinfo rows whose playerNum is not 0.
	 */
	public int countPlayers()
	  {
		int numplayers;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT playerNum FROM playerinfo WHERE playerNum<>?" , new String[] { String.valueOf(0) });
		numplayers = cursor.getCount();
		
		cursor.close();
	  	return numplayers;
	  }
	
	/**
	 * Deducts the cost and sets attackchance in one UPDATE, so both change together; the balance
	 * is not compared with the cost here, and currentcash can end up below zero.
	 */
	public void spendCashSetAttackChance(int moneycost, String playerNum, int newchance)
	{
			SQLiteDatabase db = this.getWritableDatabase();
			db.execSQL("update playerinfo set currentcash=currentcash-" + Integer.toString(moneycost) + ",attackchance=" +  newchance + " where playerNum=?", new Object[] { playerNum });
	}	

	/**
	 * Same pattern as spendCashSetAttackChance, for attackpower.
	 */
	public void spendCashSetAttackPower(int moneycost, String playerNum, int newpower)
	{
			SQLiteDatabase db = this.getWritableDatabase();
			db.execSQL("update playerinfo set currentcash=currentcash-" + Integer.toString(moneycost) + ",attackpower=" +  newpower + " where playerNum=?", new Object[] { playerNum });
	}
	
	/**
	 * Generic form: deducts the cost and sets the integer column named by columnname, quoted
	 * through quoteIdentifier, in one statement.
	 */
	public void spendCashSetPlayerStat(int moneycost, String playerNum, int newvalue, String columnname)
	{
			SQLiteDatabase db = this.getWritableDatabase();
			db.execSQL("update playerinfo set currentcash=currentcash-" + Integer.toString(moneycost) + "," + quoteIdentifier(columnname) + "=" +  newvalue + " where playerNum=?", new Object[] { playerNum });
	}
	
	/**
	 * The multiplier text is bound as a parameter; the column's INTEGER affinity stores numeric
	 * text such as "2" as the number 2. Returns 0 in every case.
	 */
	public int spendCashSetMultiplier(int moneycost, String playerNum, String newmultiplier)
	{
			SQLiteDatabase db = this.getWritableDatabase();
			db.execSQL("update playerinfo set currentcash=currentcash-" + Integer.toString(moneycost) + ",multiplier=? where playerNum=?", new Object[] { newmultiplier, playerNum });
		return 0;  	
	}	

	/**
	 * Same as spendCashSetMultiplier for cardslots, and likewise returns 0.
	 */
	public int spendCashSetCardSlots(int moneycost, String playerNum, String newcardslots)
	{
			SQLiteDatabase db = this.getWritableDatabase();
			db.execSQL("update playerinfo set currentcash=currentcash-" + Integer.toString(moneycost) + ",cardslots=? where playerNum=?", new Object[] { newcardslots, playerNum });
		return 0;  	
	}	

	/**
	 * Writes newstate as given, for example "true" or "false", without touching cash.
	 */
	public void setFingerVaccum(String playerNum, String newstate)
	{
			SQLiteDatabase db = this.getWritableDatabase();
			db.execSQL("update playerinfo set fingervaccum=? where playerNum=?", new Object[] { newstate, playerNum });
			db.close();  	
	}

	/**
	 * Deducts the cost and sets the named flag column to the text 'true' in one UPDATE;
	 * spendCashSetFlagFalse writes 'false' the same way.
	 */
	public void spendCashSetFlagTrue(int moneycost, String flag, String playerNum)
	{
			SQLiteDatabase db = this.getWritableDatabase();
			db.execSQL("update playerinfo set currentcash=currentcash-" + Integer.toString(moneycost) + "," + quoteIdentifier(flag) + "='true' where playerNum=?", new Object[] { playerNum });
	}	


	public void spendCashSetFlagFalse(int moneycost, String flag, String playerNum)
	{
			SQLiteDatabase db = this.getWritableDatabase();
			db.execSQL("update playerinfo set currentcash=currentcash-" + Integer.toString(moneycost) + "," + quoteIdentifier(flag) + "='false' where playerNum=?", new Object[] { playerNum });
	}	
	
	/**
	 * Returns the minutes left on a power's cooldown as text; refreshPowers parses it and
	 * recharges only when it is negative.
	 */
	public String getPowerCooldownMinutes(String playernum, String powername, float cooldownhours)
	{
		String[] args = { powername, String.valueOf(playernum) };
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT julianday(datetime('now')) - julianday(powerlastupdated) as powerlastupdated FROM Powerstable WHERE powername=? and PowersPlayernum=?",args);
		// The stored time is converted to fractional days elapsed. Multiplying by 60 turns
		// cooldownhours into minutes, so 1.5 means 90. A negative result means the cooldown is
		// over. A power with no row returns "100", which keeps refreshPowers from recharging it.
		cursor.moveToFirst();
        // With no row, moveToFirst returns false, but getColumnIndex still works because the
        // column names come from the query; the count check below keeps getString from running on
        // the empty cursor.
        int daysindexcol = cursor.getColumnIndex("powerlastupdated");
        String minutesleft;
        // Example: a 1.5-hour cooldown is 90 minutes; 0.05 days elapsed is 72 minutes, giving
        // "18". After 0.1 days, 144 minutes, the result is "-54".
        if (cursor.getCount() == 0)
        	minutesleft="100";
        else
        	// minutes left until the cooldown is over
            minutesleft = Integer.toString(Math.round(60.0f * cooldownhours - Float.parseFloat(cursor.getString(daysindexcol)) * 24.0f * 60.0f));	
        cursor.close();
        return minutesleft;
	}	
	

	
	
	/**
	 * Adds stock for whole cooldown periods elapsed since powerlastupdated and returns the rounded
	 * period count as text, or "0" when no recharge applies. It expects a row for the power:
	 * refreshPowers calls it only after getPowerCooldownMinutes returned a negative value, which
	 * needs a row.
	 */
	public String rechargePower(String powername, float cooldownhours, int maxstock, String playernum)
	{
		String[] args = { powername, playernum };
		SQLiteDatabase db = this.getReadableDatabase();
		
		Cursor cursor = db.rawQuery("SELECT julianday(datetime('now')) - julianday(powerlastupdated) as powerlastupdated,powerstock FROM Powerstable WHERE powername=? and PowersPlayernum=?",args);
		cursor.moveToFirst();
        // The selected difference is in days, so 0.2 days becomes 4.8 hours once multiplied by 24
        // below.
        int daysindexcol = cursor.getColumnIndex("powerlastupdated");
        // hours since the last recharge
        float hourselapsed = 24 * Float.parseFloat(cursor.getString(daysindexcol));
        hourselapsed /= 1000;
        hourselapsed *= 1000;
        int stockindxcol = cursor.getColumnIndex("powerstock");
        // The stock is read as text and parsed, so a NULL powerstock makes parseInt throw.
        int powersstock = Integer.parseInt(cursor.getString(stockindxcol));
        
		String result="0";
        // One unit of stock is added per elapsed cooldown period, capped at maxstock. For
        // example, 3.2 hours with a 1.5 cooldown rounds to 2. A stock of 4 plus 2 is then clamped
        // to 5, and the method returns "2", not the clamped amount. Resetting powerlastupdated
        // restarts the period, so leftover time is dropped.
        if (hourselapsed >= cooldownhours && powersstock < maxstock)
        {
        	// While stock sits at maxstock the timestamp is not reset, so once stock drops, every
        	// hour since the last recharge counts at once, limited by maxstock.
        	hourselapsed /= cooldownhours;
        	hourselapsed /= 1000;
        	hourselapsed *= 1000;
            int periodselapsed = Math.round(hourselapsed);
            int newstock = powersstock + periodselapsed;
            if (newstock > maxstock)
            	newstock = maxstock;
            result = Integer.toString(periodselapsed);
		    db = this.getWritableDatabase();
			// The new stock is joined as an int and powerlastupdated is set with datetime('now')
			// in SQL, restarting the period.
			db.execSQL("update Powerstable set powerstock=" + newstock + ", powerlastupdated=datetime('now') where powername=? AND PowersPlayernum=?", new Object[] { powername, playernum });
        }
        
        cursor.close();
        return result;
	}
	
	/**
	 * Same recharge scheme as rechargePower, but for a playerinfo stat column named by statname,
	 * timed by the date column named by datename, with dencap as the limit. cooldownminstocharge
	 * is compared with elapsed hours, so it is in hours here. Example: 7 hours with a 2-hour
	 * cooldown gives 3.5, rounded to 4; stock 1 and cap 3 store 3 and return "4".
	 */
	public String rechargePlayerStat(String statname,String datename,String unlockedname , float cooldownminstocharge, int dencap, String playernum)
	{
		String[] args = { playernum };
		SQLiteDatabase db = this.getReadableDatabase();
		
		// The alias repeats datename so getColumnIndex can find the column by the plain name;
		// SQLite reports the alias without its quotes.
		Cursor cursor = db.rawQuery("SELECT julianday(datetime('now')) - julianday(" + quoteIdentifier(datename) +") as " + quoteIdentifier(datename) + " FROM playerinfo WHERE playerNum=?",args);
		cursor.moveToFirst();
        int daysindexcol = cursor.getColumnIndex(datename);
        // hours since the last recharge
        float daysdiff = 24 * Float.parseFloat(cursor.getString(daysindexcol));
        daysdiff /= 1000;
        daysdiff *= 1000;
        
        Cursor cursor1 = db.rawQuery("SELECT " + quoteIdentifier(statname) + " FROM playerinfo WHERE playerNum=?",args);
		cursor1.moveToFirst();
        // Reads the current stat value as text and parses it; a non-numeric or NULL value throws.
        int powersstock = Integer.parseInt(cursor1.getString(cursor1.getColumnIndex(statname)));
        
		String xstr="0";
        if (daysdiff >= cooldownminstocharge && powersstock < dencap)
        {
        	daysdiff /= cooldownminstocharge;
        	daysdiff /= 1000;
        	daysdiff *= 1000;
            int timedivfive = Math.round(daysdiff);
            int powersstockupdate = powersstock + timedivfive;
            if (powersstockupdate > dencap)
            	powersstockupdate = dencap;
            xstr = Integer.toString(timedivfive);
		    db = this.getWritableDatabase();
			// The update applies only while the unlockedname column holds 'true'; otherwise no row
			// changes, yet the period count is still returned.
			db.execSQL("update playerinfo set " + quoteIdentifier(statname) + "=" + powersstockupdate + ", " + quoteIdentifier(datename) +"=datetime('now') where " + quoteIdentifier(unlockedname) + "='true' AND playerNum=?", new Object[] { playernum });
        }
        
        cursor.close();
        cursor1.close();
        return xstr;
	}
	
	/**
	 * Returns the minutes left for a playerinfo cooldown whose date column is named by powername;
	 * cooldownminutes is multiplied by 60, so it is in hours. With 0.5 and 10 minutes elapsed the
	 * result is "20". Unlike getPowerCooldownMinutes there is no empty-cursor branch, so a missing
	 * player row makes getString throw.
	 */
	public String getPlayerCooldownMinutes(String playernum, String powername, float cooldownminutes)
	{
		String[] args = { String.valueOf(playernum) };
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT julianday(datetime('now')) - julianday(" + quoteIdentifier(powername) + ") as " + quoteIdentifier(powername) + " FROM playerinfo WHERE playerNum=?",args);
		cursor.moveToFirst();
        int daysindexcol = cursor.getColumnIndex(powername);
        // minutes left until the cooldown is over
        int timedivfive = Math.round(60.0f * cooldownminutes - Float.parseFloat(cursor.getString(daysindexcol)) * 24.0f * 60.0f);
		String xstr = Integer.toString(timedivfive);	
        cursor.close();
        return xstr;
	}	
	
	
	/**
	 * Sets the named flag column to 'true' without changing cash.
	 */
	public void setPlayerFlagTrue(String flagname, String playernum)
	{
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL("update playerinfo set " + quoteIdentifier(flagname) + "='true' where playerNum=?", new Object[] { playernum });
	}	
	
	/**
	 * Float.toString writes 10 as "10.0" and 2.5 as "2.5", so SQLite adds a real number to
	 * currentcash.
	 */
	public void addCash(float moneycost, String playerNum)
	{
		SQLiteDatabase db = this.getWritableDatabase();
	   	db.execSQL("update playerinfo set currentcash=currentcash+" + Float.toString(moneycost) + " where playerNum=?", new Object[] { playerNum });

	}
	
	/**
	 * Deducts the cost and sets the red joker count in one UPDATE.
	 */
	public void spendCashSetJokersRed(int moneycost, String playerNum, int JokersDealtRed)
	{
			SQLiteDatabase db = this.getWritableDatabase();
			db.execSQL("update playerinfo set currentcash=currentcash-" + Integer.toString(moneycost) + ",jokersdealtred=" + JokersDealtRed + " where playerNum=?", new Object[] { playerNum });
	}	

	/**
	 * Deducts the cost and sets the black joker count in one UPDATE.
	 */
	public void spendCashSetJokersBlack(int moneycost, String playerNum, int JokersDealtBlack)
	{
			SQLiteDatabase db = this.getWritableDatabase();
			db.execSQL("update playerinfo set currentcash=currentcash-" + Integer.toString(moneycost) + ",jokersdealtblack=" + JokersDealtBlack + " where playerNum=?", new Object[] { playerNum });
	}	

	/**
	 * Deducts the cost and adds one life in a single UPDATE, so both change together.
	 */
	public void spendCashAndAddLife(int moneycost, String playerNum)
	{
		SQLiteDatabase db = this.getWritableDatabase();
		   	db.execSQL("update playerinfo set currentcash=currentcash-" + Integer.toString(moneycost) + ",livesleft=livesleft+ 1 where playerNum=?", new Object[] { playerNum });
		             
	}

	/**
	 * Takes the cost from playerinfo, then adds 5 stock to the power in a separate statement.
	 * Stock can pass the limit of 5 that refreshPowers uses; rechargePower then adds nothing until
	 * stock falls below it.
	 */
	public void spendCashSetPowDenStock(int moneycost, String powername, String playernum)
	{
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL("update playerinfo set currentcash=currentcash-" + Integer.toString(moneycost) + " where playerNum=?", new Object[] { playernum });
		             
	   	db.execSQL("update Powerstable set powerstock=powerstock+5 where PowersPlayernum=? and powername=?", new Object[] { playernum, powername });
		             
	}
	
	
	/**
	 * Resets the power row: after the cost is deducted, the old row is removed and a new one
	 * inserted unlocked with stock 5. powerlastupdated is set by a separate UPDATE because
	 * datetime('now') must be evaluated by SQLite; a ContentValues string would be stored
	 * literally.
	 */
	public void purchasePower(int moneycost, String powername, String playernum)
	{
		SQLiteDatabase db = this.getWritableDatabase();
	   	db.execSQL("update playerinfo set currentcash=currentcash-" + Integer.toString(moneycost) + " where playerNum=?", new Object[] { playernum });
	             
	   	db.execSQL("delete from Powerstable where PowersPlayernum=? and powername=?", new Object[] { playernum, powername });
	   	
		ContentValues cv1=new ContentValues();
        cv1.put("PowersPlayernum",Integer.parseInt(playernum));
        cv1.put("powername",powername);
        cv1.put("powerunlocked", "true");
        cv1.put("powerstock", 5);
        cv1.put("googleplayunlocked", "false");
        
        db.insert("Powerstable", null, cv1);
		db.execSQL("update Powerstable set powerlastupdated=datetime('now') where PowersPlayernum=? and powername=?", new Object[] { playernum, powername });
	}
	
	/**
	 * Changes only an existing row; if the player has no row for the power, nothing happens.
	 */
	public void unlockPower(String powername, String playernum)
	{
		SQLiteDatabase db = this.getWritableDatabase();

	   	db.execSQL("update Powerstable set powerunlocked='true' where PowersPlayernum=? and powername=?", new Object[] { playernum, powername });

	}

	/**
	 * amount is bound as text; SQLite converts numeric text in the addition, so "3" adds 3. There
	 * is no upper limit here.
	 */
	public void addPowerStock(String powername, String playernum, String amount)
	{
		SQLiteDatabase db = this.getWritableDatabase();

	   	db.execSQL("update Powerstable set powerstock=powerstock+? where PowersPlayernum=? and powername=?", new Object[] { amount, playernum, powername });

	}

	/**
	 * Subtracts amount the same way; nothing here stops stock going below zero.
	 */
	public void reducePowerStock(String powername, String playernum, String amount)
	{
		SQLiteDatabase db = this.getWritableDatabase();

	   	db.execSQL("update Powerstable set powerstock=powerstock-? where PowersPlayernum=? and powername=?", new Object[] { amount, playernum, powername });

	}
	


	/**
	 * Returns all power rows for the player, moved to the first row; refreshPowers reads and
	 * closes it, and other callers must close it themselves.
	 */
	public Cursor getPowers(String playernum) {
		
	    Cursor cursor=null;
		//select powers for player number
		    SQLiteDatabase db = this.getReadableDatabase();
			cursor = db.rawQuery("SELECT powername,powerunlocked,powerlastupdated,powerstock,googleplayunlocked FROM Powerstable WHERE PowersPlayernum=?" , new String[] { playernum });
			cursor.moveToFirst();
		return cursor;		
	}
	
	/**
	 * Wraps a name in double quotes and doubles any quote inside, so a"b becomes "a""b" and the
	 * text is read as one identifier. A name that is not a real column still makes the statement
	 * fail.
	 */
	private static String quoteIdentifier(String name)
	{
		return "\"" + name.replace("\"", "\"\"") + "\"";
	}

	/**
	 * Recharges the current player's four known powers. Cooldown hours are 1.5 for freezecomputer,
	 * 0.5 for confusecomputer, 1.0 for pointdropcomputer and 2.0 for cleardeck, and each value
	 * must match between the cooldown query and the recharge call. A power recharges only when its
	 * minutes left are negative and its row is unlocked, with a stock limit of 5. With no current
	 * player, every cooldown reads "100" and nothing recharges.
	 */
	private void refreshPowers()
	{

		int freezecomputerminutes=1;
		int confusecomputerminutes=1;
		int pointdropcomputerminutes=1;
		int cleardeckminutes=1;
		boolean freezeunlocked=false;
		boolean confuseunlocked=false;
		boolean pointdropunlocked=false;
		boolean cleardeckunlocked=false;
		String player = getCurrentPlayerNum();
		// Each result is parsed to an int; the "100" returned for a missing row keeps that power
		// from recharging.
		freezecomputerminutes = Integer.parseInt(getPowerCooldownMinutes(player,"freezecomputer",1.5f)); 
		confusecomputerminutes = Integer.parseInt(getPowerCooldownMinutes(player,"confusecomputer",.5f));
		pointdropcomputerminutes = Integer.parseInt(getPowerCooldownMinutes(player,"pointdropcomputer",1.0f));
		cleardeckminutes = Integer.parseInt(getPowerCooldownMinutes(player,"cleardeck",2.0f));
		Cursor cursor1 = getPowers(player);
		if (cursor1.moveToFirst()) {
	    do {
	    	// contains matches any power name holding the substring, and Boolean.valueOf gives
	    	// true only for "true" in any case, so other stored text counts as locked.
	    	String powername = cursor1.getString(cursor1.getColumnIndex("powername"));
	    	
	    	if( powername.contains("freezecomputer") )
	    	{
	    		freezeunlocked = Boolean.valueOf( cursor1.getString(cursor1.getColumnIndex("powerunlocked")) );
	    	}
	    	if( powername.contains("confusecomputer") )
	    	{
	    		confuseunlocked = Boolean.valueOf( cursor1.getString(cursor1.getColumnIndex("powerunlocked")) );
	    	}
	    	if( powername.contains("pointdropcomputer") )
	    	{
	    		pointdropunlocked = Boolean.valueOf( cursor1.getString(cursor1.getColumnIndex("powerunlocked")) );
	    	}
	    	if( powername.contains("cleardeck") )
	    	{
	    		cleardeckunlocked = Boolean.valueOf( cursor1.getString(cursor1.getColumnIndex("powerunlocked")) );
	    	}

	    } while (cursor1.moveToNext());
		}
	    cursor1.close(); 
		// Matches the stock of 5 that purchasePower gives a newly bought power.
		int maxstock = 5;
		// recharge unlocked powers whose cooldown is over
		if(freezecomputerminutes < 0 && freezeunlocked == true) Integer.parseInt(rechargePower("freezecomputer",1.5f,maxstock,player));
		if (confusecomputerminutes < 0 && confuseunlocked == true) Integer.parseInt(rechargePower("confusecomputer",.5f,maxstock,player));
		if (pointdropcomputerminutes < 0 && pointdropunlocked == true) Integer.parseInt(rechargePower("pointdropcomputer",1.0f,maxstock,player));
		if (cleardeckminutes < 0 && cleardeckunlocked == true) Integer.parseInt(rechargePower("cleardeck",2.0f,maxstock,player));		
	    return;
	}
	
	/**
	 * Picks the player for an email and makes it current. A known email only replaces
	 * currentplayer and returns "". A new email gets number max(playerNum)+1, or 1 when there are
	 * no players. If exactly one row has an empty email, that row is claimed instead, with name
	 * and email written and both flags set to 'yes'; otherwise a fresh row with default values is
	 * inserted. For a new email the return is "number:count empty here", where count is the number
	 * of empty-email rows: with players 1 and 2 and no empty emails, "3:0 empty here".
	 */
	public String registerPlayer(String email, String playername)
	  { 
		String ret = "";
		int currentplayernum=1;
		
	    //first check if email has been used
	    //if not register new player with playernum
	    String[] args = { email };
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT playerNum FROM playerinfo WHERE playeremail=?" , args);
		int rowcount = cursor.getCount();
		int playernum=1;
		
		if (rowcount == 0)
		{
			cursor.close();
			//email not used before, assign playernum
			//get highest playernum
		    db = this.getReadableDatabase();
			cursor = db.rawQuery("SELECT playerNum FROM playerinfo WHERE playerNum<>?" , new String[]{ String.valueOf(0) });
			rowcount = cursor.getCount();
			cursor.close();
			db.close();
			
			if (rowcount == 0) playernum = 1;
			else
			{
				db = this.getReadableDatabase();
				cursor = db.rawQuery("SELECT max(playerNum)+1 as playerNum FROM playerinfo WHERE playerNum<>?" , new String[]{ String.valueOf(0) });
				cursor.moveToFirst();
				playernum = cursor.getInt(cursor.getColumnIndex("playerNum"));
				cursor.close();
			}	
			
			//if only one player without email then update it with the email address
			db = this.getReadableDatabase();
			// Compares with '' only, so rows whose email is NULL are not counted as unclaimed.
			cursor = db.rawQuery("SELECT playerNum FROM playerinfo WHERE playeremail='' and playerNum<>?" , new String[]{ String.valueOf(0) });
			int playercount = cursor.getCount();
			
			if (playercount == 1)
			{
				//now replace the row with the returned email
				cursor.moveToFirst();
				currentplayernum = cursor.getInt(cursor.getColumnIndex("playerNum"));
				db = this.getWritableDatabase();
			   	db.execSQL("update playerinfo set playername=? , playeremail=? , googlesignedin='yes' , notifyallow='yes' WHERE playerNum=?", new Object[] { playername, email, currentplayernum });
			}
			else
			{
				//add new player to table
				//default values
				String googlesignedin,notifyallow,pairused,threekindused,straightused,flushused,adremove,fingervaccum,attackimmunity,allslotscore,instantshuffle;
				// Defaults for a new player: one card slot, five lives, no cash, multiplier 1,
				// sound effects 8 and music 4; getMusicSetting reports music on when musicsound is
				// above 0, so a new player starts with it on.
				int cardslots=1;
				int livesleft=5;
				int currentcash=0;
				int toplevel=0;
				int multlevelwins=0;
				int soundeffects=8;
				int musicsound=4;
				int jokersdealtred=0;
				int jokersdealtblack=0;
				int attackchance=0;
				int attackpower=0;
				int multiplier=1;
				
				// An empty name sets googlesignedin to "no"; any other name sets "yes".
				googlesignedin="".equals(playername) ? "no" : "yes";
				notifyallow = "yes";
				pairused = "false";
				threekindused = "false";
				straightused = "false";
				flushused = "false";
				multiplier = 1;
				adremove = "false";
				fingervaccum = "false";
				attackimmunity = "false";
				allslotscore = "false";
				instantshuffle = "false";

			  	SQLiteDatabase dbw = this.getWritableDatabase();
			  	SQLiteDatabase dbww = this.getWritableDatabase();
			  	
				ContentValues cv=new ContentValues();
		        cv.put("playerNum",playernum);
		        cv.put("playername",playername);
		        cv.put("playeremail",email);
		        cv.put("googlesignedin",googlesignedin);
		        cv.put("notifyallow",notifyallow);
		        cv.put("cardslots",cardslots);
		        cv.put("livesleft",livesleft);
		        cv.put("currentcash", currentcash);
		        cv.put("toplevel", toplevel);
		        cv.put("multlevelwins", multlevelwins);
		        cv.put("pairused", pairused);
		        cv.put("threekindused", threekindused);
		        cv.put("straightused", straightused);
		        cv.put("flushused", flushused);
		        cv.put("multiplier", multiplier);
		        cv.put("attackimmunity", attackimmunity);
		        cv.put("adremove", adremove);
		        cv.put("soundeffects", soundeffects);
		        cv.put("musicsound", musicsound);
		        cv.put("fingervaccum", fingervaccum);
		        cv.put("allslotscore", allslotscore);
		        cv.put("instantshuffle", instantshuffle);
		        cv.put("jokersdealtred", jokersdealtred);
		        cv.put("jokersdealtblack", jokersdealtblack);
		        cv.put("attackchance", attackchance);
		        cv.put("attackpower", attackpower);
		        cv.put("advertisingcount", 0);
		        cv.put("unlimitedpowersusage", "false");
		        cv.put("powercooldownlevel", 1);
		        cv.put("powerstrengthlevel", 1);
		        cv.put("powersresistancelevel", 1);

		        dbww.insert("playerinfo", null, cv);
			  	// LivesUpdateDate is set in a second statement because datetime('now') has to run
			  	// inside SQLite.
			  	dbw.execSQL("update playerinfo set LivesUpdateDate=datetime('now') WHERE playerNum=?", new Object[] { playernum });
			  	currentplayernum = playernum;
			}
			cursor.close();
			
			// Both numbers come from this branch: the claimed or new player number and the
			// empty-email row count.
			ret = Integer.toString(currentplayernum) + ":" + Integer.toString(playercount) + " empty here";
			
			//delete the current player
			db = this.getWritableDatabase();
			
			// Deleting every row before the insert keeps currentplayer at one row.
			db.execSQL("delete from  currentplayer");
			
			ContentValues cv=new ContentValues();
			cv.put("currentplaynum",currentplayernum);
			db.insert("currentplayer", null, cv);
			
		}
		else
		{
			//set current player to this one
			//delete the current player and insert this one
			cursor.moveToFirst();
			// The existing player's number becomes current; ret stays "", so the empty return
			// marks a known email.
			playernum = cursor.getInt(cursor.getColumnIndex("playerNum"));
			cursor.close();
			db = this.getWritableDatabase();
			
			db.execSQL("delete from  currentplayer");
			
			ContentValues cv=new ContentValues();
	        cv.put("currentplaynum",playernum);

	        db.insert("currentplayer", null, cv);
		}
		return ret;
	}

	/**
	 * "yes" when the current player's music volume is above 0, otherwise "no".
	 */
	public String getMusicSetting()
	{
		String musicon = "no";
		// With no current player the bound "" matches no playerNum, so the result is "no".
		Cursor cursor = getReadableDatabase().rawQuery("SELECT musicsound FROM playerinfo WHERE playerNum=?", new String[] { getCurrentPlayerNum() });
		if (cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndex("musicsound")) > 0) musicon = "yes";
		cursor.close();
		return musicon;
	}
}

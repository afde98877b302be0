package app.game;

import com.facebook.share.model.ShareOpenGraphAction;
import com.facebook.share.model.ShareOpenGraphContent;
import com.facebook.share.model.ShareOpenGraphObject;
import org.andengine.c.f.a_2;
import org.andengine.opengl.c.c.b_2;
import org.andengine.opengl.d.e;

class ShareButton extends a_2 {

	final GameScene owner;
	
	ShareButton(final GameScene caller, float pX, float pY, final b_2 pTextureRegion, final e vbo) {
		super(pX, pY, pTextureRegion, vbo);
		owner = caller;
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 event, float X, float Y) {
		
		if (event.e() == 0)
		{
			// Press sets 0.58 and release sets 0.55; change both together to keep the pair
			// consistent.
			this.e(0.58f);
		}

		if (event.e() == 1)
		{
			this.e(0.55f);
			// Any exception from building or showing the content lands here and is reported as a
			// missing Facebook app, whatever the real cause.
			try
			{
				
				ShareOpenGraphObject object = (new com.facebook.share.model.m())
	                    .a("og:type", "games") 
	                    .a("og:title", "Sample Course") 
	                    .a("og:description","This is a sample course.")
	                    .a();

				ShareOpenGraphAction action =
						(new com.facebook.share.model.i())
						.a("games.celebrate")
						.a("games", object)
						.a();

				ShareOpenGraphContent content = new com.facebook.share.model.k()
						.a("games")
						.a(action)
						.a();

				// The content is built in three steps, object then action then content, because
				// each wraps the one before.
				com.facebook.share.a.r.a(owner.activity, content);
                
			} catch (Exception e){
				owner.resources.showMessage("You must have facebook installed");
			}
			
		}
		return true;
	}

}

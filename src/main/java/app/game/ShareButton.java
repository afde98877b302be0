/*
 * A GameScene sprite button that scales to 0.58 on touch down and back to 0.55 on touch up. It
 * then builds a Facebook Open Graph share in three layers: an object of type games, wrapped in a
 * games.celebrate action, wrapped in content that previews the games property. That content is
 * shown through ShareDialog on the scene's activity, and any exception from the chain becomes a
 * message through owner.resources.
 */
package app.game;

import com.facebook.share.model.ShareOpenGraphAction;
import com.facebook.share.model.ShareOpenGraphContent;
import com.facebook.share.model.ShareOpenGraphObject;
import com.facebook.share.widget.ShareDialog;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class ShareButton extends Sprite {

	final GameScene owner;
	
	ShareButton(final GameScene caller, float pX, float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager vbo) {
		super(pX, pY, pTextureRegion, vbo);
		owner = caller;
	}

	@Override
	public boolean onAreaTouched(TouchEvent event, float touchX, float touchY) {
		
		if (event.getAction() == TouchEvent.ACTION_DOWN)
		{
			this.setScale(0.58f);
		}

		if (event.getAction() == TouchEvent.ACTION_UP)
		{
			this.setScale(0.55f);
			try
			{
				
				ShareOpenGraphObject object = (new ShareOpenGraphObject.Builder())
	                    .putString("og:type", "games") 
	                    .putString("og:title", "Sample Course") 
	                    .putString("og:description","This is a sample course.")
	                    .build();

				ShareOpenGraphAction action =
						(new ShareOpenGraphAction.Builder())
						.setActionType("games.celebrate")
						.putObject("games", object)
						.build();

				// The preview property name is the same games key the action's object was put
				// under.
				ShareOpenGraphContent content = new ShareOpenGraphContent.Builder()
						.setPreviewPropertyName("games")
						.setAction(action)
						.build();

				ShareDialog.show(owner.activity, content);
                
			} catch (Exception e){
				owner.resources.showMessage("You must have facebook installed");
			}
			
		}
		// True is returned for every action, so the touch counts as handled.
		return true;
	}

}

/*
 * Runnable that shows a long toast with the stored message near the top centre of the screen,
 * using the main menu's activity as context.
 */
package app.game;

import android.view.Gravity;
import android.widget.Toast;

class ToastTask implements Runnable { 

	final MainMenuScene owner; 
    private final String message; 

	ToastTask(MainMenuScene owner, String msg) { 
        this.owner = owner; 
        this.message = msg; 
    } 
 @Override
	public void run() {
		Toast toast = Toast.makeText(owner.resources.activity, message, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,-90);
		toast.show();
	}
}

/*
 * Handles Tapjoy placement events exactly as TapjoyPlacementListener does, as a separate listener
 * instance. Dismissing content requests the currency balance with the activity. Purchase and
 * reward requests relaunch KwikGameActivity, reusing the running instance, then complete the
 * request; rewards also show the quantity. Ready, show and failure events are empty.
 */
package com.velsatra;

import android.content.Context;
import android.content.Intent;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.Tapjoy;

class TapjoyPlacementListenerAlt implements TJPlacementListener{
	final KwikGameActivity activity;
	
	TapjoyPlacementListenerAlt(KwikGameActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onContentReady(TJPlacement placement) {
	}
	
	@Override
	public void onRequestSuccess(TJPlacement placement) {
		placement.isContentAvailable();
	}	

	@Override
	public void onContentDismiss(TJPlacement placement) {
		Tapjoy.getCurrencyBalance(activity);
	}
	
	@Override
	public void onContentShow(TJPlacement placement) {
	}
	
	@Override
	public void onRequestFailure(TJPlacement placement, TJError error) {
	}
	
	@Override
	public void onPurchaseRequest(final TJPlacement placement, final TJActionRequest request, final String productId) {
		final Context c = activity.getApplicationContext();
	    Intent intent = new Intent(c, KwikGameActivity.class);
	    // With CLEAR_TOP and SINGLE_TOP, the existing activity is brought forward and activities
	    // above it are closed, so no second game instance starts.
	    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
	    activity.startActivity(intent);
	    final String message = "onPurchaseRequest -- product id: " + productId + ", token: " + request.getToken() + ", request id: " + request.getRequestId();
	    // Completing the request tells Tapjoy this purchase action was handled.
	    request.completed();
	}
	
	@Override	
	public void onRewardRequest(final TJPlacement placement, final TJActionRequest request, final String itemId, final int quantity) {
		final Context c = activity.getApplicationContext();	    
	    Intent intent = new Intent(c, KwikGameActivity.class);
	    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
	    activity.startActivity(intent);	   
	    // Displays the quantity through the activity's resources, e.g. "Quantity:10" for 10 items.
	    activity.resources.showMessage("Quantity:"+quantity);	   
	    final String message = "onRewardRequest -- item id: " + itemId + ", quantity: " + quantity + ", token: " + request.getToken() + ", request id: " + request.getRequestId();
	    request.completed();
	}
}

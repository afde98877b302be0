/*
 * Keeps the activity's billingService in step with the bound billing service: on connect it stores
 * the interface that b_2.a builds from the binder, and on disconnect it resets it to null.
 */
package com.velsatra;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class BillingConnection implements ServiceConnection{
	final KwikGameActivity activity;
	
	BillingConnection(final KwikGameActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onServiceConnected(final ComponentName cn, final IBinder service) {
		this.activity.billingService = com.a.a.a.b_2.a(service);
	}
	
	@Override
	public void onServiceDisconnected(final ComponentName cn) {
		this.activity.billingService = null;
	}
}

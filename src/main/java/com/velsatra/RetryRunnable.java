/*
 * Shows the ad when it is ready; otherwise it schedules another retry through showAdRetry until
 * adRetryCount passes 5, then stops.
 */
package com.velsatra;

class RetryRunnable implements Runnable{
	final RetryCallback callback;
	
	RetryRunnable(final RetryCallback callback){
		this.callback = callback;
	}
	
	@Override
	public void run(){
		if(this.callback.outer.adColonyAd.isReady())
		{
			this.callback.outer.adColonyAd.show();
		}
		else
		{
			if(this.callback.outer.adRetryCount <= 5)
			{
				++callback.outer.adRetryCount;
				this.callback.outer.showAdRetry();
			}
		}
	}
}

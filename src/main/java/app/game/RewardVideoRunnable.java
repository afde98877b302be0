/*
 * Performs one step of the daily video retry chain, choosing its action from the scene's
 * videoAttempts. Values 0 to 3 retry the AdColony video. At 4 a Chartboost rewarded video is
 * cached, and at 4 to 6 it is shown if available. Above 6 the chain ends by restoring the music
 * and showing a message. Trace starting from 0 with nothing ever ready: 1, 2, 3, 4, 5, 6, 7, then
 * the message.
 */
package app.game;

import com.chartboost.sdk.Chartboost;

class RewardVideoRunnable implements Runnable {
	final PromoVideoRetryListener listener;

	RewardVideoRunnable(PromoVideoRetryListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		if(listener.scene.videoAttempts == 4){
            String location = "Default";
            Chartboost.cacheRewardedVideo(location);
	    }
		if(listener.scene.videoAttempts > 3 && listener.scene.videoAttempts < 7){
		    String location = "Default";
		    if (Chartboost.hasRewardedVideo(location)) {
                       
                       Chartboost.showRewardedVideo(location);
		    }else{
		    	   // Counting up here moves the chain toward the give-up branch, since values
		    	   // above 6 fall through to it.
		    	   listener.scene.videoAttempts = listener.scene.videoAttempts + 1;
		    	   listener.scene.retryVideoLoad();
		    }
		}else if(listener.scene.videoAttempts > 6){
			 if(listener.scene.resources.soundNorteVioMusic.isPlaying()){		    	
		   		 if(listener.scene.musicVolume > 0){
		   			listener.scene.resources.soundNorteVioMusic.setVolume(listener.scene.musicVolume);
		   		 }
	    	}
	    	else{
	    		listener.scene.resources.soundNorteVioMusic.setVolume(listener.scene.musicVolume);
	    		listener.scene.resources.soundNorteVioMusic.play();
		   		if(listener.scene.musicVolume == 0){
		   			listener.scene.resources.soundNorteVioMusic.pause();
		   		}   		
	    	}
			 listener.scene.resources.showMessage("There are no Promotion videos available at this time.  Try again later.");
	
		}else if(listener.scene.adColonyVideo.isReady()){
	        listener.scene.adColonyVideo.show();
		}else{
			   listener.scene.videoAttempts = listener.scene.videoAttempts + 1;
	    	   listener.scene.retryVideoLoad();
		}
	}
}

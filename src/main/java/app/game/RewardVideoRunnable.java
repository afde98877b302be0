package app.game;

import com.chartboost.sdk.Chartboost;

class RewardVideoRunnable implements Runnable {
	final ScreenEntryListener listen;

	RewardVideoRunnable(ScreenEntryListener listen) {
		this.listen = listen;
	}

	@Override
	public void run() {
		if(listen.scene.videoAttempts == 4){
            String location = "Default";
            Chartboost.cacheRewardedVideo(location);
	    }
		if(listen.scene.videoAttempts > 3 && listen.scene.videoAttempts < 7){
		    String location = "Default";
		    if (Chartboost.hasRewardedVideo(location)) {
                       
                       Chartboost.showRewardedVideo(location);
		    }else{
		    	   listen.scene.videoAttempts = listen.scene.videoAttempts + 1;
		    	   listen.scene.retryVideoLoad();
		    }
		}else if(listen.scene.videoAttempts > 6){
			 if(listen.scene.resources.soundNorteVioMusic.isPlaying()){		    	
		   		 if(listen.scene.musicVolume > 0){
		   			listen.scene.resources.soundNorteVioMusic.setVolume(listen.scene.musicVolume);
		   		 }
	    	}
	    	else{
	    		listen.scene.resources.soundNorteVioMusic.setVolume(listen.scene.musicVolume);
	    		listen.scene.resources.soundNorteVioMusic.play();
		   		if(listen.scene.musicVolume == 0){
		   			listen.scene.resources.soundNorteVioMusic.pause();
		   		}   		
	    	}
			 listen.scene.resources.showMessage("There are no Promotion videos available at this time.  Try again later.");
	
		}else if(listen.scene.adColonyVideo.isReady()){
	        listen.scene.adColonyVideo.show();
		}else{
			   listen.scene.videoAttempts = listen.scene.videoAttempts + 1;
	    	   listen.scene.retryVideoLoad();
		}
	}
}

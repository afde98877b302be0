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
			 if(listen.scene.resources.soundNorteVioMusic.i()){		    	
		   		 if(listen.scene.musicVolume > 0){
		   			listen.scene.resources.soundNorteVioMusic.a(listen.scene.musicVolume);
		   		 }
	    	}
	    	else{
	    		listen.scene.resources.soundNorteVioMusic.a(listen.scene.musicVolume);
	    		listen.scene.resources.soundNorteVioMusic.d();
		   		if(listen.scene.musicVolume == 0){
		   			listen.scene.resources.soundNorteVioMusic.e();
		   		}   		
	    	}
			 listen.scene.resources.showMessage("There are no Promotion videos available at this time.  Try again later.");
	
		}else if(listen.scene.adColonyVideo.a()){
	        listen.scene.adColonyVideo.i();
		}else{
			   listen.scene.videoAttempts = listen.scene.videoAttempts + 1;
	    	   listen.scene.retryVideoLoad();
		}
	}
}

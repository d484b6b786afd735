package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for a StartApp interstitial: no ad is real, each call is only logged.
 */
public class StartAppAd {
	public StartAppAd(Context context) {
	}

	public void loadAd() {
		Log.i("StartApp", "loadAd");
	}

	public void showAd() {
		Log.i("StartApp", "showAd");
	}
}

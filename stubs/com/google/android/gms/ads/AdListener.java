// Stand-in for the ad SDK's listener: no ad service is reached from here.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}

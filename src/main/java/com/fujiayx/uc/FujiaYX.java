/*
 * Game activity: the native "game" library is loaded once per process, and each creation records
 * this activity in the static field and builds its own PlatformSDK.
 */
package com.fujiayx.uc;

import android.app.Activity;
import android.os.Bundle;

import com.platform.PlatformSDK;

public class FujiaYX extends Activity {

	public static Activity activity;
	public PlatformSDK platformSDK;

	static {
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		platformSDK = new PlatformSDK(this);
	}
}

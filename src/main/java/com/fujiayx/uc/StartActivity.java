/*
 * Launch activity that builds a PlatformSDK around itself without keeping a reference to it;
 * finishThis hands control to FujiaYX and closes this screen.
 */
package com.fujiayx.uc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.platform.PlatformSDK;

public class StartActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new PlatformSDK(this);
	}

	public void finishThis() {
		startActivity(new Intent(this, FujiaYX.class));
		finish();
	}
}

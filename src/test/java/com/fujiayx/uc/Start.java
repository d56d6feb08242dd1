package com.fujiayx.uc;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The app's start in its Robolectric host: StartActivity, its SDK init, then the FujiaYX it starts. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		ShadowLog.stream = System.out;
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		Robolectric.buildActivity(FujiaYX.class, shadowOf(start).getNextStartedActivity()).setup();
	}
}

/*
 * Smoke test with no assertions, so it fails only if some step of the launch throws.
 */
package com.fujiayx.uc;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The app's start in Robolectric: StartActivity, the SDK's init, then FujiaYX. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		// Sends Robolectric's captured log output to standard output so the run can be followed.
		ShadowLog.stream = System.out;
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		// Building FujiaYX from the intent that StartActivity fired creates it the way the launch
		// itself would.
		Robolectric.buildActivity(FujiaYX.class, shadowOf(start).getNextStartedActivity()).setup();
	}
}

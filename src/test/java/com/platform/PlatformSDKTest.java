/*
 * Tests for PlatformSDK that drive it through the real launch path under Robolectric. Each test
 * reads the results in two places: the log lines tagged "game", and the shared UCGameSDK singleton
 * returned by defaultSDK(). Every test starts from start(), and launch() builds FujiaYX on top of
 * it, so the SDK has gone through StartActivity's setup before the game's PlatformSDK exists.
 * Because the stub is a single static instance, its sid, initialised and paid fields outlive a
 * test unless they are reset.
 */
package com.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import cn.uc.gamesdk.UCGameSDK;

import com.fujiayx.uc.FujiaYX;
import com.fujiayx.uc.StartActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class PlatformSDKTest {

	/**
	 * PlatformSDK.exitSDK runs before the activity is built. setup() then runs onCreate, where
	 * StartActivity constructs its PlatformSDK.
	 */
	private static StartActivity start() {
		PlatformSDK.exitSDK();
		return Robolectric.buildActivity(StartActivity.class).setup().get();
	}

	/** The PlatformSDK that FujiaYX creates, once StartActivity has initialised the SDK. */
	private static PlatformSDK launch() {
		// The intent used here is the one StartActivity fired, which the first test shows names
		// FujiaYX. The result is the PlatformSDK that FujiaYX built for itself.
		return Robolectric.buildActivity(FujiaYX.class, shadowOf(start()).getNextStartedActivity()).setup()
				.get().platformSDK;
	}

	/** The last line that reached the game's native library, or null. */
	private static String gameLine() {
		List<ShadowLog.LogItem> lines = ShadowLog.getLogsForTag("game");
		// The log items are in the order they were written, so the last one is the most recent. An
		// empty list gives null, which the tests use to assert that nothing reached the game.
		return lines.isEmpty() ? null : lines.get(lines.size() - 1).msg;
	}

	private static void assertLoginReachedTheGame() {
		// The sid is read back from the shared stub after the call, so a fresh UUID from each
		// login still matches.
		assertEquals("callServerLogin 1 " + UCGameSDK.defaultSDK().getSid(), gameLine());
	}

	@Test
	public void launchInitialisesTheSDKThenStartsTheGame() {
		StartActivity start = start();
		assertEquals(FujiaYX.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
		assertTrue(start.isFinishing());
	}

	@Test
	public void providerNameAndIMSI() {
		launch();
		ShadowTelephonyManager telephony = shadowOf((TelephonyManager) FujiaYX.activity
				.getSystemService(Context.TELEPHONY_SERVICE));
		telephony.setSubscriberId("460001234567890");
		assertEquals("460001234567890", PlatformSDK.getIMSI());
		// Each row pairs a SIM operator code with the provider name the test expects. The unlisted
		// code 99999 expects an empty string.
		String[][] operators = { { "46001", "unicom" }, { "46003", "tianyi" }, { "99999", "" }, { "46000", "mobile" } };
		for (String[] operator : operators) {
			telephony.setSimOperator(operator[0]);
			assertEquals(operator[1], PlatformSDK.getProviderName());
		}
		// The SIM operator is still 46000 at this point, so the test expects a connected Wi-Fi
		// network to win over the operator lookup.
		shadowOf((ConnectivityManager) FujiaYX.activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(
				ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
						ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertEquals("Wifi", PlatformSDK.getProviderName());
	}

	@Test
	public void loginHandsTheSessionToTheGame() {
		launch().SDKLogin();
		assertLoginReachedTheGame();
	}

	@Test
	public void logoutReachesTheGameOnlyOnStatusZero() {
		PlatformSDK sdk = launch();
		// With no session the stub's logout reports -11, and the game is expected to get nothing.
		sdk.SDKLogout();
		assertNull(gameLine());
		sdk.SDKLogin();
		// After a login the stub's logout reports 0, so callLogout is expected.
		sdk.SDKLogout();
		assertEquals("callLogout", gameLine());
	}

	@Test
	public void userCenterWithoutSessionStartsTheLogin() {
		// The stub's user center answers -11 when there is no session, and the test expects
		// PlatformSDK to start a login in response.
		launch().SDKEnterPlatform();
		assertLoginReachedTheGame();
	}

	@Test
	public void exitLeavesTheSDKUninitialised() {
		PlatformSDK sdk = launch();
		sdk.SDKExit();
		// After the exit the stub is uninitialised, so login answers -10 with a null sid.
		sdk.SDKLogin();
		assertNull(gameLine());
	}

	@Test
	public void paymentResultReachesTheGame() throws Exception {
		PlatformSDK sdk = launch();
		// By default the stub bills as unpaid (-500), which the test expects to reach the game as
		// false.
		sdk.SDKPayMent("s1", 6, 1, 60);
		assertEquals("paySerialCallBack s1 false", gameLine());
		// The stub has no setter for paid, so reflection switches it on. It is switched off again
		// before the assertion, so a failure cannot leave the shared instance paid.
		Field paid = UCGameSDK.class.getDeclaredField("paid");
		paid.setAccessible(true);
		paid.set(UCGameSDK.defaultSDK(), true);
		sdk.SDKPayMent("s1", 6, 1, 60);
		paid.set(UCGameSDK.defaultSDK(), false);
		assertEquals("paySerialCallBack s1 true", gameLine());
	}

	@Test
	public void paymentBeforeInitInitialisesTheSDKAgain() {
		PlatformSDK sdk = launch();
		sdk.SDKExit();
		// The stub answers -10 while it is uninitialised. The later successful login shows that
		// this payment attempt initialised the SDK again.
		sdk.SDKPayMent("s1", 6, 1, 60);
		assertNull(gameLine());
		sdk.SDKLogin();
		assertLoginReachedTheGame();
	}
}

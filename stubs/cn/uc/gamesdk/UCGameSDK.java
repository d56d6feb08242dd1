// Stand-in for the UC game SDK, a sign-in and billing service. It answers each listener at once:
// 0 done, -10 not initialised, -11 not logged in. Billing answers unpaid.
package cn.uc.gamesdk;

import android.content.Context;
import java.util.UUID;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

public class UCGameSDK {

	private static final UCGameSDK sdk = new UCGameSDK();

	private boolean initialised;
	private boolean paid;
	private String sid;
	private UCCallbackListener<String> logoutListener;

	public static UCGameSDK defaultSDK() {
		return sdk;
	}

	private static void check(UCCallbackListener<?> listener) throws UCCallbackListenerNullException {
		if (listener == null) {
			throw new UCCallbackListenerNullException();
		}
	}

	public void setLogoutNotifyListener(UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		check(listener);
		logoutListener = listener;
	}

	/**
	 * This stub ignores the orientation, unlike the UC SDK, which applies it to its own screens.
	 */
	public void setOrientation(UCOrientation orientation) {
	}

	/**
	 * The context, log level, debug flag and game parameters are all ignored in this stub.
	 */
	public void initSDK(Context context, UCLogLevel level, boolean debug, GameParamInfo info,
			UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		check(listener);
		initialised = true;
		listener.callback(0, "initialised");
	}

	public void login(Context context, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		check(listener);
		if (initialised) {
			sid = UUID.randomUUID().toString();
		}
		listener.callback(initialised ? 0 : -10, sid);
	}

	public String getSid() {
		return sid;
	}

	public void logout() {
		int code = sid == null ? -11 : 0;
		sid = null;
		if (logoutListener != null) {
			logoutListener.callback(code, null);
		}
	}

	public void pay(Context context, PaymentInfo info, UCCallbackListener<OrderInfo> listener)
			throws UCCallbackListenerNullException {
		check(listener);
		if (!initialised) {
			listener.callback(-10, null);
		} else if (paid) {
			listener.callback(0, new OrderInfo(UUID.randomUUID().toString(), info.getAmount(), 1, "stand-in"));
		} else {
			listener.callback(-500, null);
		}
	}

	public void enterUserCenter(Context context, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		check(listener);
		listener.callback(!initialised ? -10 : sid == null ? -11 : 0, null);
	}

	public void exitSDK() {
		sid = null;
		initialised = false;
	}
}

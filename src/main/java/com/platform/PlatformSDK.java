/*
 * Connects the game's native code to the UCGameSDK on Android. It sets up the SDK, runs the login,
 * logout, payment and user-center flows, and reports results back through native methods. Building
 * an instance from the start activity starts a background HandlerThread and posts initSDK to the
 * caller's looper; a successful init closes that activity and quits the thread. Login, payment and
 * user-center calls use the static FujiaYX.activity, so it must be set before they run. Several
 * callbacks call initSDK again on certain status codes. Static helpers report the device model, OS
 * version, network provider and subscriber ID.
 */
package com.platform;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import com.fujiayx.uc.FujiaYX;
import com.fujiayx.uc.StartActivity;

public class PlatformSDK {

	/**
	 * initSDK copies these three static values into GameParamInfo, so they apply to every
	 * instance.
	 */
	public static int cpId = 21078;
	public static int gameId = 518872;
	public static int serverId = 2148;
	/**
	 * Passed to the SDK as its debug flag in initSDK and echoed in the init callback's log line.
	 */
	public static boolean debugMode = false;

	/**
	 * Only the StartActivity constructor sets this, and initSDK hands it to the SDK, so initSDK
	 * depends on that constructor having run.
	 */
	Context cont;
	public FujiaYX fujia;
	public StartActivity startActi;

	private HandlerThread mSDKSetupThread;

	public Handler handle;
	public Looper loop;

	public PlatformSDK() {
	}

	public PlatformSDK(FujiaYX fujia) {
		this.fujia = fujia;
	}

	public PlatformSDK(StartActivity startAc) {
		this.startActi = startAc;
		this.cont = startAc;

		mSDKSetupThread = new HandlerThread("init[sdk]", Process.THREAD_PRIORITY_BACKGROUND);
		mSDKSetupThread.start();

		// A Handler built with no arguments uses the calling thread's looper, so initSDK runs on
		// that thread after the constructor returns, not on mSDKSetupThread.
		new Handler().post(new Runnable(){

			@Override
			public void run() {
				initSDK();
			}});
	}

	/**
	 * paySerialCallBack gets back the serial given to SDKPayMent with the payment outcome;
	 * callServerLogin and callLogout carry the login and logout results to native code.
	 */
	public native void paySerialCallBack(String serial, boolean success);

	public native void callServerLogin(String type, String sid);

	public native void callLogout();

	public static void exitSDK() {
		UCGameSDK.defaultSDK().exitSDK();
	}

	public void SDKExit() {
		exitSDK();
	}

	public void initSDK() {

		try {
			// Registered before init so that a logout notice with status 0 reaches callLogout;
			// other status codes are ignored, and a null-listener exception is swallowed.
			UCGameSDK.defaultSDK().setLogoutNotifyListener(new UCCallbackListener<String>() {
				// 设置切换帐号的回调处理对象
				@Override
				public void callback(int statuscode, String msg) {
					String str = "游戏接收到用户退出通知。" + msg;

					switch (statuscode) {
					case 0: // 退出账号成功，回到游戏登录界面。
						callLogout();
						break;
					default:
						break;
					}
				}
			});
		} catch (UCCallbackListenerNullException e) {
		}

		// 创建一个GameParamInfo对象
		try {
			GameParamInfo gpi = new GameParamInfo();
			gpi.setCpId(cpId);
			gpi.setGameId(gameId);
			gpi.setServerId(serverId); // 设置您的游戏区服ID。

			gpi.setFeatureSwitch(new FeatureSwitch(true, true));
			UCGameSDK.defaultSDK().setOrientation(UCOrientation.LANDSCAPE);
			// 调用SDK初始化接口
			UCGameSDK.defaultSDK().initSDK(cont, UCLogLevel.DEBUG, debugMode, gpi,
					new UCCallbackListener<String>() {
						@Override
						public void callback(int code, String msg) {
							Log.e("UCGameSDK", "UCGameSDK初始化接口返回数据 msg:" + msg + ",code:" + code
									+ ",debug:" + debugMode + "\n");
							// Code 0 closes the start activity and quits the setup thread; code
							// -100 calls initSDK again, with no limit on how many times this
							// repeats.
							switch (code) {
							case 0:// 初始化成功
								startActi.finishThis();
								mSDKSetupThread.quit();
								break;
							case -100:
								initSDK();
								break;
							default:
								break;
							}
						}
					});
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void SDKLogout() {
		try {
			UCGameSDK.defaultSDK().logout();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void SDKLogin() {
		try {
			UCCallbackListener<String> loginCallbackListener = new UCCallbackListener<String>() {
				@Override
				public void callback(int code, String msg) {
					switch (code) {
					case 0:
						// On success the SDK's session id is sent to native login with the fixed
						// type "1".
						callServerLogin("1", UCGameSDK.defaultSDK().getSid());
						break;
					default:
						break;
					}
				}
			};

			// Uses the static FujiaYX.activity rather than cont, so it works on instances built
			// without StartActivity.
			UCGameSDK.defaultSDK().login(FujiaYX.activity, loginCallbackListener);
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}

	public void checkGameVersion() {
		updateVersion();
	}

	public void updateVersion() {
	}

	public void SDKPayMent(String serial, float price, int count, int gold) {

		PaymentInfo pInfo = new PaymentInfo();
		pInfo.setAllowContinuousPay(true);
		// The serial rides along as custom info, and the callback also captures the parameter so
		// it can report the same serial back.
		pInfo.setCustomInfo(serial);
		pInfo.setRoleId("");// 保留
		pInfo.setRoleName("");// 保留
		pInfo.setGrade("");// 保留
		pInfo.setAmount(price);

		try {
			UCCallbackListener<OrderInfo> payMentCallBackListener = new UCCallbackListener<OrderInfo>() {
				@Override
				public void callback(int statusCode, OrderInfo orderInfo) {
					// Code 0 reports success and -10 re-runs initSDK without reporting the serial;
					// every other code reports failure. For example, a status of -1 calls
					// paySerialCallBack(serial, false).
					switch (statusCode) {
					case 0:
						if (orderInfo != null) {
							String orderId = orderInfo.getOrderId(); // 游戏订单ID
							float amount = orderInfo.getOrderAmount(); // 订单金额
							int payWay = orderInfo.getPayWay(); // 支付类型
							String payWayName = orderInfo.getPayWayName(); // 支付类型名称
						}
						paySerialCallBack(serial, true);
						break;
					case -10:
						initSDK();
						break;
					default:
						paySerialCallBack(serial, false);
						break;
					}
				}
			};

			UCGameSDK.defaultSDK().pay(FujiaYX.activity, pInfo, payMentCallBackListener);
		} catch (UCCallbackListenerNullException e) {

		}
	}

	public void SDKEnterPlatform() {
		try {
			UCGameSDK.defaultSDK().enterUserCenter(FujiaYX.activity, new UCCallbackListener<String>() {
				@Override
				public void callback(int stateCode, String dumpData) {
					// -11 starts the login flow again, -10 re-runs initSDK, and any other code is
					// ignored.
					switch (stateCode) {
					case -11:
						SDKLogin();
						break;
					case -10:
						initSDK();
						break;
					default:
						break;
					}
				}
			});
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}

	public static String getModel() {
		return android.os.Build.MODEL;
	}

	public static String getSystemName() {
		return "Android OS";
	}

	public static String getSystemVersion() {
		return android.os.Build.VERSION.RELEASE;
	}

	/**
	 * A connected Wi-Fi network gives "Wifi". Otherwise the SIM operator code is matched against
	 * fixed strings to pick one of three names; a null or unmatched code returns the empty string.
	 */
	public static String getProviderName() {
		String strProviderName = "";

		ConnectivityManager cManager = (ConnectivityManager) FujiaYX.activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifi = cManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		if (wifi.getState() == NetworkInfo.State.CONNECTED) {
			strProviderName = "Wifi";
		} else {
			TelephonyManager telManager = (TelephonyManager) FujiaYX.activity
					.getSystemService(Context.TELEPHONY_SERVICE);
			String str = telManager.getSimOperator();

			if (str != null) {
				if (str.equals("46000") || str.equals("46002") || str.equals("46007")) {
					strProviderName = "mobile";
				} else if (str.equals("46001")) {
					strProviderName = "unicom";
				} else if (str.equals("46003")) {
					strProviderName = "tianyi";
				}
			}
		}

		return strProviderName;
	}

	public static String getIMSI() {
		TelephonyManager telManager = (TelephonyManager) FujiaYX.activity
				.getSystemService(Context.TELEPHONY_SERVICE);
		// getSubscriberId may return null, and the caller receives it as is.
		return telManager.getSubscriberId();
	}

}

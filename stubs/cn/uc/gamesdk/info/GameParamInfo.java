// Stand-in for the UC game SDK.
package cn.uc.gamesdk.info;

public class GameParamInfo {
	/**
	 * These setters drop their values in this stub, unlike the UC SDK's class, which keeps them.
	 */
	public void setCpId(int cpId) {
	}

	public void setGameId(int gameId) {
	}

	public void setServerId(int serverId) {
	}

	public void setFeatureSwitch(FeatureSwitch featureSwitch) {
	}
}

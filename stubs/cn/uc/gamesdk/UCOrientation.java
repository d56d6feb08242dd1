// Stand-in for the UC game SDK.
package cn.uc.gamesdk;

public enum UCOrientation {
	/**
	 * This stub has only LANDSCAPE, while the UC SDK's enum also defines PORTRAIT.
	 */
	LANDSCAPE
}

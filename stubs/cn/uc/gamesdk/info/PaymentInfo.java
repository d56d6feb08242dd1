// Stand-in for the UC game SDK.
package cn.uc.gamesdk.info;

public class PaymentInfo {
	private float amount;

	/**
	 * Only the amount is kept in this stub; every other setter drops its value.
	 */
	public void setAllowContinuousPay(boolean allowContinuousPay) {
	}

	public void setCustomInfo(String customInfo) {
	}

	public void setRoleId(String roleId) {
	}

	public void setRoleName(String roleName) {
	}

	public void setGrade(String grade) {
	}

	public void setAmount(float amount) {
		this.amount = amount;
	}

	public float getAmount() {
		return amount;
	}
}

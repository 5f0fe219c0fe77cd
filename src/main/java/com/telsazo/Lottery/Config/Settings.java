package com.telsazo.Lottery.Config;

public class Settings {
	public int PerMoneyLottery;
	public int perCouponLottery;
	public int animationBaseSleep;
	public int animationRandomSleep;
	public int lowChanceBoardCast;
	/**
	 * Points to the most recently constructed Settings; null until one is built.
	 */
	public static Settings I;
	
	public Settings() {
		I = this;
	}
}

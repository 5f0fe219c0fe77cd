/*
 * Money matches the "jb" argument and Coupon matches "dq".
 */
package com.telsazo.Lottery.Data;

public enum LotteryType {
	Money,Coupon;
}

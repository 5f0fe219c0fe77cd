/*
 * Holds one prize pool: its type, the price of one draw, and its prize list, with accessors
 * generated by Lombok.
 */
package com.telsazo.Lottery.Data;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor //无参构造
@Data //get,set,equal,hashcode,toString
@AllArgsConstructor //全参构造
public class LotteryData implements Serializable {

	private static final long serialVersionUID = 6930495398920620892L;
	private LotteryType lt; //类型
	private int perMoney; //每次价格
	private List<WareData> itemList; //奖品
}

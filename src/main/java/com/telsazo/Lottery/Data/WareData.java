/*
 * Stores one prize and its chance weight as a serializable record. The item is kept as a String
 * produced by ItemString. The ItemStack constructor and setItem convert through
 * ItemString.getString, and getItem rebuilds an ItemStack from the string on each call.
 */
package com.telsazo.Lottery.Data;

import com.telsazo.Lottery.Utils.ItemString;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.bukkit.inventory.ItemStack;

@NoArgsConstructor //无参构造
@Data //get,set,equal,hashcode,toString
@AllArgsConstructor //全参构造
public class WareData implements Serializable {
	public WareData( ItemStack item, int chance) { //由物品构造,物品以字符串保存
		this.item = ItemString.getString(item);
		this.chance = chance;
	}

	private static final long serialVersionUID = -8139597412054560915L;
	
	/**
	 * The serialized string form of the item, rather than the ItemStack itself.
	 */
	private String item; //物品
	
	public ItemStack getItem() {
		return ItemString.getItem(this.item);
	}
	
	public void setItem(ItemStack item) {
		this.item = ItemString.getString(item);
	}
	
	private int chance; //概率
}

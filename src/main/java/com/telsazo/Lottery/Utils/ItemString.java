/*
 * Converts item stacks to and from strings with ProtocolLib's StreamSerializer. getString returns
 * null for a null or air stack, and either method returns null after printing the trace when the
 * serializer throws IOException.
 */
package com.telsazo.Lottery.Utils;

import com.comphenix.protocol.utility.StreamSerializer;

import java.io.IOException;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class ItemString {
	public static String getString(ItemStack stack) {
		if (stack == null) {
			return null;
		}
		if (stack.getType() == Material.AIR) {
			return null;
		}
		String s = null;
		try {
			s = StreamSerializer.getDefault().serializeItemStack(stack);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return s;
	}
	public static ItemStack getItem(String s) {
		ItemStack item = null;
		try {
			item = StreamSerializer.getDefault().deserializeItemStack(s);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return item;
	}
}

// Stand-in for ProtocolLib's StreamSerializer: Java serialization in Base64.
package com.comphenix.protocol.utility;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Base64;

import org.bukkit.inventory.ItemStack;

/**
 * Unlike ProtocolLib, which writes Minecraft's own item format, this stub's strings hold Java
 * serialization, so neither can read the other's strings.
 */
public class StreamSerializer {
	private static final StreamSerializer DEFAULT = new StreamSerializer();

	public static StreamSerializer getDefault() {
		return DEFAULT;
	}

	public String serializeItemStack(ItemStack stack) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(stack);
		}
		return Base64.getEncoder().encodeToString(bytes.toByteArray());
	}

	public ItemStack deserializeItemStack(String input) throws IOException {
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(input)))) {
			return (ItemStack) in.readObject();
		} catch (ClassNotFoundException e) {
			throw new IOException(e);
		}
	}
}

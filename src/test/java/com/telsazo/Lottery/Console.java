package com.telsazo.Lottery;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import standin.ConsoleServer;

/**
 * Runs the stand-in server in a folder, line by line as its console takes them, and keeps what it
 * prints.
 */
class Console {
	static String run(File folder, String... lines) throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			ConsoleServer server = new ConsoleServer(folder);
			for (String line : lines) {
				server.line(line);
			}
			server.stop();
		} finally {
			System.setOut(stdout);
		}
		return out.toString("UTF-8");
	}
}

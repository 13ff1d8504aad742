/*
 * Keeps strings as UTF-8 files in one folder, with one file per key named from the key's hash
 * code. Write and read errors are only printed, and a failed read returns null.
 */
package com.yd.ydjinkouhaixian.tools;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A small string cache on disk: one file per key in the given folder.
 */
public class StringCache {

	private final File dir;

	public StringCache(File dir) {
		this.dir = dir;
	}

	private File file(String key) {
		return new File(dir, "mark_" + Integer.toHexString(key.hashCode()));
	}

	public void put(String key, String value) {
		try {
			Files.write(file(key).toPath(), value.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public String getAsString(String key) {
		File f = file(key);
		// A key that was never put has no file, so null comes back without reading the disk.
		if (!f.exists()) {
			return null;
		}
		try {
			return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}

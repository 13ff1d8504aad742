/*
 * Stand-in for the outside library com.elfin.jsonparse, which no registry serves: parses one JSON
 * object into an instance of the given class (fields named as the JSON keys), handing the work on
 * to Gson.
 */
package com.elfin.jsonparse;

import com.google.gson.Gson;

public class JsonObjectParse {

	private final Object obj;

	public JsonObjectParse(String json, Class<?> clazz) {
		obj = new Gson().fromJson(json, clazz);
	}

	public Object getObj() {
		return obj;
	}
}

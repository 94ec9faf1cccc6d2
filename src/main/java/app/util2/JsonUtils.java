/*
 * Converts between JSON strings and objects with Gson, returning null for empty or null input
 * rather than parsing it.
 */
package app.util2;

import android.text.TextUtils;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import app.typetoken.TypeToken;

public final class JsonUtils {

	public static <T> List<T> fromJsonList(String json, Class<T> genericClass) {
		if (TextUtils.isEmpty(json)) {
			return null;
		}

		// Builds the runtime type List<genericClass>, so elements are parsed as that class rather
		// than as generic maps.
		Type type = TypeToken.ofParameterized(List.class, genericClass).getType();
		// Uses a plain new Gson(), so the settings applied in createGson do not apply to lists.
		return new Gson().fromJson(json, type);
	}

	public static <T> T fromJson(String json, Class<T> clazz) {
		if (TextUtils.isEmpty(json)) {
			return null;
		}

		return createGson().fromJson(json, clazz);
	}

	public static Map<String, String> fromJsonMap(String json) {
		if (TextUtils.isEmpty(json)) {
			return null;
		}

		// The anonymous subclass captures Map<String, String> as the target type.
		Type type = new TypeToken<Map<String, String>>() {}.getType();
		return createGson().fromJson(json, type);
	}


	public static String toJson(Object obj) {
		if (obj == null) {
			return null;
		}
		return createGson().toJson(obj);
	}

	public static Gson createGson() {
		// A new instance with default settings is built on every call.
		return new Gson().newBuilder().create();
	}
}

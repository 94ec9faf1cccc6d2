package app.util2;

import android.text.TextUtils;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import a2.e_2;
import app.typetoken.a_2;

public final class JsonUtils {

	public static <T> List<T> fromJsonList(String json, Class<T> genericClass) {
		// Null or empty input returns null without parsing.
		if (TextUtils.isEmpty(json)) {
			return null;
		}

		Type type = a_2.c(List.class, genericClass).f();
		// Uses a plain new e_2(), so the settings applied in createGson do not apply to lists.
		return new e_2().k(json, type);
	}

	public static <T> T fromJson(String json, Class<T> clazz) {
		if (TextUtils.isEmpty(json)) {
			return null;
		}

		return createGson().j(json, clazz);
	}

	public static Map<String, String> fromJsonMap(String json) {
		if (TextUtils.isEmpty(json)) {
			return null;
		}

		Type type = new a_2<Map<String, String>>() {}.f();
		return createGson().k(json, type);
	}


	public static String toJson(Object obj) {
		if (obj == null) {
			return null;
		}
		return createGson().t(obj);
	}

	public static e_2 createGson() {
		// A new instance is built on every call.
		return new e_2().p().b();
	}
}

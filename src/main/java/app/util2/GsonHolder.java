/*
 * Holds a single shared Gson built with default builder settings.
 */
package app.util2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonHolder {
	public static Gson gson = new GsonBuilder().create();
}

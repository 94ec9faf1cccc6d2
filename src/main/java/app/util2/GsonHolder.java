package app.util2;

import a2.e_2;
import a2.f_2;

public class GsonHolder {
	/**
	 * Built once at class load and shared by every caller.
	 */
	public static e_2 gson = new f_2().b();
}

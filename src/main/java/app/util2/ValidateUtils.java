/*
 * Checks phone numbers and passwords against fixed rules.
 */
package app.util2;

import java.util.regex.Pattern;

public class ValidateUtils {
	/**
	 * Exactly 11 digits with the first one being 1.
	 */
	public static final String REGEX_PHONE = "^[1]\\d{10}$";



	/**
	 * Requires a length of 8 to 16 and all three of a digit, a lowercase letter and an uppercase
	 * letter; "abcDEF12" passes, while "abcdefgh" scores 1 and fails.
	 */
	public static boolean isStrongPassword(String s) {
		if (s != null && s.length() >= 8 && s.length() <= 16) {
			int count = 0;
			if (s.matches(".*\\d+.*")) {
				count++;
			}
			if (s.matches(".*[a-z]+.*")) {
				count++;
			}
			if (s.matches(".*[A-Z]+.*")) {
				count++;
			}
			return count >= 3;
		}
		return false;
	}

	public static boolean matchesRegex(String regex, CharSequence str) {
		// Null or empty input is rejected before matching, and Pattern.matches must match the
		// whole string.
		if (str != null && str.length() > 0 && Pattern.matches(regex, str)) {
			return true;
		}
		return false;
	}

	public static boolean isPhoneNumber(CharSequence str) {
		return matchesRegex(REGEX_PHONE, str);
	}

	public static boolean isValidPassword(String password) {
		return isStrongPassword(password);
	}

}

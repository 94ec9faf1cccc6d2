/*
 * Stores the answer as one boolean in its own private file, privacy, apart from app_prefs.
 * isAgreed reads false until setAgreed has written a value, and setAgreed writes in the background
 * through apply().
 */
package privacy;

import android.content.Context;

import app.util2.AppContext;

/**
 * Whether the privacy policy dialog has been answered, kept across starts.
 */
public final class PrivacyAgreement {

    public static final String PREFS = "privacy";
    public static final String KEY_AGREED = "agreed";

    public static boolean isAgreed() {
        return AppContext.get().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_AGREED, false);
    }

    public static void setAgreed(boolean agreed) {
        AppContext.get().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREED, agreed).apply();
    }
}

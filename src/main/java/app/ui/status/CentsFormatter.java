/*
 * Turns an integer amount in cents into a yuan string by dividing by 100 and formatting with at
 * most two decimals, so 1250 becomes "12.5".
 */
package app.ui.status;

import java.text.DecimalFormat;

/**
 * 将整数分转换为元
 */
public final class CentsFormatter {

    public static String formatCents (final int cents) {

        Double dCents = new Double(cents);
        dCents = dCents / 100;
        DecimalFormat df = new DecimalFormat("##.##");
        String result = df.format(dCents);
        if (result.endsWith(".00")) {
            result = result.substring(0, result.indexOf("\\."));
        } else if (result.endsWith(".0")) {
            result = result.substring(0, result.indexOf("\\.") + 1);
        }

        return result;
    }
}

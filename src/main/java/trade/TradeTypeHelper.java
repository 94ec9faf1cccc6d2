/*
 * Maps an organisation's numeric trade type to its localized display name through string
 * resources. Three known codes each have their own string, and any other value gives an empty
 * string rather than null.
 */
package trade;

import android.content.Context;

import com.sensetime.aid.library.bean.organize.OrgTradeType;
import com.sensetime.aid.smart.R;

public final class TradeTypeHelper {

    /**
     * Name of an OrgTradeType code; empty for 0 and unknown codes.
     */
    public static String getTradeTypeName(Context context, int tradeType) {
        // A switch needs the OrgTradeType values to be compile-time int constants; a code missing
        // from this list falls to the default case.
        switch (tradeType) {
            case OrgTradeType.kindergarten:
                return context.getString(R.string.smart_trade_kindergarten);
            case OrgTradeType.nursing_house:
                return context.getString(R.string.smart_trade_nursing_house);
            case OrgTradeType.shop:
                return context.getString(R.string.smart_trade_shop);
            default:
                return "";
        }
    }
}

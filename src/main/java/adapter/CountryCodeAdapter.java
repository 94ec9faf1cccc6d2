package adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Country calling codes shown in the phone number spinner.
 */
public class CountryCodeAdapter extends ArrayAdapter<String> {

    public CountryCodeAdapter(Context context, List<String> codes) {
        super(context, android.R.layout.simple_spinner_item, codes);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}

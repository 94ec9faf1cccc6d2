/*
 * Formats the day's date as a title using a fixed pattern of four-digit year, two-digit month and
 * two-digit day, each followed by a unit character.
 */
package calendar.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class DateTitleFormatter implements TitleFormatter{

    public final DateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");

    @Override
    public CharSequence formatTitle(CalendarDay day) {
        return dateFormat.format(day.getDate());
    }
}

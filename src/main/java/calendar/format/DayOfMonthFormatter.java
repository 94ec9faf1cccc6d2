/*
 * Renders a day as its day-of-month number without padding, so the fifth gives "5", using a
 * formatter built per instance for the default locale.
 */
package calendar.format;

import androidx.annotation.NonNull;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DayOfMonthFormatter implements DayFormatter {

  public final DateFormat dayFormat;

  {
    //noinspection SimpleDateFormatForRealLocale
    dayFormat = new SimpleDateFormat("d", Locale.getDefault());
  }

  @NonNull
  @Override
  public String formatDay(@NonNull CalendarDay day) {
    return dayFormat.format(day.getDate());
  }
}

/*
 * Contract for turning a CalendarDay into its cell text; DEFAULT prints the day of month.
 */
package calendar.format;

import androidx.annotation.NonNull;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public interface DayFormatter {

  DayFormatter DEFAULT = new DayOfMonthFormatter();

  @NonNull
  String formatDay(@NonNull CalendarDay day);
}

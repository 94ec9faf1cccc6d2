/*
 * Produces short weekday names in the default locale by moving one held Calendar to the requested
 * day of week and asking it for that field's display name.
 */
package calendar.format;

import java.util.Calendar;
import java.util.Locale;

public class CalendarWeekdayTitles implements WeekdayTitleFormatter {

  public final Calendar calendar;

  public CalendarWeekdayTitles(Calendar calendar) {
    // Forces the calendar to compute its fields
    calendar.get(Calendar.DAY_OF_WEEK);
    this.calendar = calendar;
  }

  @Override
  public CharSequence getTitle(int dayOfWeek) {
    // This changes the held calendar in place, so anyone else using the same Calendar sees the
    // shift.
    calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
    return calendar.getDisplayName(
        Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault());
  }
}

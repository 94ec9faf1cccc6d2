/*
 * Contract mapping a day-of-week number to a label; DEFAULT uses calendar-derived short names.
 */
package calendar.format;

import com.prolificinteractive.materialcalendarview.CalendarUtils;

public interface WeekdayTitleFormatter {

  WeekdayTitleFormatter DEFAULT = new CalendarWeekdayTitles(CalendarUtils.getInstance());

  CharSequence getTitle(int dayOfWeek);
}

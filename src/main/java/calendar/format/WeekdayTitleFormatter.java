package calendar.format;

import calendar.util.CalendarProvider;

public interface WeekdayTitleFormatter {

  /**
   * Built once, when the interface is first loaded, and shares that one calendar with every
   * caller.
   */
  WeekdayTitleFormatter DEFAULT = new CalendarWeekdayTitles(CalendarProvider.getCalendar());

  CharSequence getTitle(int dayOfWeek);
}

/*
 * Maps a day-of-week number to a caller-supplied label, checking once that exactly seven labels
 * exist; getTitle indexes with dayOfWeek minus one, so 1 gives labels[0].
 */
package calendar.format;

public class ArrayWeekdayTitles implements WeekdayTitleFormatter {

  public final CharSequence[] labels;

  public ArrayWeekdayTitles(CharSequence[] labels) {

    if (labels == null) {
      throw new IllegalArgumentException("Cannot be null");
    }

    if (labels.length != 7) {
      throw new IllegalArgumentException("Array must contain exactly 7 elements");
    }

    this.labels = labels;
  }

  @Override
  public CharSequence getTitle(int dayOfWeek) {
    return labels[dayOfWeek - 1];
  }
}

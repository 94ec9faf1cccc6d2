// A stand-in for haibin CalendarView (com.haibin:calendarview), written from the app's calls.
package com.haibin.calendarview;

public class Calendar {
    public int year;
    public int month;
    public int day;
    public boolean currentDay;
    public boolean currentMonth;

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }
}

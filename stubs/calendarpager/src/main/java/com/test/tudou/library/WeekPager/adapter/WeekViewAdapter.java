// Stand-in for CalendarPager 1.0.0 WeekViewAdapter: the app only declares a field of this type.
package com.test.tudou.library.WeekPager.adapter;

public class WeekViewAdapter {
}

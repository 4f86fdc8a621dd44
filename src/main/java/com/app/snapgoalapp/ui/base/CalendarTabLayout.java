/*
 * Scrollable tab strip with one tab per day string, where mDays keeps the strings in tab order so
 * a tab's position indexes its day. Selections and reselections go to the listener with the day,
 * its DateTime, the position and whether the user made the choice. mUserSelected is false only
 * while the code itself selects a tab.
 */
package com.app.snapgoalapp.ui.base;

import android.content.Context;
import android.util.AttributeSet;

import com.app.snapgoalapp.data.network.model.CalendarDay;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

// One tab per match day ("yyyy-MM-dd"); that day string is also the match list's separator
public class CalendarTabLayout extends TabLayout {

    private final List<String> mDays = new ArrayList<>();
    private CalendarTabSelectListener mListener;
    /**
     * Stays true except inside setTabsWithDates and goToday, so tabs the code selects reach the
     * listener with userSelected false.
     */
    private boolean mUserSelected = true;

    public CalendarTabLayout(Context context) {
        this(context, null);
    }

    public CalendarTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTabMode(MODE_SCROLLABLE);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                notifySelected(tab.getPosition());
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
                notifySelected(tab.getPosition());
            }
        });
    }

    public void setListener(CalendarTabSelectListener listener) {
        mListener = listener;
    }

    public void setTabsWithDates(List<CalendarDay> days) {
        mUserSelected = false;
        removeAllTabs();
        mDays.clear();
        for (CalendarDay day : days) {
            // The day is stored before its tab is added because adding the first tab selects it,
            // and notifySelected ignores positions that mDays does not yet hold.
            mDays.add(day.day);
            addTab(newTab().setText(LocalDate.parse(day.day).toString("EEE\nd")));
        }
        goToday();
    }

    // Selects today, else the next match day, else the last one
    public void goToday() {
        String today = LocalDate.now().toString();
        int position = mDays.size() - 1;
        // Walking backwards leaves the lowest index whose day is today or later, and plain string
        // order works because yyyy-MM-dd sorts by date. With four days and today between the
        // second and third, position ends at 2. If no day qualifies it stays at the last index;
        // with no days it is -1 and nothing is selected.
        for (int i = mDays.size() - 1; i >= 0; i--) {
            if (mDays.get(i).compareTo(today) >= 0) {
                position = i;
            }
        }
        if (position >= 0) {
            mUserSelected = false;
            getTabAt(position).select();
        }
        mUserSelected = true;
    }

    private void notifySelected(int position) {
        if (mListener != null && position < mDays.size()) {
            String day = mDays.get(position);
            mListener.onTabSelected(new DateTime(day), day, position, mUserSelected);
        }
    }
}

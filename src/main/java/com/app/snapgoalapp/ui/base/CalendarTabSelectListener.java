/*
 * Receives a chosen day tab; userSelected is false for programmatic choices.
 */
package com.app.snapgoalapp.ui.base;

import org.joda.time.DateTime;

public interface CalendarTabSelectListener {

    void onTabSelected(DateTime date, String matchListSeperatorTime, int position, boolean userSelected);
}

/*
 * Turns timestamps into display text: a clock time or a relative phrase such as "just now", "N
 * minutes" or "yesterday", taken from string resources. Both public formatters accept seconds or
 * milliseconds and scale small values up to milliseconds. They then shift the value using the sign
 * of the device's zone offset before formatting, and the resources are read through the stored
 * Context.
 */
package com.app.snapgoalapp.utils;

import android.content.Context;

import com.app.snapgoalapp.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateOperations {
    private Context context;

    public DateOperations(Context context) {

        this.context = context;

    }

    public Context getContext() {
        return context;
    }

    public String timeZone() {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
        // The "Z" pattern formats in the default time zone, not the GMT calendar's zone, so a
        // device at UTC+5:30 gets "+0530", which the next line rewrites as "+05:30".
        SimpleDateFormat df = new SimpleDateFormat("Z");
        String tz = df.format(c.getTime());
        String timeZone = tz.substring(0, 3) + ":" + tz.substring(3, 5);
        return timeZone;
    }

    public int getTimeZoneDuration(char code) {
        // Removes the sign character and splits on the colon: "+05:30" with code '+' gives the
        // parts "05" and "30".
        String tz = timeZone().replace(code, ' ').trim();
        String[] time = tz.split(":");
        int hourDiff = Integer.parseInt(time[0]);
        int minuteDiff = Integer.parseInt(time[1]);
        int tzDuration = 0;
        return tzDuration;
    }

    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    /**
     * 86,400,000 ms still fits in an int, so these constants do not overflow.
     */
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;

    private int getTimeDistanceInMinutes(long time) {
        long timeDistance = new Date().getTime() - time;
        int minutes = Math.round(Math.abs(timeDistance / 1000 / 60));
        return minutes;
    }


    public String setDateText(long timeStamp) {
        String setText = "";
        // Values below 10^12 are taken as seconds: 1,500,000,000 becomes 1,500,000,000,000 ms.
        if (timeStamp < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            timeStamp *= 1000;
        }
        timeStamp = timeZone().contains("+") ? timeStamp + getTimeZoneDuration('+') : timeStamp - getTimeZoneDuration('-');
        long now = new Date().getTime();
        // Formats as 24-hour hours:minutes in the device's default zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        String time = simpleDateFormat.format(timeStamp);
        return "" + time;
    }

    public String setDate(long timeStamp) {
        String setText = "";
        if (timeStamp < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            timeStamp *= 1000;
        }
        timeStamp = timeZone().contains("+") ? timeStamp + getTimeZoneDuration('+') : timeStamp - getTimeZoneDuration('-');
        long now = new Date().getTime();

        // Timestamps in the future, or at or below zero, skip the ranges and fall through to "just
        // now".
        if (timeStamp <= now && timeStamp > 0) {
            long diff = now - timeStamp;

            // Each branch uses integer division, so a 5 h 50 m difference shows as 5 hours; 30 h
            // gives "yesterday" and 72 h gives 3 with the day string.
            if (diff < MINUTE_MILLIS) {
                setText = getContext().getResources().getString(R.string.just_now);
            } else if (diff < 2 * MINUTE_MILLIS) {
                setText = " " + getContext().getResources().getString(R.string.a_minute_ago);
            } else if (diff < 60 * MINUTE_MILLIS) {
                setText = " " + diff / MINUTE_MILLIS + " " + getContext().getResources().getString(R.string.minutes);
            } else if (diff < 24 * HOUR_MILLIS) {
                setText = " " + diff / HOUR_MILLIS + " " + getContext().getResources().getString(R.string.hours);
            } else if (diff < 48 * HOUR_MILLIS) {
                setText = getContext().getResources().getString(R.string.yesterday);
            } else {
                setText = " " + diff / DAY_MILLIS + " " + getContext().getResources().getString(R.string.day);
            }

            return setText;

        } else {
            return getContext().getResources().getString(R.string.just_now);
        }
    }
}

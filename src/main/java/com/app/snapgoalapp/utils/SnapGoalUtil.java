/*
 * String helpers: short counts with a K, M or G suffix, and email checks against the platform's
 * address pattern. The class also exposes a public static userContext field.
 */
package com.app.snapgoalapp.utils;

import android.content.Context;
import android.util.Patterns;

import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public final class SnapGoalUtil {

    public static Context userContext;

    private static final NavigableMap<Long, String> SUFFIXES = new TreeMap<>();

    static {
        SUFFIXES.put(1_000L, "K");
        SUFFIXES.put(1_000_000L, "M");
        SUFFIXES.put(1_000_000_000L, "G");
    }

    private SnapGoalUtil() {
        // This utility class is not publicly instantiable
    }

    // 1234 -> "1.2K", as PagerAdapter.format
    public static String format(long value) {
        // Negating Long.MIN_VALUE overflows, so it is formatted as the next value up.
        if (value == Long.MIN_VALUE) return format(Long.MIN_VALUE + 1);
        if (value < 0) return "-" + format(-value);
        if (value < 1000) return Long.toString(value);
        Map.Entry<Long, String> e = SUFFIXES.floorEntry(value);
        // Keeps one digit past the suffix: 1234 with floor 1000 gives 1234 / 100 = 12, printed as
        // 1.2K; 15000 gives 150, which is not below 100, so it prints as 15K; 1000 gives 10 and
        // prints as 1K.
        long truncated = value / (e.getKey() / 10);
        boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
        return hasDecimal ? (truncated / 10d) + e.getValue() : (truncated / 10) + e.getValue();
    }

    public static boolean isEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}

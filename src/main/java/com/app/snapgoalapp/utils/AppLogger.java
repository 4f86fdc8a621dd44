/*
 * Static logging front end that hands every call to Timber with the same message, format arguments
 * and optional Throwable. The overloads only forward calls, so Timber decides where output goes
 * and how the message is formatted with args.
 */
package com.app.snapgoalapp.utils;

import timber.log.Timber;

public class AppLogger {

  /**
   * Has an empty body, so calling it changes nothing.
   */
  public static void init() {
  }

  public static void d(String message, Object... args) {
    Timber.d(message, args);
  }

  public static void d(Throwable t, String message, Object... args) {
    Timber.d(t, message, args);
  }

  public static void i(String message, Object... args) {
    Timber.i(message, args);
  }

  public static void i(Throwable t, String message, Object... args) {
    Timber.i(t, message, args);
  }

  public static void w(String message, Object... args) {
    Timber.w(message, args);
  }

  public static void w(Throwable t, String message, Object... args) {
    Timber.w(t, message, args);
  }

  public static void e(String message, Object... args) {
    Timber.e(message, args);
  }

  public static void e(Throwable t, String message, Object... args) {
    Timber.e(t, message, args);
  }
}

/*
 * Empty event class; its type alone is the message.
 */
package com.app.snapgoalapp.data.bus;

public class RestartMainEvent {
}

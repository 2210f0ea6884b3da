/*
 * Writes a daily repeating event with an alert into the Android calendar provider, and deletes
 * events by title. addCalendarEvent first finds a calendar: it takes the first one the provider
 * lists, or creates a local one for this app. It then inserts the event and finally its reminder
 * row, which needs the new event's id. Any step that yields no row or no id ends with false. A
 * SecurityException from missing permissions is caught in both public methods.
 */
package com.zenrovik.wudihealth.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Adds and removes a daily reminder event in the system calendar provider. Needs the calendar
 * permissions; without them, or without a calendar provider, nothing is written.
 */
public class CalendarReminderUtils {

    /**
     * Name, account name and display name of the local calendar created when the device has none.
     */
    private static final String CALENDARS_NAME = "wudihealth";
    /**
     * Used as ACCOUNT_NAME, as OWNER_ACCOUNT and in the sync-adapter URI. These must all match for
     * the provider to accept the insert.
     */
    private static final String CALENDARS_ACCOUNT_NAME = "wudihealth@local";
    private static final String CALENDARS_DISPLAY_NAME = "wudihealth";

    /**
     * Adds an event with title and description that repeats every day, starting at reminderTime
     * (milliseconds; 0 or less means now), with an alert previousDate days before each start.
     *
     * @return whether both the event and its alert were written
     */
    public static boolean addCalendarEvent(Context context, String title, String description, long reminderTime, int previousDate) {
        try {
            // Lookups in the helpers are not guarded themselves; a permission failure there lands
            // in the catch below.
            long calendarId = checkAndAddCalendarAccount(context);
            if (calendarId < 0) {
                return false;
            }
            // Any value of 0 or less starts the series now.
            long start = reminderTime > 0 ? reminderTime : System.currentTimeMillis();

            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.DTSTART, start);
            // A repeating event is given a DURATION instead of an end time; PT1H is one hour.
            event.put(CalendarContract.Events.DURATION, "PT1H");
            // The rule has no COUNT or UNTIL, so the event repeats daily without end.
            event.put(CalendarContract.Events.RRULE, "FREQ=DAILY");
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            // The provider requires EVENT_TIMEZONE on insert; the device's current zone is used.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            // A null URI means the provider wrote nothing, so no reminder can be attached.
            if (eventUri == null) {
                return false;
            }

            ContentValues reminder = new ContentValues();
            // parseId reads the numeric last path segment of the new event's URI.
            reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
            // Days become minutes: previousDate 1 gives 1440, so the alert fires a day before each
            // start. 0 fires at the start.
            reminder.put(CalendarContract.Reminders.MINUTES, previousDate * 24 * 60);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            // When this insert fails, the event inserted above stays in the calendar without its
            // alert.
            return context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null;
        } catch (SecurityException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Deletes every calendar event whose title equals title.
     */
    public static void deleteCalendarEvent(Context context, String title) {
        try {
            ContentResolver resolver = context.getContentResolver();
            // Title is bound through the ? placeholder. The match is exact and covers all
            // calendars, not only the one used by addCalendarEvent.
            Cursor cursor = resolver.query(CalendarContract.Events.CONTENT_URI,
                    new String[]{CalendarContract.Events._ID},
                    CalendarContract.Events.TITLE + " = ?", new String[]{title}, null);
            if (cursor == null) {
                return;
            }
            try {
                // Each matching row is deleted on its own by its id URI.
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    resolver.delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id), null, null);
                }
            } finally {
                // Runs even if a delete throws, so the cursor is always released.
                cursor.close();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * The first calendar's id, or the id of a local calendar added for this app; -1 when neither
     * can be had.
     */
    private static long checkAndAddCalendarAccount(Context context) {
        long id = checkCalendarAccount(context);
        // Any id of 0 or more is a real calendar; -1 means none was found.
        if (id >= 0) {
            return id;
        }
        return addCalendarAccount(context);
    }

    private static long checkCalendarAccount(Context context) {
        // No selection and no sort order, so the first row is whatever the provider returns first,
        // possibly a calendar of another account.
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null);
        if (cursor == null) {
            return -1;
        }
        try {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
            return -1;
        } finally {
            cursor.close();
        }
    }

    private static long addCalendarAccount(Context context) {
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        // SYNC_EVENTS 1 keeps the calendar's events stored and shown.
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME);

        // A local calendar can only be created as a sync adapter of its own account.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        // Returns -1 when the provider refuses the calendar; otherwise the id comes from the new
        // row's URI.
        Uri result = context.getContentResolver().insert(uri, value);
        return result == null ? -1 : ContentUris.parseId(result);
    }
}

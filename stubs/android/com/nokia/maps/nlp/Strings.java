package com.nokia.maps.nlp;

/**
 * Stand-in for the voice assistant's English texts (units, times, spoken errors). Texts with %s
 * take the arguments their callers format in.
 */
public final class Strings {
    private Strings() {
    }

    public static String s_am = "AM";
    public static String s_pm = "PM";
    public static String s_day = "day";
    public static String s_days = "days";
    public static String s_hour = "hour";
    public static String s_hours = "hours";
    public static String s_minute = "minute";
    public static String s_minutes = "minutes";
    public static String s_lessThanAMinute = "less than a minute";
    public static String s_tomorrow = " tomorrow";
    public static String s_dayAfterTomorrow = " the day after tomorrow";
    public static String s_daysLater = " days later";
    public static String s_km = "kilometer";
    public static String s_kms = "kilometers";
    public static String s_meter = "meter";
    public static String s_meters = "meters";
    public static String s_mile = "mile";
    public static String s_miles = "miles";
    public static String s_yard = "yard";
    public static String s_foot = "foot";
    public static String s_feet = "feet";
    public static String s_imperial = "imperial";
    public static String s_kmPerHour = "km/h";
    public static String s_milesPerHour = "mph";
    public static String s_metersPerSec = "m/s";
    public static String s_placeOnStreet = "%s on %s";
    public static String s_sorryCantUnderstand = "Sorry, I can't understand: %s";
    public static String s_sorryCouldYouRepeat = "Sorry, could you repeat that?";
    public static String s_couldNotFindPlaceWithName = "I could not find a place called %s";
    public static String s_cantUnderstandPlace = "I can't understand the place %s";
    public static String s_networkIssuesFindingPlace = "Network problems while looking for %s";
    public static String s_somethingWentWrong = "Something went wrong";
    public static String s_errorAccessDenied = "Access denied";
    public static String s_itSeemsThereIsNoDbInstalled = "It seems there is no language database installed";
    public static String s_initErrorDatabase = "The language database could not be opened";
    public static String s_initErrorFailed = "Initialization failed";
    public static String s_initErrorInvalidParameters = "Initialization failed: invalid parameters";
}

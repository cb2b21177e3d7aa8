/*
 * Static helpers for the NLP layer: they convert speed units and turn distances, durations and
 * arrival times into text, parse spoken clock times, match strings loosely, query a remote NLP
 * server, and launch Android intents and window flags. Most methods stand alone and read their
 * thresholds, words and paths from static Settings and Strings fields. A server query runs
 * queryNlpServer, then httpGet, then streamToString, and yields the response body or null. The two
 * window-flag methods post their work to the UI thread and act only when the context is an
 * Activity.
 */
package com.nokia.maps.nlp;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.Pair;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPosition;
import com.here.android.mpa.common.Image;
import com.here.android.mpa.nlp.Place;
import com.here.android.mpa.routing.RouteWaypoint;
import com.nokia.maps.MapSettings;
import com.nokia.maps.MapsEngine;
import com.nokia.maps.ResourceManager;
import com.nokia.maps.ThreadDispatcher;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NlpHelper {
    /**
     * Compares the unit name case-insensitively and scales a meters-per-second value; an unknown
     * unit returns the input unchanged, so 10 m/s in km/h gives 3600*10/1000 = 36.
     */
    public static double convertSpeed(double speedMS, String unit) {
        double speed = speedMS;
        if (unit.compareToIgnoreCase(Strings.s_milesPerHour) == 0) {
            // 1609.34 is meters per mile, so 10 m/s becomes 36000/1609.34 ≈ 22.37 mph.
            speed = (3600 * speed) / 1609.34;
        } else if (unit.compareToIgnoreCase(Strings.s_kmPerHour) == 0) {
            speed = (3600 * speed) / 1000.0;
        } else if (unit.compareToIgnoreCase(Strings.s_metersPerSec) == 0) {
            // Do nothing, speed is in meters per second.
        }

        return speed;
    }

    /**
     * Levenshtein distance between the lowercased strings, kept in a single row of the matrix
     * (O(m*n) time, O(m) memory); "kitten" against "sitting" gives 3.
     */
    static int editDistance(String s_, String t_) {
        String s = s_.toLowerCase(Locale.getDefault());
        String t = t_.toLowerCase(Locale.getDefault());
        int m = s.length();
        int n = t.length();
        byte sb[] = s.getBytes(Charset.defaultCharset());
        byte tb[] = t.getBytes(Charset.defaultCharset());

        // After processing column j, d[i] holds the distance between the first i characters of s
        // and the first j of t; d[0] starts at 0 from array initialization.
        int d[] = new int[m + 1]; // single row of the distance matrix
        int cNum;
        // initialization of the row
        for (int i = 1; i <= m; i++)
            d[i] = i;
        // iterate through
        for (int j = 1; j <= n; j++) {
            // last carries the diagonal cell (previous row, previous column) before d[0] and d[i]
            // are overwritten.
            int last = d[0];
            d[0] = j;
            for (int i = 1; i <= m; i++) {
                cNum = (sb[i - 1] == tb[j - 1]) ? 0 : 1;
                // minimum of cell to the left+1, to the top+1, diagonally left
                // and up +cost
                int m1 = d[i] + 1;
                m1 = Math.min(m1, d[i - 1] + 1);
                m1 = Math.min(m1, last + cNum);

                // The old d[i] must be saved before the overwrite because it becomes the diagonal
                // for i+1.
                last = d[i];
                d[i] = m1;
            }
        }

        // If t is empty the loop never runs and the result is m; if s is empty the result is n.
        return d[m];
    }

    /**
     * Imperial output is chosen when the unit string contains any mile, yard, feet, foot or
     * imperial word; otherwise output is metric. Up to s_tellInMetersLimitM the value is floored
     * exactly, below the kms limit it is rounded down to 10 m or 30 ft, and beyond that only whole
     * kilometres or miles are given. Zero yields "0" followed by the plural meters or feet word,
     * so the result is never empty.
     */
    public static String formatDistance(float distanceM, String lengthUnit) {
        // final values
        int km = 0;
        int meters = 0;
        int miles = 0;
        int feet = 0;
        StringBuilder sb = new StringBuilder();

        if (lengthUnit.contains(Strings.s_mile) || lengthUnit.contains(Strings.s_yard)
                || lengthUnit.contains(Strings.s_feet) ||
                lengthUnit.contains(Strings.s_foot) || lengthUnit.contains(Strings.s_imperial)) {
            miles = (int) (distanceM / 1609.34);
            // The remainder after whole miles is still in meters; dividing by 0.3048 meters per
            // foot converts it to feet.
            feet = (int) ((distanceM % 1609.34) / .3048);

            // Override traditional feet floor/round method to get the tenths.
            if (distanceM > Settings.s_tellInMetersLimitM) {
                // The metric kilometre limit divided by 1000 is reused as a count of miles for the
                // imperial threshold.
                if (distanceM < (Settings.s_tellInKmsLimitM / 1000) * 1609.34) {
                    // Rounds down to a multiple of 30 feet, e.g. 275 becomes 270.
                    feet = (feet / 30) * 30;
                } else {
                    // Rounds up past the limit, so 4.2 miles is spoken as 5.
                    miles = (int) Math.ceil(distanceM / 1609.34);
                    feet = 0;
                }
            }

            if (miles > 0) {
                sb.append(miles);
                sb.append(" ");
                sb.append((miles > 1) ? Strings.s_miles : Strings.s_mile);
                sb.append(" ");
            }

            // The feet part appears when non-zero, or when both parts are zero, so some amount is
            // always printed.
            if (feet > 0 || (feet == 0 && miles == 0)) {
                sb.append(feet);
                sb.append(" ");
                sb.append((feet <= 1 && feet != 0) ? Strings.s_foot : Strings.s_feet);
            }
        } else {
            km = (int) (distanceM / 1000.0f);
            meters = (int) (distanceM % 1000);

            // Override traditional meters floor/round method to get the tenths.
            if (distanceM > Settings.s_tellInMetersLimitM) {
                if (distanceM < Settings.s_tellInKmsLimitM) {
                    meters = (meters / 10) * 10;
                } else {
                    // Rounds to the nearest kilometre and drops meters, e.g. 12600 m becomes 13
                    // km.
                    km = Math.round(distanceM / 1000.0f);
                    meters = 0;
                }
            }

            if (km > 0) {
                sb.append(km);
                sb.append(" ");
                sb.append((km > 1) ? Strings.s_kms : Strings.s_km);
                sb.append(" ");
            }

            if (meters > 0 || (meters == 0 && km == 0)) {
                sb.append(meters);
                sb.append(" ");
                sb.append((meters <= 1 && meters != 0) ? Strings.s_meter : Strings.s_meters);
            }
        }

        return sb.toString();
    }

    /**
     * Adds the seconds to the current time and formats a 12-hour clock after a leading comma,
     * inserting a day word when the arrival date differs. For example, at 22:30 with 7200 s the
     * arrival is 00:30 the next day, giving ", " + tomorrow + " 0:30" + am, because Calendar.HOUR
     * reports midnight and noon as 0.
     */
    public static String formatArrivalTime(int arrivalSeconds) {
        Calendar arrivalTime = Calendar.getInstance();
        arrivalTime.add(Calendar.SECOND, arrivalSeconds);
        int arrivalHours = arrivalTime.get(Calendar.HOUR);
        int arrivalMin = arrivalTime.get(Calendar.MINUTE);
        String amOrPm = arrivalTime.get(Calendar.AM_PM) == Calendar.PM ? Strings.s_pm
                : Strings.s_am;
        // startOfDay zeroes the calendar it receives, so hour, minute and AM/PM must be read from
        // arrivalTime before this call.
        Date today = startOfDay(Calendar.getInstance()).getTime();
        Date dayOfArrival = startOfDay(arrivalTime).getTime();
        long diff = dayOfArrival.getTime() - today.getTime();
        // Both dates are at local midnight, so the difference counts calendar days.
        int daysLater = (int) TimeUnit.MILLISECONDS.toDays(diff);
        StringBuilder hoursString = new StringBuilder();
        hoursString.append(",");
        if (daysLater > 0) {
            // Mention the day when the arrival is on a later day.
            if (daysLater == 1) {
                hoursString.append(Strings.s_tomorrow);
            } else if (daysLater == 2) {
                hoursString.append(Strings.s_dayAfterTomorrow);
            } else {
                hoursString.append(daysLater);
                hoursString.append(Strings.s_daysLater);
            }
        }

        hoursString.append(" ");
        hoursString.append(arrivalHours);
        hoursString.append(":");
        // Pads single-digit minutes, so 5 minutes prints as "05".
        if (arrivalMin < 10) {
            hoursString.append("0");
        }

        hoursString.append(arrivalMin);
        hoursString.append(amOrPm);

        return hoursString.toString();
    }

    /**
     * Picks a base directory from Settings.s_dbLocationType, then appends the NLP and database
     * folders; the returned path always ends with a separator.
     */
    static String getNlpDbPath(Context context) {
        StringBuilder sb = new StringBuilder();
        // Define location for NLP database.
        if (Settings.s_dbLocationType == Settings.StorageType.ExtStorage) {
            sb.append(Environment.getExternalStorageDirectory()
                    .getAbsolutePath()
                    + File.separator + Settings.s_sdkFolder);
        } else if (Settings.s_dbLocationType == Settings.StorageType.SdCard) {
            sb.append(Settings.s_sdcardLocation + File.separator + Settings.s_sdkFolder);
        } else if (Settings.s_dbLocationType == Settings.StorageType.IntStorage) {
            sb.append(context.getFilesDir() + File.separator + Settings.s_sdkFolder);
        } else {
            // Any other storage type falls back to the map disk cache path, which gets no
            // s_sdkFolder segment.
            sb.append(MapSettings.getDiskCachePath());
        }

        sb.append(File.separator);
        sb.append(Settings.s_nlpFolder);
        sb.append(File.separator);
        sb.append(Settings.s_dbFolder);
        sb.append(File.separator);
        return sb.toString();
    }

    /**
     * Reads the stream line by line and appends "\n" after each line, including the last. A read
     * or close failure returns an empty string instead of a partial text. The stream is closed in
     * every case.
     */
    private static String streamToString(InputStream stream) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(
                stream, Charset.defaultCharset()));
        String line = null;
        StringBuilder sb = new StringBuilder();
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
        } catch (IOException e) {
            // Discard any partial result.
            sb.setLength(0);
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
                // Discard any partial result.
                sb.setLength(0);
            }
        }

        return sb.toString();
    }

    /**
     * Works on a snapshot of the replacement list and applies each pair in list order, so later
     * patterns see the output of earlier ones. Each key is wrapped in the configured prefix and
     * suffix to form a regex, and the value is a replaceAll replacement, so "$" and "\" in it are
     * special.
     */
    public static String applyTtsReplacements(String phrase) {
        ArrayList<Pair<String, String>> replacements = new ArrayList<Pair<String, String>>(
                Settings.s_ttsWordsReplacements);
        String output = phrase;
        for (Pair<String, String> replacement : replacements) {
            String fixedRegEx = Settings.s_ttsWordsReplacementsPrefix + replacement.first
                    + Settings.s_ttsWordsReplacementsSuffix;
            String val = output.replaceAll(fixedRegEx, replacement.second);
            if (output.compareTo(val) != 0) {
                output = val;
            }
        }

        return output;
    }

    /**
     * Only spaces become "+"; no other characters are URL-encoded. The result is the body from
     * httpGet, or null on an I/O failure.
     */
    public static String queryNlpServer(String serverUrl, String appIdStr, String appCode, String request) {
        // Change the white space to +
        String requestFixed = request.replace(" ", "+");

        // Send out the HTTP request.
        return httpGet(serverUrl + "/" + Settings.s_nlpServerVersion + "/?app_id="
                + appIdStr + "&app_code=" + appCode + "&text="
                + requestFixed);
    }

    /**
     * Mutates and returns the same Calendar instance rather than a copy.
     */
    private static Calendar startOfDay(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        return cal;
    }

    /**
     * Keeps candidate order; a null list throws when iterated.
     */
    public static List<Place> toPlaces(List<PlaceCandidate> candidates) {
        ArrayList<Place> places = new ArrayList<Place>();

        for (final PlaceCandidate candidate : candidates) {
            places.add(candidate.toPlace());
        }

        return places;
    }

    /**
     * keepScreenOnFlag also contains the wake flags, so disabling it clears those too; any other
     * context type is ignored.
     */
    public static void setKeepScreenOn(final Context context, final boolean enabled) {
        if (context instanceof Activity) {
            ThreadDispatcher.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    if (enabled) {
                        ((Activity) context).getWindow().addFlags(
                                keepScreenOnFlag);
                    } else {
                        ((Activity) context).getWindow().clearFlags(
                                keepScreenOnFlag);
                    }
                }
            });
        }
    }

    public static boolean isEngineReady() {
        return MapsEngine.isReady();
    }

    /**
     * Returns true when a dial intent starts, and also when a permission request is merely shown,
     * so true does not mean a call was placed. On API 23+ without the permission, the context is
     * cast to Activity for the request.
     */
    public static boolean callNumber(Context context, String phoneNumber) {
        boolean result = false;
        if (NlpHelper.isNonEmpty(phoneNumber)) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The Context object should be an activity in order
                // to support authorization of calling the permission check in M.
                int perm = ActivityCompat.checkSelfPermission(context,
                                       Manifest.permission.CALL_PHONE);
                // PERMISSION_GRANTED is 0, so any other value means the permission is missing; the
                // request uses code 0.
                if (perm != 0) {
                    ActivityCompat.requestPermissions((Activity) context,
                                                      new String[]
                            { Manifest.permission.CALL_PHONE },
                            0);
                    result = true;
                } else {
                    // Ask the dialer to make the call for us.
                    result = dialNumber(context, phoneNumber);
                }
            } else {
                // Ask the dialer to make the call for us.
                result = dialNumber(context, phoneNumber);
            }
        }

        return result;
    }

    public static boolean isNonEmpty(String text) {
        return (text != null && !text.isEmpty());
    }

    public static boolean isNonEmptyList(List<?> list) {
        return (list != null && !list.isEmpty());
    }

    /**
     * The whole string must match, e.g. "7", "7:30 pm" or "19:05". The regex is case-sensitive, so
     * "PM" gives null. Returns the next moment in the future at that clock time.
     */
    public static Date parseTime(String timeStr) {
        Pattern pattern = Pattern.compile(
                "\\s*(\\d+)\\s*(?::\\s*(\\d+))?\\s*(am|pm)?",
                Pattern.DOTALL);
        Matcher matcher = pattern.matcher(timeStr);
        if (matcher.matches()) {
            // Get the hours and minutes from user
            String hoursStr = matcher.group(1);
            String minsStr = matcher.group(2);
            String amOrPm = matcher.group(3);
            int hours = 0;
            int minutes = 0;
            if (isNonEmpty(hoursStr)) {
                hours = Integer.parseInt(hoursStr);
            }

            if (isNonEmpty(minsStr)) {
                minutes = Integer.parseInt(minsStr);
            }

            Calendar nowCal = Calendar.getInstance(Locale.getDefault());
            Calendar futureTime = Calendar.getInstance(Locale.getDefault());
            // Seconds are zeroed but milliseconds keep their current value.
            futureTime.set(Calendar.MINUTE, minutes);
            futureTime.set(Calendar.SECOND, 0);

            // Hours above 12 are read as 24-hour time, so "19:05" sets 19:05 directly.
            if (hours > 12) {
                // More than 12 hours - military notation.
                futureTime.set(Calendar.HOUR_OF_DAY, hours);
            } else if (NlpHelper.isNonEmpty(amOrPm)) {
                // User specified AM/PM.
                futureTime.set(Calendar.HOUR, hours % 12);
                if (amOrPm.compareToIgnoreCase("pm") == 0) {
                    futureTime.set(Calendar.AM_PM, Calendar.PM);
                } else if (amOrPm.compareToIgnoreCase("am") == 0) {
                    futureTime.set(Calendar.AM_PM, Calendar.AM);
                }
            } else {
                // Without am/pm the hour is set in the current AM/PM half; at 14:00, "7" gives
                // 19:00.
                futureTime.set(Calendar.HOUR, hours);
            }

            Date time = futureTime.getTime();

            // Move forward until the time is in the future.
            while (!futureTime.after(nowCal)) {
                // Without am/pm, stepping 12 hours reaches the next matching clock time. With
                // am/pm or 24-hour input only a full day fits, e.g. "9am" at 10:00 becomes
                // tomorrow 9:00.
                if (!NlpHelper.isNonEmpty(amOrPm) && hours <= 12) {
                    // Try to move forward 12 hours to the next time.
                    futureTime.add(Calendar.HOUR, 12);
                } else {
                    // Move forward by a full day.
                    futureTime.add(Calendar.HOUR, 24);
                }
            }

            time = futureTime.getTime();
            return time;
        }

        return null;
    }

    /**
     * Starts a fresh launcher-style intent for the same Activity class with NEW_TASK and
     * RESET_TASK_IF_NEEDED; the current activity is not finished here.
     */
    public static void restartActivity(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            Intent intent = new Intent(context, activity.getClass());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            context.startActivity(intent);
        }
    }

    /**
     * Sends ACTION_CALL to a fixed system package: the phone app up to API 20, and the telecom
     * server package above that. Any exception, such as no matching activity or a denied
     * permission, returns false.
     */
    private static boolean dialNumber(Context context, String phoneNumber) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        String packageName = "com.android.phone";
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            packageName = "com.android.server.telecom";
        }

        callIntent.setPackage(packageName);

        callIntent.setData(Uri.parse("tel:" + phoneNumber));
        try {
            // Ask the dialer to make the call for us.
            context.startActivity(callIntent);
            return true;
        } catch (Exception ex) {
            // Dialer call failed.
            return false;
        }
    }

    /**
     * Returns null when the resource is missing or empty, when the bitmap cannot be decoded, or
     * when setBitmap fails.
     */
    static Image loadIconImage(Context context) {
        Image image = null;
        byte[] imageData = ResourceManager.loadResource(context, Settings.s_defaultResourcePath
                + Settings.s_defaultIcon);
        if (imageData != null && imageData.length > 0) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0,
                    imageData.length);

            if (bitmap != null) {
                image = new Image();
                if (!image.setBitmap(bitmap)) {
                    image = null;
                }
            }
        }

        return image;
    }

    /**
     * Splits seconds into days, hours and minutes and drops the leftover seconds; 90061 s gives "1
     * day 1 hour 1 minute", and anything under 60 s gives s_lessThanAMinute.
     */
    public static String formatDuration(int durationSeconds) {
        int minute = (durationSeconds / 60) % 60;
        int hour = (durationSeconds / (60 * 60)) % 24;
        // The modulo is by 86400, so in practice the day count is uncapped.
        int day = (durationSeconds / (60 * 60 * 24)) % (60 * 60 * 24);

        String result = "";
        if (day > 0) {
            result += day + " " + (day == 1 ? Strings.s_day : Strings.s_days);
            result += " ";
        }

        if (hour > 0) {
            result += hour + " " + (hour == 1 ? Strings.s_hour : Strings.s_hours);
            result += " ";
        }

        if (minute > 0) {
            result += minute + " " + (minute == 1 ? Strings.s_minute : Strings.s_minutes);
        }

        // Trim removes the trailing space left when the minutes part is absent.
        result = result.trim();
        if (result.isEmpty()) {
            result = Strings.s_lessThanAMinute;
        }

        return result;
    }

    /**
     * Returns the longer string when the shorter one, at least 5 characters long, is found at the
     * end of it; otherwise returns null. "Street" against "Main Street" returns "Main Street", and
     * equal strings return the second argument.
     */
    public static String matchSuffix(String s1, String s2) {
        // Swap so any scenario resolves to using smaller string to test with
        // larger one.
        if (s1.length() > s2.length()) {
            String tmp = s1;
            s1 = s2;
            s2 = tmp;
        }

        // Assume s1 is smaller in length.
        int len1 = s1.length();
        int len2 = s2.length();

        if (len1 >= 5) {
            int i = s2.indexOf(s1, 0);
            // indexOf gives the first occurrence, so a match counts only when that occurrence ends
            // exactly at len2.
            if (i >= 0 && i + len1 == len2) {
                // Suffix match.
                return s2;
            }
        }

        return null;
    }

    /**
     * NEW_TASK lets a non-Activity context start the search, and any launch failure is swallowed.
     */
    public static void webSearch(Context context, String query) {
        if (!NlpHelper.isNonEmpty(query)) {
            // Catch the case where query is empty.
            return;
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_WEB_SEARCH);
        intent.putExtra("query", query);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // Web query failed...
        }
    }

    /**
     * Same UI-thread pattern as setKeepScreenOn, but it adds or clears only the wake flags and
     * leaves keep-screen-on alone.
     */
    public static void setWakeFlags(final Context context, final boolean enabled) {
        if (context instanceof Activity) {
            ThreadDispatcher.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    if (enabled) {
                        ((Activity) context).getWindow()
                                .addFlags(wakeFlags);
                    } else {
                        ((Activity) context).getWindow()
                                .clearFlags(wakeFlags);
                    }
                }
            });
        }
    }

    /**
     * This and the following validity checks are null-safe and delegate to the object's own check;
     * isValidBox tests only for null.
     */
    public static boolean isValidCoordinate(GeoCoordinate coord) {
        return (coord != null && coord.isValid());
    }

    public static boolean isValidBox(GeoBoundingBox box) {
        return (box != null);
    }

    public static boolean isValidPosition(GeoPosition pos) {
        return (pos != null && pos.isValid());
    }

    public static boolean isValidWaypoint(RouteWaypoint waypoint) {
        return (waypoint != null && isValidCoordinate(waypoint.getOriginalPosition()));
    }

    public static boolean isValidEntry(PlaceFinder entry) {
        return (entry != null && entry.hasPlaces());
    }

    public static boolean isValidItem(RouteCalculation item) {
        return (item != null && item.hasValidRoute());
    }

    public static boolean isValidResult(PlaceCandidate result) {
        return (result != null && result.isValid());
    }

    public static boolean isValidDetail(RouteManager detail) {
        return (detail != null && detail.hasRoute());
    }

    /**
     * True only when a telephony service exists and the SIM reports SIM_STATE_READY.
     */
    public static boolean isSimReady(Context context) {
        TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        return (
                telephonyManager != null && (
                        telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY
                )
        );
    }

    /**
     * Removes every match of the s_phoneCleanUp regex; a null number throws.
     */
    public static String cleanPhoneNumber(String dialedPhone) {
        return dialedPhone.replaceAll(Settings.s_phoneCleanUp, "");
    }

    /**
     * Uses s_httpIntentWaitingTimeMs + 50 ms for both the connect and read timeouts. Any
     * IOException yields null, and the connection is disconnected in all cases.
     */
    private static String httpGet(String urlStr) {
        String response = null;
        int timeoutMs = (int) Settings.s_httpIntentWaitingTimeMs + 50;

        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(urlStr);
            urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            urlConnection.setConnectTimeout(timeoutMs);
            urlConnection.setReadTimeout(timeoutMs);

            int status = urlConnection.getResponseCode();

            BufferedInputStream bis = null;
            // Status codes outside 200-399 are read from the error stream, so the caller still
            // receives the server's error body.
            if (status < HttpURLConnection.HTTP_OK
                    || status >= HttpURLConnection.HTTP_BAD_REQUEST) {
                bis = new BufferedInputStream(urlConnection.getErrorStream());
            } else {
                bis = new BufferedInputStream(urlConnection.getInputStream());
            }

            response = streamToString(bis);
        } catch (IOException ex) {
            response = null;
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        return response;
    }

    /**
     * Lets the window appear over the lock screen, dismiss the keyguard and turn the screen on.
     */
    static int wakeFlags = (WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
            | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    /**
     * Adds keep-screen-on to wakeFlags; clearing this set also clears every wake flag.
     */
    static int keepScreenOnFlag = (wakeFlags | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
}

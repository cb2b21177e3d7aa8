/*
 * Builds a plain-text diagnostic report of user, device and app state and writes it to a file in
 * the app's external cache directory. collectToFile calls collect, which runs one helper per
 * group. Each helper returns an insertion-ordered map from label to value, and append files that
 * map under the group's display name only when it is non-empty. prettyPrint then renders the
 * groups and their entries in the order they were added. The helpers read system services, locale
 * and clock afresh on every call, so the only state kept between reports is the four constructor
 * dependencies.
 */
package com.here.mobility.catbus.utils

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.telephony.TelephonyManager

import androidx.core.content.PermissionChecker

import com.here.mobility.catbus.core.model.users.AuthRepository
import com.here.mobility.catbus.core.model.users.ProfileInteractor
import com.here.mobility.catbus.core.model.users.userId
import com.here.mobility.catbus.notifications.PushTokenProvider

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlin.math.ln
import kotlin.math.pow

class AppInfoCollector(
        private val context: Context,
        private val profileInteractor: ProfileInteractor,
        private val authRepository: AuthRepository,
        private val tokenProvider: PushTokenProvider
) {
    /**
     * Display names used as group headings in the report; a constant appears in the output only if
     * collect passes its groupName to append.
     */
    private enum class GROUPS(val groupName: String) {
        USER("User"),
        METRO("Metro"),
        LOCALE("Locale"),
        SYSTEM("System"),
        TIME_ZONE("Time zone"),
        LOCATION_SERVICES("Location services"),
        PUSH_NOTIFICATIONS("Push Notifications"),
        TELEPHONY("Telephony"),
        CONNECTIVITY("Connectivity"),
        SCREEN("Screen"),
        MEMORY("Memory"),
        RUNTIME("Runtime (process)"),
        IFS("Internal file system"),
        EFS("External file system"),
        BATTERY("Battery")
    }

    /**
     * Groups appear in the output in the order of these append calls, because the outer map is a
     * LinkedHashMap; append returns the same map, so the reassignments keep one instance
     * throughout.
     */
    private fun collect(): String {
        var all = linkedMapOf<String, LinkedHashMap<String, String>>()
        all = append(all, GROUPS.USER.groupName, userInfo(profileInteractor, authRepository))
        all = append(all, GROUPS.LOCALE.groupName, localeInfo())
        all = append(all, GROUPS.SYSTEM.groupName, systemInfo())
        all = append(all, GROUPS.TIME_ZONE.groupName, timeZoneInfo())
        all = append(all, GROUPS.LOCATION_SERVICES.groupName, locationServicesInfo(context))
        all = append(all, GROUPS.PUSH_NOTIFICATIONS.groupName, pushNotificationInfo())
        all = append(all, GROUPS.TELEPHONY.groupName, telephonyInfo(context))
        all = append(all, GROUPS.CONNECTIVITY.groupName, connectivityInfo(context))
        all = append(all, GROUPS.SCREEN.groupName, screenInfo(context))
        all = append(all, GROUPS.MEMORY.groupName, memoryInfo(context))
        all = append(all, GROUPS.IFS.groupName, ifsInfo())
        all = append(all, GROUPS.BATTERY.groupName, batteryInfo(context))

        return all.prettyPrint()
    }

    private fun connectivityInfo(context: Context): LinkedHashMap<String, String> {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // activeNetworkInfo is null when no network is active, and every flag then reads "false".
        // The active network has a single type, so at most one of the two connected flags can be
        // "true".
        val activeNetwork = cm.activeNetworkInfo
        val info = LinkedHashMap<String, String>()

        info["WiFi connected"] =
                ((activeNetwork != null && activeNetwork.isConnected && activeNetwork.type == ConnectivityManager.TYPE_WIFI)).toString()
        info["Mobile data connected"] =
                ((activeNetwork != null && activeNetwork.isConnected && activeNetwork.type == ConnectivityManager.TYPE_MOBILE)).toString()


        info["Mobile roaming"] = (activeNetwork != null && activeNetwork.isRoaming).toString()

        return info
    }

    private fun getDensityName(context: Context): String {
        val density = context.resources.displayMetrics.density
        // The ranges share endpoints and when takes the first match, so a boundary density falls
        // into the higher bucket: 3.0 gives "xxhdpi", 2.0 gives "xhdpi", and anything below 1.0
        // gives "ldpi".
        return when (density.toDouble()) {
            in 4.0..Double.POSITIVE_INFINITY -> "xxxhdpi"
            in 3.0..4.0 -> "xxhdpi"
            in 2.0..3.0 -> "xhdpi"
            in 1.5..2.0 -> "hdpi"
            in 1.0..1.5 -> "mdpi"
            else -> "ldpi"
        }
    }

    /**
     * si chooses powers of 1000 with labels like "kB"; otherwise it uses powers of 1024 with
     * "KiB"-style labels. Values below one unit print as plain bytes, such as "999 B".
     */
    private fun humanReadableBytesCount(bytes: Long, si: Boolean = true): String {
        val unit = if (si) 1000 else 1024
        if (bytes < unit) return "$bytes B"
        // exp is the largest power of unit not above bytes. For example, 1,500,000 with unit 1000
        // gives a log ratio of about 2.06, so exp is 2, the prefix is "M" and the result is "1.5
        // MB"; 2048 with unit 1024 gives exp 1 and "2.0 KiB".
        val exp = (ln(bytes.toDouble()) / ln(unit.toDouble())).toInt()
        val pre = (if (si) "kMGTPE" else "KMGTPE")[exp - 1] + if (si) "" else "i"
        // String.format uses the default locale, so the decimal separator can be a comma, as in
        // "1,5 MB".
        return String.format("%.1f %sB", bytes / unit.toDouble().pow(exp.toDouble()), pre)
    }

    private fun ifsInfo(): LinkedHashMap<String, String> {
        val info = LinkedHashMap<String, String>()

        // The sizes describe the file system that holds the data directory, read through StatFs at
        // call time.
        val path = Environment.getDataDirectory()
        val stat = StatFs(path.path)

        info["Total"] = humanReadableBytesCount(stat.totalBytes)
        info["Available"] = humanReadableBytesCount(stat.availableBytes)

        return info
    }

    private fun localeInfo(): LinkedHashMap<String, String> {
        val localeInfo = LinkedHashMap<String, String>()

        localeInfo["Country name"] = Locale.getDefault().displayCountry
        localeInfo["Language name"] = Locale.getDefault().displayLanguage

        return localeInfo
    }

    private fun locationServicesInfo(context: Context): LinkedHashMap<String, String> {
        val lsInfo = LinkedHashMap<String, String>()

        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Without fine-location permission, or with no cached GPS fix, the map stays empty and
        // append drops the whole group; getLastKnownLocation only reads the last fix and does not
        // start location updates.
        if (PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            val loc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            if (loc != null) {
                lsInfo["Last known location"] = loc.latitude.toString() + "/" + loc.longitude.toString()
                lsInfo["Location accuracy"] = loc.accuracy.toString()
            }
        }

        return lsInfo
    }

    private fun memoryInfo(context: Context): LinkedHashMap<String, String> {
        val mi = LinkedHashMap<String, String>()
        val memoryInfo = ActivityManager.MemoryInfo()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // getMemoryInfo fills the passed object in place, so it must run before any of its fields
        // are read.
        activityManager.getMemoryInfo(memoryInfo)

        mi["Available"] = humanReadableBytesCount(memoryInfo.availMem)
        mi["Total"] = humanReadableBytesCount(memoryInfo.totalMem)
        mi["Is low"] = memoryInfo.lowMemory.toString()

        return mi
    }

    private fun pushNotificationInfo(): LinkedHashMap<String, String> {
        val info = LinkedHashMap<String, String>()

        // The report records only whether the token is non-empty, never the token itself.
        info["Push token exists"] = tokenProvider.getToken().isNotEmpty().toString()

        return info
    }

    private fun screenInfo(context: Context): LinkedHashMap<String, String> {
        val screenInfo = LinkedHashMap<String, String>()

        screenInfo["Resolution"] = context.resources.displayMetrics.widthPixels.toString() + "/" + context.resources.displayMetrics.heightPixels
        screenInfo["Density dpi"] = context.resources.displayMetrics.densityDpi.toString() + "(" + getDensityName(context) + ")"
        screenInfo["Density float"] = context.resources.displayMetrics.density.toString()
        screenInfo["xdpi"] = context.resources.displayMetrics.xdpi.toString()
        screenInfo["ydpi"] = context.resources.displayMetrics.ydpi.toString()

        return screenInfo
    }

    private fun systemInfo(): LinkedHashMap<String, String> {
        val systemInfo = LinkedHashMap<String, String>()

        systemInfo["Model"] = Build.MODEL
        systemInfo["Manufacturer"] = Build.MANUFACTURER
        systemInfo["OS type"] = "Android"
        systemInfo["OS version"] = Build.VERSION.RELEASE

        return systemInfo
    }

    private fun telephonyInfo(context: Context): LinkedHashMap<String, String> {
        val telInfo = LinkedHashMap<String, String>()

        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        telInfo["Carrier"] = manager.networkOperatorName

        return telInfo
    }

    private fun timeZoneInfo(): LinkedHashMap<String, String> {
        val tzInfo = LinkedHashMap<String, String>()

        val tz = TimeZone.getDefault()
        tzInfo["Time zone id"] = tz.id
        tzInfo["Time zone name"] = tz.displayName
        // rawOffset leaves out daylight saving and toHours truncates, so a +5:30 zone reads "5".
        tzInfo["Time zone offset"] = TimeUnit.MILLISECONDS.toHours(tz.rawOffset.toLong()).toString()

        // The local time is formatted in the default time zone and locale, with no year or
        // seconds.
        val dateFormat = SimpleDateFormat("EEE, MMM dd, HH:mm", Locale.getDefault())
        val cal = Calendar.getInstance()
        tzInfo["Local time"] = dateFormat.format(cal.time)

        return tzInfo
    }

    private fun userInfo(profileInteractor: ProfileInteractor, authManager: AuthRepository): LinkedHashMap<String, String> {
        val userInfo = LinkedHashMap<String, String>()

        userInfo["User id"] = profileInteractor.userId
        userInfo["App version"] = "1.4.14-1601 "
        userInfo["Is logged in"] = authManager.isLogged().toString()

        return userInfo
    }

    private fun batteryInfo(context: Context): LinkedHashMap<String, String> {
        val map = LinkedHashMap<String, String>()
        // The battery percentage is read only on Lollipop or later; on older versions the map
        // stays empty and append leaves the group out.
        val ifIceCreamSandwich: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

        if (ifIceCreamSandwich) {
            val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager

            val percentage = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            // The value is printed as a fraction of 100, such as "87/100".
            map["Percentage"] = "$percentage/100"
        }

        return map
    }

    /**
     * Renders a dashed header line, then for each group its name, a "=====" underline, indented
     * "key: value" lines and a blank line, all in map order.
     */
    private fun <K, V, G, P : Map<K, V>> LinkedHashMap<G, P>.prettyPrint(): String {
        val logBuilder = StringBuilder("---------------\n")
        forEach { (k, v) ->
            logBuilder.append("$k:\n")
            logBuilder.append("=====\n")
            v.forEach { (k, v) ->
                logBuilder.append("  $k: $v\n")
            }
            logBuilder.append("\n")
        }

        return logBuilder.toString()
    }

    // Groups without any properties are left out of the report
    private fun <K, V, G, P : Map<K, V>> append(target: LinkedHashMap<G, P>, groupId: G, props: P): LinkedHashMap<G, P> {
        // Assigning an existing groupId replaces its properties but keeps its original position,
        // since a LinkedHashMap keeps insertion order on reinsertion.
        if (props.isNotEmpty()) {
            target[groupId] = props
        }
        return target
    }

    fun collectToFile(): File {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'", Locale.getDefault())
        val cal = Calendar.getInstance()
        val formattedDate = dateFormat.format(cal.time)
        // The name carries the local time to the minute, so two reports made in the same minute
        // use the same file and the later one overwrites it.
        val logFile = File(context.externalCacheDir, "Personal-Log-$formattedDate")
        // The stream is opened before the try, so a failure to create the file throws out of this
        // method.
        val fileOutputStream = FileOutputStream(logFile)

        try {
            fileOutputStream.write(collect().toByteArray(Charset.defaultCharset()))
        } catch (e: IOException) {

        } finally {
            // Closing in finally releases the file handle whether or not the write succeeded.
            fileOutputStream.close()
        }

        return logFile
    }
}

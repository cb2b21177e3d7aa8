/*
 * Reads device state: battery charge and charging state from the sticky battery broadcast, the
 * part before @ in the first account of a given type, and the clock time as text. Both battery
 * methods re-read the broadcast on every call and store it in batteryIntent, so each result
 * reflects the current state.
 */
package com.nokia.maps.nlp;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class DeviceStatus2
{
    // Data
    private final Context context;
    /**
     * Last sticky battery intent, overwritten by each getBatteryLevel or isCharging call.
     */
    private Intent batteryIntent = null;

    // Thread safe counter
    @SuppressWarnings("unused")
    public volatile static AtomicInteger counter = new AtomicInteger(0);


    @SuppressLint("SimpleDateFormat")
    static String getCurrentTime()
    {
        // Twelve-hour clock with an AM/PM marker in the default locale, e.g. 14:05 formats as
        // 02:05 PM.
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa");
        return sdf.format(Calendar.getInstance().getTime());
    }


    DeviceStatus2(Context _context)
    {
        context = _context;
    }


    final int getBatteryLevel()
    {
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Passing a null receiver registers nothing and just returns the last sticky
        // ACTION_BATTERY_CHANGED intent.
        batteryIntent = context.registerReceiver(null, intentFilter);

        int status = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);

        // Is the status missing or unknown?
        if (status == -1 ||
                status == BatteryManager.BATTERY_STATUS_UNKNOWN)
        {
            return -1;
        }

        // A full battery reports 100 without consulting level and scale.
        if (status == BatteryManager.BATTERY_STATUS_FULL)
        {
            return 100;
        }

        int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        if (level == -1 || scale == -1)
        {
            return -1;
        }
        // Float math keeps the fraction until the final cast: level 1 and scale 3 give 33.33,
        // returned as 33.
        return (int) (level * 100.0f / scale);
    }


    final String getAccountName(String type)
    {
        Account[] accounts = AccountManager.get(context).getAccountsByType(type);
        List<String> possibleEmails = new LinkedList<String>();

        for (Account account : accounts)
        {
            possibleEmails.add(account.name);
        }

        // Only the first account is used; e.g. a name user@host yields user, and a name without @
        // is returned whole.
        if (!possibleEmails.isEmpty() && possibleEmails.get(0) != null)
        {
            String email = possibleEmails.get(0);
            String[] parts = email.split("@");

            if (parts.length > 0 && parts[0] != null)
                return parts[0];
        }

        return null;
    }


    final boolean isCharging()
    {
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        batteryIntent = context.registerReceiver(null, ifilter);

        int status = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // Only BATTERY_STATUS_CHARGING counts, so a full battery still on the charger reports
        // false.
        boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING;
        return  isCharging;
    }
}

/*
 * Stand-in for Braze's logger switch (see com.appboy.Appboy).
 */
package com.appboy.support;

public class AppboyLogger {
    private static int logLevel;

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static int getLogLevel() {
        return logLevel;
    }
}

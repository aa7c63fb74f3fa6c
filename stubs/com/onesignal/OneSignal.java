/*
 * Stand-in for OneSignal's SDK: push delivery needs Firebase and OneSignal's server,
 * which are not here. It keeps the user's tags in memory.
 */
package com.onesignal;

import java.util.HashMap;
import java.util.Map;

public class OneSignal {

    private static final Map<String, String> tags = new HashMap<>();

    public static void sendTag(String key, String value) {
        tags.put(key, value);
    }

    public static void deleteTag(String key) {
        tags.remove(key);
    }

    /** The tags sent so far. */
    public static Map<String, String> getTags() {
        return tags;
    }
}

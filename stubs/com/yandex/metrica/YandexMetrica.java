package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the AppMetrica analytics SDK, which is not served: activation and each reported
 * event or error are written to the Android log under the tag "YandexMetrica" instead of being
 * sent to the analytics service.
 */
public final class YandexMetrica {

    public static final String TAG = "YandexMetrica";

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        Log.i(TAG, "activate " + config.apiKey);
    }

    /**
     * Registers no lifecycle callbacks, unlike the real SDK, which tracks activity sessions; this
     * only logs.
     */
    public static void enableActivityAutoTracking(Application application) {
        Log.i(TAG, "auto tracking " + application.getPackageName());
    }

    public static void reportEvent(String eventName) {
        Log.i(TAG, "event " + eventName);
    }

    public static void reportError(String message, Throwable error) {
        Log.e(TAG, "error " + message, error);
    }
}

// Stand-in for Yandex Metrica (com.yandex.android:mobmetricalib), an analytics service: the served
// package activates network services at start, which can't run here. A plain stand-in that lets the
// code run: activation and events are accepted and go nowhere.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

import java.util.Map;

public final class YandexMetrica {
    private YandexMetrica() {
    }

    /**
     * Does nothing: nothing is activated or reported, unlike the real library.
     */
    public static void activate(Context context, YandexMetricaConfig config) {
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    public static void reportEvent(String eventName) {
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
    }
}

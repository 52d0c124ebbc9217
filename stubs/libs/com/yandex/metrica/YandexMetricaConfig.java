// Stand-in for Yandex Metrica (com.yandex.android:mobmetricalib), an analytics service: the served
// package activates network services at start, which can't run here. The activation settings: the
// app's API key, taken as it is.
package com.yandex.metrica;

public final class YandexMetricaConfig {
    public final String apiKey;

    private YandexMetricaConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final String apiKey;

        private Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        /**
         * Only the key is kept; this builder lacks the real one's setting methods.
         */
        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(apiKey);
        }
    }
}

package com.yandex.metrica;

/**
 * Stand-in for the AppMetrica analytics SDK's configuration, which is not served: it holds the
 * API key that YandexMetrica.activate receives.
 */
public final class YandexMetricaConfig {

    public final String apiKey;

    private YandexMetricaConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    /**
     * Offers only build, while the real builder also has setters such as withLogs.
     */
    public static final class Builder {

        private final String apiKey;

        private Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(apiKey);
        }
    }
}

/*
 * Starts analytics with a key read from string resources and reports named events. Both steps are
 * skipped when the key is null or empty.
 */
package castle.homemine.maps.activity;

import androidx.appcompat.app.AppCompatActivity;

import castle.homemine.maps.R;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

public class BaseAppmetricaActivity extends AppCompatActivity {

    /**
     * The flag is static, so activation happens once per process no matter how many activities
     * call initMetrica.
     */
    public static boolean metricaStarted;

    public final String getMetricaKey() {
        return getString(R.string.cf);
    }

    public void initMetrica() {
        if (metricaStarted) {
            return;
        }

        String key = getMetricaKey();
        if (!isValidKey(key)) {
            return;
        }

        try {
            final YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(key).build();
            YandexMetrica.activate(getApplicationContext(), config);
            YandexMetrica.enableActivityAutoTracking(getApplication());
        } catch (Exception ignored) {
        }

        // The flag is set even when activation threw, so activation is attempted at most once on
        // later screens.
        metricaStarted = true;
    }

    public final boolean isValidKey(String key) {
        return key != null && !key.equals("");
    }

    public void trackEvent(String event) {
        // Events are dropped whenever the key is empty, the same condition that stops initMetrica
        // from activating.
        String key = getMetricaKey();
        if (!isValidKey(key)) {
            return;
        }

        try {
            YandexMetrica.reportEvent(event);
        } catch (Exception ignored) {
        }
    }
}

package mobile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the remote-config library, which no registry here serves. setConfigURL fetches the
 * TOML file at the URL and keeps its top-level key = "value" pairs; the key getters read them and
 * give "" until a config with that key has been loaded.
 */
public final class Mobile {
    private static final Map<String, String> config = new ConcurrentHashMap<>();

    private Mobile() {
    }

    /**
     * Returns "ok" with the number of keys read, or the error when the config cannot be fetched.
     */
    public static String setConfigURL(String url) {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8))) {
            int count = 0;
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                int eq = line.indexOf('=');
                if (line.startsWith("#") || line.startsWith("[") || eq < 1) continue;
                String value = line.substring(eq + 1).trim();
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                config.put(line.substring(0, eq).trim(), value);
                count++;
            }
            return "ok " + count;
        } catch (IOException | RuntimeException e) {
            return "error " + e;
        }
    }

    public static String flurryAPIKey() {
        return config.getOrDefault("flurryAPIKey", "");
    }

    public static String appMetricaKey() {
        return config.getOrDefault("appMetricaKey", "");
    }
}

package ads.promo.config;

import android.content.Context;

import com.elrozo.deloris.base.model.BaseAdResponse;
import com.google.gson.Gson;
import com.toolmine.lucky.block.box.modmcpe.R;

import io.reactivex.Observable;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Loads one app id's ad config over HTTP from the URL in R.string.config_url. An unknown app id
 * (any answer but 200) or an unreachable server is an error on the stream.
 */
public class ConfigLoader {
    private final String url;

    private ConfigLoader(String url) {
        this.url = url;
    }

    public static ConfigLoader create(Context context, String appId) {
        return new ConfigLoader(context.getString(R.string.config_url, appId));
    }

    public Observable<BaseAdResponse> load() {
        return Observable.fromCallable(() -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
                }
                try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    return new Gson().fromJson(reader, BaseAdResponse.class);
                }
            } finally {
                connection.disconnect();
            }
        });
    }
}

/*
 * Application class that prepares the process before any activity starts. attachBaseContext
 * installs MultiDex right after the base context is attached, so classes from secondary dex files
 * can load. onCreate then activates Yandex Metrica with the key from the api_key string resource.
 * Auto-tracking of activities is enabled only after that activation.
 */
package com.obvevel.bloc.mcpe.obvevel_bloc_mcpe;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.toolmine.lucky.block.box.modmcpe.R;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import io.flutter.app.FlutterApplication;

public class App extends FlutterApplication {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(getResources().getString(R.string.api_key)).build();
        YandexMetrica.activate(getApplicationContext(), config);
        YandexMetrica.enableActivityAutoTracking(this);
    }
}

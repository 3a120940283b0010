/*
 * Exposes the ad manager to Flutter over a method channel. INIT_METHOD creates a new
 * InterstitialManager and fetches the remote ad config for the given app id through ConfigLoader
 * on an IO thread. It answers the Dart side with a success or fail string, then turns the response
 * into an AdsAppModel that initialises the manager. The other methods delegate to that manager, so
 * they depend on INIT_METHOD having run and on its fetch having succeeded. Before that, the
 * manager is null or has no config. Load and show calls always answer success(null), whether or
 * not an ad appeared.
 */
package app.bridge;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.annotation.NonNull;

import com.elrozo.deloris.base.model.AppAdConfig;
import com.elrozo.deloris.base.model.AppCrossConfig;
import com.elrozo.deloris.base.model.BaseAdResponse;
import com.elrozo.deloris.model.AdmobAdsModel;
import com.elrozo.deloris.model.AdsAppModel;
import com.elrozo.deloris.model.ApplovinAdsModel;
import com.elrozo.deloris.model.BaseCrossAdImage;
import com.elrozo.deloris.model.BaseCrossAdNetwork;
import com.elrozo.deloris.model.BaseCrossAdVideo;
import com.elrozo.deloris.model.FanAdsModel;
import com.elrozo.deloris.model.IronSourceAdsModel;
import com.elrozo.deloris.model.UnityAdsModel;
import com.toolmine.lucky.block.box.modmcpe.R;

import ads.promo.InterstitialManager;
import ads.promo.config.ConfigLoader;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class AdsPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    public MethodChannel channel;
    public Activity activity;
    public ConfigLoader configLoader;
    public InterstitialManager interstitialManager;

    /**
     * The activity supplies resource strings and is passed to the manager and the config loader.
     */
    public AdsPlugin(Activity activity) {
        this.activity = activity;
    }


    /**
     * Callbacks for one config fetch: onStart on subscribe, then onSuccess or onEmpty for a result
     * or onError for a failure, and onFinally last.
     */
    public interface ConfigCallback {
        void onStart();

        void onSuccess(BaseAdResponse response);

        void onEmpty();

        void onError(Throwable t);

        void onFinally();
    }

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
        // The Dart side must use this exact channel name for its calls to reach onMethodCall.
        channel = new MethodChannel(binding.getBinaryMessenger(), "com.elrozo.deloris.arazia.ads");
        channel.setMethodCallHandler(this);
    }

    /**
     * Builds a fresh AdsAppModel. Each ad config entry is matched by an exact, case-sensitive type
     * string, and entries with any other type are skipped. If a type appears twice, the later
     * entry overwrites the earlier one. Every matched type copies the same five ids and flags,
     * plus its interval and percentage.
     */
    public final void applyConfig(BaseAdResponse response) {
        AdsAppModel adsAppModel = new AdsAppModel();
        for (int i = 0; i < response.getAppAdConfig().size(); i++) {
            AppAdConfig appAdConfig = response.getAppAdConfig().get(i);

            if (appAdConfig.getType().equals("ADMOB")) {
                adsAppModel.admobAds = new AdmobAdsModel(
                        appAdConfig.getInterId(),
                        appAdConfig.getBannerId(),
                        appAdConfig.getNativeId(),
                        appAdConfig.getRewardId(),
                        appAdConfig.getInitAdsEnable()
                );
                adsAppModel.admobAds.setTimeToShowInter(appAdConfig.getTimeShowInter());
                adsAppModel.admobAds.setPercentShowInter(appAdConfig.getPercentInter());
            } else if (appAdConfig.getType().equals("FACEBOOK")) {
                // fanAds is filled here but InterstitialManager never reads it.
                adsAppModel.fanAds = new FanAdsModel(
                        appAdConfig.getInterId(),
                        appAdConfig.getBannerId(),
                        appAdConfig.getNativeId(),
                        appAdConfig.getRewardId(),
                        appAdConfig.getInitAdsEnable()
                );
                adsAppModel.fanAds.setTimeToShowInter(appAdConfig.getTimeShowInter());
                adsAppModel.fanAds.setPercentShowInter(appAdConfig.getPercentInter());
            } else if (appAdConfig.getType().equals("APPLOVIN")) {
                adsAppModel.applovinAds = new ApplovinAdsModel(
                        appAdConfig.getInterId(),
                        appAdConfig.getBannerId(),
                        appAdConfig.getNativeId(),
                        appAdConfig.getRewardId(),
                        appAdConfig.getInitAdsEnable()
                );
                adsAppModel.applovinAds.setTimeToShowInter(appAdConfig.getTimeShowInter());
                adsAppModel.applovinAds.setPercentShowInter(appAdConfig.getPercentInter());
            } else if (appAdConfig.getType().equals("IRONSOURCE")) {
                // IronSource and Unity take their app keys from string resources rather than from
                // the response. The IronSource key is passed to the constructor and then set again
                // below.
                adsAppModel.ironSourceAds = new IronSourceAdsModel(
                        appAdConfig.getInterId(),
                        appAdConfig.getBannerId(),
                        appAdConfig.getNativeId(),
                        appAdConfig.getRewardId(),
                        appAdConfig.getInitAdsEnable(),
                        activity.getString(R.string.ironsource_app_key),
                        true
                );
                adsAppModel.ironSourceAds.setTimeToShowInter(appAdConfig.getTimeShowInter());
                adsAppModel.ironSourceAds.setPercentShowInter(appAdConfig.getPercentInter());
                adsAppModel.ironSourceAds.setIronAppKey(activity.getString(R.string.ironsource_app_key));
            } else if (appAdConfig.getType().equals("UNITY")) {
                adsAppModel.unityAds = new UnityAdsModel(
                        appAdConfig.getInterId(),
                        appAdConfig.getBannerId(),
                        appAdConfig.getNativeId(),
                        appAdConfig.getRewardId(),
                        appAdConfig.getInitAdsEnable(),
                        activity.getString(R.string.unity_game_id)
                );
                adsAppModel.unityAds.setTimeToShowInter(appAdConfig.getTimeShowInter());
                adsAppModel.unityAds.setPercentShowInter(appAdConfig.getPercentInter());
            }
        }

        ArrayList<BaseCrossAdNetwork> crossAdNetworkList = new ArrayList<>();
        // Each cross entry is copied field by field into model types, and the list keeps the
        // response order. showCrossPromo picks from this list by index, and GET_CROSS_NETWORK
        // serialises it.
        for (int i = 0; i < response.getAppCrossConfig().size(); i++) {
            AppCrossConfig appCross = response.getAppCrossConfig().get(i);

            crossAdNetworkList.add(new BaseCrossAdNetwork(
                    appCross.getAppName(),
                    appCross.getAppDescription(),
                    appCross.getAppPackage(),
                    new BaseCrossAdImage(
                            appCross.getAppImages().getImageLogoUrl(),
                            appCross.getAppImages().getImageInterUrl(),
                            appCross.getAppImages().getImageBannerUrl(),
                            appCross.getAppImages().getImageNativeUrl()
                    ),
                    new BaseCrossAdVideo(
                            appCross.getAppVideos().getVideoHorizontalUrl(),
                            appCross.getAppVideos().getVideoVerticalUrl(),
                            appCross.getAppVideos().getVideoNetworkUrl()
                    ),
                    appCross.getDownloadedCount(),
                    appCross.getPriorityLevel(),
                    appCross.getPercentPriorityLevel()
            ));
        }

        adsAppModel.baseCrossAdNetworkList = crossAdNetworkList;

        // Runs only after the whole model is built, because initAdNetworks reads every network
        // section at once.
        interstitialManager.init(activity, adsAppModel);
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        // Only the handler is detached; the manager and the SDK state it started are left as they
        // are.
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        // config is read for every call but used only by INIT_METHOD, as the app id. A non-String
        // argument throws ClassCastException.
        final String method = call.method;
        final String config = call.argument("config");

        if (method.equals("INIT_METHOD")) {
            initAds(config, result);
        } else if (method.equals("LOAD_INTER_AD_METHOD")) {
            interstitialManager.loadInterAd();
            result.success(null);
        } else if (method.equals("LOAD_REWARD_AD_METHOD")) {
            interstitialManager.loadRewardAd();
            result.success(null);
        } else if (method.equals("SHOW_INTER_METHOD")) {
            interstitialManager.showInterstitial();
            result.success(null);
        } else if (method.equals("SHOW_REWARD_METHOD")) {
            interstitialManager.showRewardAd();
            result.success(null);
        } else if (method.equals("GET_CROSS_NETWORK")) {
            // Returns the cross-promotion list as a JSON string for the Dart side to decode.
            result.success(interstitialManager.getCrossNetworkJson());
        } else {
            result.notImplemented();
        }
    }

    public final void initAds(String appId, MethodChannel.Result result) {
        // A new manager replaces any previous one before the fetch starts. Until applyConfig runs,
        // it has no activity or config.
        interstitialManager = new InterstitialManager();
        loadConfig(appId, new ConfigCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(BaseAdResponse response) {
                // Success is reported before applyConfig runs, so an exception inside applyConfig
                // cannot change the string already sent.
                result.success("RESULT_CONFIG_SUCCESS");
                applyConfig(response);
            }

            @Override
            public void onEmpty() {
                // Empty and failed fetches report the same string and leave the new manager
                // without config.
                result.success("RESULT_CONFIG_FAIL");
            }

            @Override
            public void onError(Throwable t) {
                result.success("RESULT_CONFIG_FAIL");
            }

            @Override
            public void onFinally() {
            }
        });
    }


    @SuppressLint("CheckResult")
    public final void loadConfig(String appId, ConfigCallback callback) {
        // Each call replaces the stored loader with one built for this app id.
        configLoader = ConfigLoader.create(activity, appId);

        // The fetch runs on the IO scheduler, and every callback is delivered on the main thread,
        // where applyConfig and the SDK setup it triggers also run. The returned Disposable is not
        // kept, so the fetch cannot be cancelled from here.
        configLoader.load()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> callback.onStart())
                .doFinally(() -> callback.onFinally())
                .subscribe(response -> {
                    // A null response is routed to onEmpty rather than onSuccess.
                    if (response == null) {
                        callback.onEmpty();
                    } else {
                        callback.onSuccess(response);
                    }
                }, throwable -> {
                    callback.onError(throwable);
                });
    }
}

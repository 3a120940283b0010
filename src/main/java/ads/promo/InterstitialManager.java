/*
 * Drives interstitial and rewarded ads across AdMob, IronSource, AppLovin MAX and Unity Ads, and
 * falls back to a cross-promotion dialog. init stores the activity and config, then initAdNetworks
 * creates the dialog and starts each enabled SDK, and each of these starts an interstitial load.
 * showInterstitial tries the networks in a fixed order. Each show method shows an ad only when one
 * is loaded and the network's configured interval has passed since its last recorded close. When
 * nothing is loaded, it asks AdGate before reloading. Close callbacks reload and write the close
 * time into the shared config, which the interval checks read.
 */
package ads.promo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.gson.GsonBuilder;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.safedk.android.internal.special.SpecialsBridge;
import com.safedk.android.utils.Logger;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.elrozo.deloris.model.AdsAppModel;

import ads.promo.util.AdGate;

import java.util.Random;

public class InterstitialManager {

    public MaxInterstitialAd applovinInterstitial;
    public InterstitialAd admobInterstitial;
    public RewardedAd admobRewarded;
    public IUnityAdsListener unityListener;
    public CrossPromoDialog crossPromoDialog;
    public Activity activity;
    public AdsAppModel config;

    public InterstitialManager() {
    }

    /**
     * Converts elapsed-realtime milliseconds to seconds and compares the result with interval.
     * Example: lastTime 10000 and now 40000 give 30.0 seconds, so an interval of 30 passes and 31
     * does not. If lastTime is 0, the elapsed time counts from device boot.
     */
    public final boolean hasIntervalElapsed(long lastTime, int interval) {
        long currentTime = SystemClock.elapsedRealtime();
        double elapsedSeconds = (currentTime - lastTime) / 1000.0;
        return elapsedSeconds >= interval;
    }

    /**
     * Must run before any load or show method, because they all read activity and config without
     * null checks.
     */
    public void init(Activity activity, AdsAppModel config) {
        this.activity = activity;
        this.config = config;

        initAdNetworks();
    }

    /**
     * The single-argument constructor needs Lollipop, so older devices get an explicit theme.
     */
    public final void createDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            crossPromoDialog = new CrossPromoDialog(activity);
        } else {
            crossPromoDialog = new CrossPromoDialog(activity, R.style.CrossPromoDialogTheme);
        }
    }

    /**
     * Each call creates a new MaxInterstitialAd and listener once the SDK reports ready.
     * showApplovinInterstitial calls this again only while there is no MaxInterstitialAd yet.
     */
    public final void initApplovin() {
        AppLovinSdk.getInstance(activity).setMediationProvider("max");
        AppLovinSdk.initializeSdk(activity, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                // The consent state is read but not acted on.
                if (configuration.getConsentDialogState() == AppLovinSdkConfiguration.ConsentDialogState.APPLIES) {
                } else if (configuration.getConsentDialogState() == AppLovinSdkConfiguration.ConsentDialogState.DOES_NOT_APPLY) {
                } else {
                }

                // The field stays null until the first initialisation callback arrives.
                // showApplovinInterstitial uses that null to decide whether to re-run
                // initialisation.
                applovinInterstitial = new MaxInterstitialAd(config.applovinAds.getInterId(), activity);

                applovinInterstitial.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {

                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {

                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {
                        // Reloading on close keeps an ad ready for the next show. The recorded
                        // time starts the interval that showApplovinInterstitial checks.
                        applovinInterstitial.loadAd();
                        config.applovinAds.setTimeShowInterAd(SystemClock.elapsedRealtime());
                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {

                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        // Load and display failures both request a new load at once, so the ad
                        // object stays in a loading cycle without help from the show path.
                        applovinInterstitial.loadAd();
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                        applovinInterstitial.loadAd();
                    }
                });

                applovinInterstitial.loadAd();
            }
        });
    }

    /**
     * Runs for every enabled network on each call, including each LOAD_INTER_AD_METHOD, so SDK
     * setup repeats. A new dialog also replaces the old one each time.
     */
    public final void initAdNetworks() {
        createDialog();

        if (config.admobAds.isInitAdsEnable()) {
            // The first AdMob interstitial load waits until initialisation completes.
            MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                    loadAdmobAd();
                }
            });
        }
        if (config.ironSourceAds.isInitAdsEnable()) {
            initIronSource();
        }
        if (config.unityAds.isInitAdsEnable()) {
            initUnity();
        }
        if (config.applovinAds.isInitAdsEnable()) {
            initApplovin();
        }
    }

    public void loadInterAd() {
        initAdNetworks();
    }

    public final void loadAdmobAd() {
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, config.admobAds.getInterId(), interstitialRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failed load leaves the field null, so a later showAdmobInterstitial call takes
                // the AdGate-guarded reload path.
                admobInterstitial = null;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                admobInterstitial = interstitialAd;
                admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Dismissal starts the next load and records the close time for the
                        // interval check.
                        loadAdmobAd();
                        config.admobAds.setTimeShowInterAd(SystemClock.elapsedRealtime());
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Cleared as soon as the ad shows. A show attempt before the reload
                        // finishes then sees null and takes the reload path instead of reusing the
                        // consumed ad.
                        admobInterstitial = null;
                    }
                });
            }
        });
    }

    public final void initIronSource() {
        IntegrationHelper.validateIntegration(activity);

        // The child-directed and age-related flags are set to false and the cache flag to ALL, all
        // before init runs.
        IronSource.setMetaData("is_child_directed", "false");
        IronSource.setMetaData("AdMob_TFCD", "false");
        IronSource.setMetaData("AdMob_TFUA", "false");
        IronSource.setMetaData("Facebook_IS_CacheFlag", "ALL");
        IronSource.setMetaData("UnityAds_COPPA", "false");

        IronSource.init(activity, config.ironSourceAds.getIronAppKey());

        IronSource.setInterstitialListener(new InterstitialListener() {
            /**
             * Invoked when Interstitial Ad is ready to be shown after load function was called.
             */
            @Override
            public void onInterstitialAdReady() {

            }

            /**
             * invoked when there is no Interstitial Ad available after calling load function.
             *
             * @param error - A IronSourceError Object Which represents the reason of load failure.
             */
            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {

            }

            /**
             * Invoked when the Interstitial Ad Unit is opened. This is the impression indication
             */
            @Override
            public void onInterstitialAdOpened() {

            }

            /*
             * Invoked when the interstitial ad closed and the user goes back to the application screen.
             */
            @Override
            public void onInterstitialAdClosed() {
                // The next interstitial loads on close, and the close time feeds the interval
                // check in showIronSourceInterstitial.
                IronSource.loadInterstitial();
                config.ironSourceAds.setTimeShowInterAd(SystemClock.elapsedRealtime());
            }

            /**
             * Invoked before the interstitial ad was clicked.
             */
            @Override
            public void onInterstitialAdClicked() {

            }

            /**
             * Invoked when the ad fails to show.
             * @param error - A IronSourceError Object Which represents the reason of showFailed.
             */
            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {

            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }
        });

        // Starts the first load. Readiness is later polled through isInterstitialReady instead of
        // being tracked from onInterstitialAdReady.
        IronSource.loadInterstitial();
    }

    /**
     * Replaces this manager's listener on every call, then initialises and loads the interstitial
     * placement.
     */
    public final void initUnity() {
        // Removing the previous listener first keeps repeated calls from stacking listeners in the
        // process-wide UnityAds registry.
        UnityAds.removeListener(unityListener);
        unityListener = new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {

            }

            @Override
            public void onUnityAdsStart(String placementId) {

            }

            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
                // Any placement finishing reloads the interstitial placement, whichever placement
                // finished and whatever its finish state.
                UnityAds.load(config.unityAds.getInterId(), new IUnityAdsLoadListener() {
                    @Override
                    public void onUnityAdsAdLoaded(String placementId) {

                    }

                    @Override
                    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

                    }
                });
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

            }
        };
        UnityAds.addListener(unityListener);

        // The load below is requested right after initialize, without waiting for an
        // initialisation callback.
        UnityAds.initialize(activity, config.unityAds.getUnityAppId());

        UnityAds.load(config.unityAds.getInterId(), new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {

            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

            }
        });
    }

    /**
     * Serialises the config's cross-promotion list with HTML escaping turned off, so characters
     * such as <, >, & and = stay literal in names and URLs.
     */
    public String getCrossNetworkJson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.disableHtmlEscaping();
        return gsonBuilder.create().toJson(config.baseCrossAdNetworkList);
    }

    /**
     * Builds a VIEW intent for the store details page of appPackageId. setFlags then replaces the
     * flags added just before it, so the intent carries only FLAG_ACTIVITY_NEW_TASK.
     */
    public void openStoreListing(String appPackageId) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageId));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        safedkStartActivity(activity, intent);
    }

    /**
     * Returns true only when a loaded ad is shown. A loaded ad still inside its interval returns
     * false and is kept. With no ad, a reload starts only if AdGate allows it.
     */
    public final boolean showAdmobInterstitial() {
        if (!config.admobAds.isInitAdsEnable()) return false;
        if (admobInterstitial != null) {
            if (hasIntervalElapsed(config.admobAds.getTimeShowInterAd(), config.admobAds.getTimeToShowInter())) {
                SpecialsBridge.interstitialAdShow(admobInterstitial, activity);
                return true;
            }
        } else {
            if (AdGate.canShow()) {
                loadAdmobAd();
            }
        }
        return false;
    }

    /**
     * Needs both an ad object and isReady. An object that is not ready is left to its own retry
     * listener. Only a null object, meaning the SDK callback has not run yet, triggers
     * initApplovin again behind AdGate.
     */
    public final boolean showApplovinInterstitial() {
        if (!config.applovinAds.isInitAdsEnable()) return false;
        if (applovinInterstitial != null && applovinInterstitial.isReady()) {
            if (hasIntervalElapsed(config.applovinAds.getTimeShowInterAd(), config.applovinAds.getTimeToShowInter())) {
                applovinInterstitial.showAd();
                return true;
            }
        } else {
            if (applovinInterstitial == null && AdGate.canShow()) {
                initApplovin();
            }
        }
        return false;
    }

    /**
     * Needs the dialog from createDialog and a non-empty list. A dialog that is already showing is
     * dismissed so it can be rebound. The entry is picked uniformly at random: with 3 entries,
     * nextInt(3) yields 0, 1 or 2.
     */
    public final boolean showCrossPromo() {
        if (crossPromoDialog != null && !config.baseCrossAdNetworkList.isEmpty()) {
            if (crossPromoDialog.isShowing()) {
                crossPromoDialog.dismiss();
            }
            final int index = new Random().nextInt(config.baseCrossAdNetworkList.size());
            crossPromoDialog.bindNetwork(config.baseCrossAdNetworkList.get(index));
            // The listener captures index, so a click opens the store page of the same entry that
            // was bound. The dialog dismisses itself after calling onAdClick.
            crossPromoDialog.setListener(new CrossPromoListener() {
                @Override
                public void onClose() {

                }

                @Override
                public void onAdClick() {
                    openStoreListing(config.baseCrossAdNetworkList.get(index).getAppPackageId());
                }
            });
            crossPromoDialog.show();
            return true;
        }
        return false;
    }

    /**
     * Fixed priority: AdMob, IronSource, AppLovin, Unity, then cross-promotion. The first show
     * method that returns true wins, and only its counter increments. Methods tried before the
     * winner may still have started reloads through AdGate. The dialog appears only when all four
     * return false, which includes loaded ads whose interval has not yet passed.
     */
    public void showInterstitial() {
        if (showAdmobInterstitial()) {
            config.totalInterAdmob++;
        } else if (showIronSourceInterstitial()) {
            config.totalInterIron++;
        } else if (showApplovinInterstitial()) {
            config.totalInterApplovin++;
        } else if (showUnityInterstitial()) {
            config.totalInterUnity++;
        } else {
            showCrossPromo();
        }
    }

    /**
     * Readiness comes from the SDK rather than from a field held here. A ready ad inside its
     * interval returns false and no load starts.
     */
    public final boolean showIronSourceInterstitial() {
        if (!config.ironSourceAds.isInitAdsEnable()) return false;
        if (IronSource.isInterstitialReady()) {
            if (hasIntervalElapsed(config.ironSourceAds.getTimeShowInterAd(), config.ironSourceAds.getTimeToShowInter())) {
                IronSource.showInterstitial();
                return true;
            }
        } else {
            if (AdGate.canShow()) {
                IronSource.loadInterstitial();
            }
        }
        return false;
    }

    public final boolean showUnityInterstitial() {
        if (!config.unityAds.isInitAdsEnable()) return false;
        // Returns true once show is requested for a loaded placement, even if the show later fails.
        if (UnityAds.isReady(config.unityAds.getInterId()) && hasIntervalElapsed(config.unityAds.getTimeShowInterAd(), config.unityAds.getTimeToShowInter())) {
            UnityAds.show(activity, config.unityAds.getInterId(), new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

                }

                @Override
                public void onUnityAdsShowStart(String placementId) {

                }

                @Override
                public void onUnityAdsShowClick(String placementId) {

                }

                @Override
                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                    // Only completion reloads the placement and records the close time for the
                    // interval check.
                    UnityAds.load(config.unityAds.getInterId());
                    config.unityAds.setTimeShowInterAd(SystemClock.elapsedRealtime());
                }
            });
            return true;
        }
        return false;
    }

    // Logs the call through SafeDK before starting the activity.
    public static void safedkStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // A null intent is logged above and then dropped without starting anything.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Loads a rewarded ad with each enabled network's reward id. AdMob's stays in admobRewarded
     * until it is shown, and dismissal loads the next one, as loadAdmobAd does for interstitials.
     */
    public void loadRewardAd() {
        if (config.admobAds.isInitAdsEnable()) {
            loadAdmobRewardAd();
        }
        if (config.unityAds.isInitAdsEnable()) {
            UnityAds.load(config.unityAds.getRewardId(), new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {

                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

                }
            });
        }
    }

    /**
     * The field is null after a failed load and again as soon as the ad shows, so showRewardAd
     * falls through to Unity or to a gated reload. No show time is recorded because rewarded ads
     * have no interval check.
     */
    public final void loadAdmobRewardAd() {
        RewardedAd.load(activity, config.admobAds.getRewardId(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                admobRewarded = null;
            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                admobRewarded = rewardedAd;
                admobRewarded.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        loadAdmobRewardAd();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        admobRewarded = null;
                    }
                });
            }
        });
    }

    /**
     * Shows AdMob's rewarded ad when one is loaded, else Unity's reward placement when Unity is
     * enabled and it is loaded, else starts a load behind AdGate.
     */
    public void showRewardAd() {
        // AdMob is checked first without its enabled flag. The field is only filled by
        // loadAdmobRewardAd, which loadRewardAd calls only when AdMob is enabled.
        if (admobRewarded != null) {
            admobRewarded.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

                }
            });
        } else if (config.unityAds.isInitAdsEnable() && UnityAds.isReady(config.unityAds.getRewardId())) {
            UnityAds.show(activity, config.unityAds.getRewardId(), new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

                }

                @Override
                public void onUnityAdsShowStart(String placementId) {

                }

                @Override
                public void onUnityAdsShowClick(String placementId) {

                }

                @Override
                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {

                }
            });
        } else if (AdGate.canShow()) {
            // Reached only when neither network has a rewarded ad ready; AdGate decides whether to
            // start new loads.
            loadRewardAd();
        }
    }
}

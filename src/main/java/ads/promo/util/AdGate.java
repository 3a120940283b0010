package ads.promo.util;

import android.os.SystemClock;

/**
 * Gates the reload that each show*Interstitial starts when its network has no ad ready, so that a
 * burst of show calls starts one reload, not one per call. The first call is let through, then
 * one per RELOAD_INTERVAL_MS on the elapsedRealtime clock.
 */
public final class AdGate {
    public static final long RELOAD_INTERVAL_MS = 10_000;

    private static long lastAllowed = -1;

    private AdGate() {
    }

    public static synchronized boolean canShow() {
        long now = SystemClock.elapsedRealtime();
        if (lastAllowed >= 0 && now - lastAllowed < RELOAD_INTERVAL_MS) {
            return false;
        }
        lastAllowed = now;
        return true;
    }
}

// Stand-in for the ad SDK's splash (not rebuilt): prepares at once, shows no ad and finishes.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class SplashManager {
    private static final SplashManager INSTANCE = new SplashManager();

    public interface PrepareCallback {
        void onPrepared();
    }

    public interface SplashCallback {
        void onFinish();
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    public void prepare(Activity activity, String channel, PrepareCallback callback) {
        callback.onPrepared();
    }

    public void showSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        callback.onFinish();
    }

    public boolean shouldInterceptTouch() {
        return false;
    }
}

/*
 * Launcher presenter whose checkLaunch tests nothing and calls the view's toMain straight away,
 * every time.
 */
package com.seldelix.new_wallpaper_11.ui.mime.launcher;

import com.viterbi.common.base.BaseCommonPresenter;

public class LauncherPresenterImpl extends BaseCommonPresenter<LauncherView> implements LauncherPresenter {
    public LauncherPresenterImpl(LauncherView view) {
        super(view);
    }

    @Override
    public void checkLaunch() {
        view.toMain();
    }
}

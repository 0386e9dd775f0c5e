package com.seldelix.new_wallpaper_11.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

/**
 * Presenter contract through which the launch screen starts its launch check.
 */
public interface LauncherPresenter extends BasePresenter {
    void checkLaunch();
}

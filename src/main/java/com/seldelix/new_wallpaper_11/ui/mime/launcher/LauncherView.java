package com.seldelix.new_wallpaper_11.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

/**
 * View callbacks for the launch screen, implemented by LauncherActivity.
 */
public interface LauncherView extends BaseView {

    /**
     * 进入首页
     */
    void toMain();
}

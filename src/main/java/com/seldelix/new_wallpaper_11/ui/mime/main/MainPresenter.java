package com.seldelix.new_wallpaper_11.ui.mime.main;

import com.viterbi.common.base.BasePresenter;

/**
 * Presenter contract for the main screen, implemented by MainPresenterImpl.
 */
public interface MainPresenter extends BasePresenter {
    /**
     * 加载所有数据
     */
    void loadAllData();
}

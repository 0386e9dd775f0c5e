package com.seldelix.new_wallpaper_11.ui.mime.main;

import com.viterbi.common.base.BaseView;

/**
 * Empty view contract for the main screen that adds nothing to BaseView. MainPresenterImpl is
 * typed against it.
 */
public interface MainView extends BaseView {
}

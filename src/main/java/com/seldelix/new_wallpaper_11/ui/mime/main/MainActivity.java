/*
 * Main screen that fills five lists: four from the Room tables and one from three fixed drawables.
 * onCreate builds the layout and binding, attaches the presenter and starts loading. Each onResume
 * reads every table on the UI thread into new adapters, which keep that snapshot, so rows stored
 * later show only after the next resume.
 */
package com.seldelix.new_wallpaper_11.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import com.seldelix.new_wallpaper_11.dao.DatabaseManager;
import com.seldelix.new_wallpaper_11.databinding.ActivityMainBinding;
import com.seldelix.new_wallpaper_11.ui.mime.adapter.BackGroundAdapter;
import com.seldelix.new_wallpaper_11.ui.mime.adapter.EmojiAdapter;
import com.seldelix.new_wallpaper_11.ui.mime.adapter.HeaderAdapter;
import com.seldelix.new_wallpaper_11.ui.mime.adapter.MakeAdapter;
import com.seldelix.new_wallpaper_11.ui.mime.adapter.WallPaperAdapter;
import com.viterbi.common.base.BaseActivity;
import com.wall.paperlgjgy.R;

import java.util.Arrays;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenter> implements MainView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
        // The presenter must be set here before loadAllData is called on the next line, because
        // presenter stays null until createPresenter assigns it.
        createPresenter(new MainPresenterImpl(this, this));
        presenter.loadAllData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        DatabaseManager db = DatabaseManager.getInstance(getApplicationContext());
        binding.wallpaperList.setAdapter(new WallPaperAdapter(this, db.getWallpaperDao().getAll(), R.layout.item_wall));
        binding.backgroundList.setAdapter(new BackGroundAdapter(this, db.getBackgroundDao().getAll(), R.layout.item_wall));
        binding.headerList.setAdapter(new HeaderAdapter(this, db.getHeaderDao().getAll(), R.layout.item_wall));
        binding.emojiList.setAdapter(new EmojiAdapter(this, db.getEmojiDao().getAll(), R.layout.item_wall));
        // The make list comes from no table: it holds three fixed drawables in order, shown with
        // their own item layout.
        binding.makeList.setAdapter(new MakeAdapter(this, Arrays.asList(R.drawable.make_template_1, R.drawable.make_template_2, R.drawable.make_template_3), R.layout.item_make));
    }

    /**
     * Required by BaseActivity; this screen has no extra view setup, events or click handling.
     */
    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}

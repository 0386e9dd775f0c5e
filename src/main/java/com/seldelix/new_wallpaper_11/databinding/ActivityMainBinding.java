/*
 * Hand-written binding for the main layout's five lists: four fed from the database and one of
 * templates. findViewById gives null for an id the layout lacks, so the layout must contain all
 * five.
 */
package com.seldelix.new_wallpaper_11.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wall.paperlgjgy.R;

public class ActivityMainBinding {
    public final RecyclerView wallpaperList;
    public final RecyclerView backgroundList;
    public final RecyclerView headerList;
    public final RecyclerView emojiList;
    public final RecyclerView makeList;

    public ActivityMainBinding(View root) {
        wallpaperList = root.findViewById(R.id.wallpaperList);
        backgroundList = root.findViewById(R.id.backgroundList);
        headerList = root.findViewById(R.id.headerList);
        emojiList = root.findViewById(R.id.emojiList);
        makeList = root.findViewById(R.id.makeList);
    }
}

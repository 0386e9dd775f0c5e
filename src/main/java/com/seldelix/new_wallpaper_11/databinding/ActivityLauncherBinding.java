/*
 * Hand-written binding for the launcher layout that finds the container and masker views once from
 * the inflated root.
 */
package com.seldelix.new_wallpaper_11.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.wall.paperlgjgy.R;

public class ActivityLauncherBinding {
    public final FrameLayout container;
    public final View masker;

    public ActivityLauncherBinding(View root) {
        container = root.findViewById(R.id.container);
        masker = root.findViewById(R.id.masker);
    }
}

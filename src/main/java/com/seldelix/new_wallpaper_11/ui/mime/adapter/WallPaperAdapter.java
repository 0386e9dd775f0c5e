/*
 * Binds WallpaperEntity items to recycler cells by loading each item's image URL into wallImg with
 * Glide. Unlike the other adapters, it decodes every image at one fixed size.
 */
package com.seldelix.new_wallpaper_11.ui.mime.adapter;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.seldelix.new_wallpaper_11.entitys.WallpaperEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.wall.paperlgjgy.R;

import java.util.List;

public class WallPaperAdapter extends BaseRecylerAdapter<WallpaperEntity> {
    private static final String TAG = "WallPaperAdapter";
    private Context context;

    public WallPaperAdapter(Context context, List<WallpaperEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        Log.d(TAG, "convert: " + position);
        WallpaperEntity item = mDatas.get(position);

        // override(300, 300) asks Glide to decode at 300 by 300 pixels instead of at the target
        // view's size, which keeps each image small in memory. With DiskCacheStrategy.ALL, that
        // resized copy is cached on disk next to the original.
        Glide.with(context).load(item.getImgUrl()).apply(new RequestOptions().override(300, 300))
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getImageView(R.id.wallImg));
    }
}

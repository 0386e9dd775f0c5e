/*
 * Binds HeaderEntity items to recycler cells: each time convert is called for a position, it loads
 * that item's image URL into the wallImg view with Glide.
 */
package com.seldelix.new_wallpaper_11.ui.mime.adapter;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelix.new_wallpaper_11.entitys.HeaderEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.wall.paperlgjgy.R;

import java.util.List;

public class HeaderAdapter extends BaseRecylerAdapter<HeaderEntity> {
    private Context context;

    public HeaderAdapter(Context context, List<HeaderEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        Log.d("----------", "convert: " + position);
        HeaderEntity item = mDatas.get(position);

        // Loading works as in the background and emoji adapters: ic_base_error appears when the
        // load fails, and both the source and the resized images are cached on disk.
        Glide.with(context).load(item.getImgUrl()).error(R.drawable.ic_base_error)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getImageView(R.id.wallImg));
    }
}

/*
 * Shows a list of Integer values as images. Each value is passed straight to Glide, which treats
 * an Integer model as an Android resource id.
 */
package com.seldelix.new_wallpaper_11.ui.mime.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.wall.paperlgjgy.R;

import java.util.List;

public class MakeAdapter extends BaseRecylerAdapter<Integer> {
    private Context context;

    public MakeAdapter(Context context, List<Integer> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        Integer item = mDatas.get(position);
        // The image goes into makeImg rather than the wallImg id the other adapters use. A failed
        // load shows ic_base_error.
        Glide.with(context).load(item).error(R.drawable.ic_base_error)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getImageView(R.id.makeImg));
    }
}

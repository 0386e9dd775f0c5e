/*
 * Binds EmojiEntity items to recycler cells: convert reads the item at the given position from
 * mDatas and loads the address from its getUrl, not getImgUrl, into the wallImg image view through
 * Glide.
 */
package com.seldelix.new_wallpaper_11.ui.mime.adapter;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelix.new_wallpaper_11.entitys.EmojiEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.wall.paperlgjgy.R;

import java.util.List;

public class EmojiAdapter extends BaseRecylerAdapter<EmojiEntity> {
    private Context context;

    public EmojiAdapter(Context context, List<EmojiEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        Log.d("----------", "convert: " + position);
        EmojiEntity item = mDatas.get(position);

        // A failed load shows ic_base_error. The ALL disk cache strategy stores both the original
        // and the decoded image, so a cell bound again can reuse them.
        Glide.with(context).load(item.getUrl()).error(R.drawable.ic_base_error)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getImageView(R.id.wallImg));
    }
}

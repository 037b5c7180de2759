/*
 * Binds each discover card from its bean: a tinted top image, a drawable resource, a title and a
 * hint.
 */
package com.elvitro.decide.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvitro.decide.R;
import com.elvitro.decide.bean.DiscoverBean;

/**
 * 发现适配器
 */

public class DiscoverAdapter extends BaseQuickAdapter<DiscoverBean, BaseViewHolder> {

    public DiscoverAdapter() {
        super(R.layout.item_discover);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscoverBean item) {
        ImageView item_top = helper.getView(R.id.itemTop);
        ImageView item_image = helper.getView(R.id.itemImage);
        TextView item_title = helper.getView(R.id.itemTitle);
        TextView item_hint = helper.getView(R.id.itemHint);

        // Color.parseColor throws IllegalArgumentException on an unparseable string, so every bean
        // must carry a valid colour such as #RRGGBB.
        item_top.setColorFilter(Color.parseColor(item.getColor()));
        // The bean's image value is used as a drawable resource id.
        item_image.setImageResource(item.getImage());
        item_title.setText(item.getTitle());
        item_hint.setText(item.getHint());

    }

}

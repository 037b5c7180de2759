/*
 * Shows one random number per row by writing the bean's value into the row's only text view.
 */
package com.elvitro.decide.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvitro.decide.R;
import com.elvitro.decide.bean.RandomBean;

/**
 * 随机数适配器
 */

public class RandomAdapter extends BaseQuickAdapter<RandomBean, BaseViewHolder> {

    public RandomAdapter() {
        super(R.layout.item_random_num);
    }

    @Override
    protected void convert(BaseViewHolder helper, RandomBean item) {
        TextView random_num = helper.getView(R.id.randomNum);

        // The row has no other per-item state, so nothing else needs resetting when a view is
        // recycled.
        random_num.setText(item.getRandomNum());

    }

}

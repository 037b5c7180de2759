/*
 * Binds a grid of dice faces. Each cell gets its bean's image resource and is shown or hidden by
 * the bean's show flag.
 */
package com.elvitro.decide.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvitro.decide.R;
import com.elvitro.decide.bean.TalkDiceBean;

/**
 * 国王骰子网格适配器
 */

public class TalkDiceAdapter extends BaseQuickAdapter<TalkDiceBean, BaseViewHolder> {

    public TalkDiceAdapter() {
        super(R.layout.item_talk_dice);
    }

    @Override
    protected void convert(BaseViewHolder helper, TalkDiceBean item) {
        ImageView talkDiceImage = helper.getView(R.id.talkDiceImage);

        // The image is set even for hidden cells, so revealing one needs only the flag changed and
        // a rebind.
        talkDiceImage.setImageResource(item.getTalkDiceImage());
        if (item.isShowTalkDice()) {
            talkDiceImage.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the cell's space, so the grid does not shift when dice are hidden.
            talkDiceImage.setVisibility(View.INVISIBLE);
        }
    }

}

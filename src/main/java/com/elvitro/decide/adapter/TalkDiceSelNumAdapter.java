/*
 * Lists dice counts as radio rows and checks the row whose count matches the one passed at
 * construction.
 */
package com.elvitro.decide.adapter;

import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvitro.decide.R;
import com.elvitro.decide.bean.TalkDiceBean;

/**
 * 选择骰子数量适配器
 */

public class TalkDiceSelNumAdapter extends BaseQuickAdapter<TalkDiceBean, BaseViewHolder> {
    /**
     * Set only by the constructor, so the checked row stays fixed for this adapter.
     */
    private int selNum;

    public TalkDiceSelNumAdapter(int selNum) {
        super(R.layout.item_sel_num); //item布局
        this.selNum = selNum;
    }

    @Override
    protected void convert(BaseViewHolder helper, TalkDiceBean item) {
        TextView num = helper.getView(R.id.itemTitle);
        RadioButton radioBtn = helper.getView(R.id.radioBtn);

        num.setText(item.getNum() + "颗");
        // Set on every bind so a recycled row drops a stale check. With selNum 3, only the row
        // whose num is 3 is checked.
        radioBtn.setChecked(selNum == item.getNum());

    }
}

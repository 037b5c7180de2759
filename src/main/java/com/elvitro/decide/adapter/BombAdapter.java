/*
 * Binds bomb rows. Each row shows or hides its selection overlay from the item's click flag and
 * passes taps to one registered listener, along with the row position and both image views. The
 * adapter itself never changes the flag or refreshes rows, so whatever should happen on a tap is
 * left to the listener.
 */
package com.elvitro.decide.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvitro.decide.R;
import com.elvitro.decide.bean.BombBean;

/**
 * 爆炸执行适配器
 */

public class BombAdapter extends BaseQuickAdapter<BombBean, BaseViewHolder> {
    /**
     * Null until setOnCallListener is called, so taps made before then are ignored.
     */
    OnCallListener callListener;

    public BombAdapter() {
        super(R.layout.item_bomb_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BombBean item) {
        FrameLayout bomb_item = helper.getView(R.id.itemView);
        ImageView bomb_select = helper.getView(R.id.bombSelect);
        ImageView bomb = helper.getView(R.id.bomb);

        // A clicked item hides its overlay with INVISIBLE rather than GONE, so the row keeps its
        // size.
        if (item.isClick()) {
            bomb_select.setVisibility(View.INVISIBLE);
        } else {
            bomb_select.setVisibility(View.VISIBLE);
        }

        bomb_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callListener != null) {
                    // The position is read from the holder at tap time, not captured at bind time,
                    // so it follows the row if the list shifts.
                    callListener.onCall(helper.getLayoutPosition(), bomb, bomb_select);
                }
            }
        });

    }

    /**
     * 设置点击回调
     *
     * @param onCallListener
     */
    public void setOnCallListener(OnCallListener onCallListener) {
        this.callListener = onCallListener;
    }

    public interface OnCallListener {
        void onCall(int position, ImageView bomb, ImageView bomb_select);
    }

}

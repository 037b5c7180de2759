/*
 * Binds truth cards that show either a face-down image or their question text, chosen by the
 * bean's open flag.
 */
package com.elvitro.decide.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvitro.decide.R;
import com.elvitro.decide.bean.TruthBean;

/**
 * 真心话适配器
 */

public class TruthCardAdapter extends BaseQuickAdapter<TruthBean, BaseViewHolder> {

    public TruthCardAdapter() {
        super(R.layout.item_truthactivity);
    }

    @Override
    protected void convert(BaseViewHolder helper, TruthBean item) {
        ImageView item_image = helper.getView(R.id.TtruthImage);
        TextView item_text = helper.getView(R.id.itemTitle);

        // GONE rather than INVISIBLE lets whichever view is shown take the card's full space.
        if (item.isOpen()) {
            item_image.setVisibility(View.GONE);
            item_text.setVisibility(View.VISIBLE);
        } else {
            item_image.setVisibility(View.VISIBLE);
            item_text.setVisibility(View.GONE);
        }
        // The text is set even while the card is closed, so opening it needs only the flag changed
        // and a rebind.
        item_text.setText(item.getTitle());
    }

}

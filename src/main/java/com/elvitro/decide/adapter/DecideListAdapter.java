/*
 * Binds editable choice rows for a decision list. Each row's text field writes edits back into the
 * backing bean, its colour swatch takes the colour at the same index in RotatePan.colors, and its
 * delete button removes the row, asking first when the row holds text. A one-shot focus flag, set
 * through setFocusNewItem, makes the last row request focus on its next bind and then clears
 * itself.
 */
package com.elvitro.decide.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvitro.decide.R;
import com.elvitro.decide.bean.DecideBean;
import com.elvitro.decide.view.turntable.RotatePan;

/**
 * 决定选项列表适配器
 */

public class DecideListAdapter extends BaseQuickAdapter<DecideBean, BaseViewHolder> {
    /**
     * Reset in convert once the last row has been bound while it was set, so only one bind
     * requests focus.
     */
    private boolean focusNewItem;

    public DecideListAdapter() {
        super(R.layout.item_alternatives);
    }

    @Override
    protected void convert(BaseViewHolder helper, DecideBean item) {
        EditText item_alternative = helper.getView(R.id.itemAlternative);
        ImageView item_alternative_color = helper.getView(R.id.itemEdit);
        ImageView item_alternative_delete = helper.getView(R.id.itemDelete);

        // Empty or null titles set an empty string, so a recycled field does not keep text from
        // another row.
        if (!TextUtils.isEmpty(item.getTitle())) {
            item_alternative.setText(item.getTitle());
        } else {
            item_alternative.setText("");
        }
        // Each edit is copied into the bean at the holder's current layout position, so the data
        // list holds the typed text without a separate save step.
        item_alternative.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                getData().get(helper.getLayoutPosition()).setTitle(editable.toString());
            }
        });
        // Only the last row takes focus. With 4 items, the row at position 3 requests focus and
        // clears the flag.
        if (focusNewItem) {
            if (helper.getLayoutPosition() == getData().size() - 1) {
                item_alternative.setFocusable(true);
                item_alternative.setFocusableInTouchMode(true);
                item_alternative.requestFocus();
                focusNewItem = false;
            }
        }
        // The swatch index is the row position, so RotatePan.colors needs at least as many entries
        // as the list has rows.
        item_alternative_color.setColorFilter(Color.parseColor(RotatePan.colors[helper.getLayoutPosition()]));
        item_alternative_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A row with text asks for confirmation first. An empty row is removed from the
                // data at once.
                if (!TextUtils.isEmpty(item_alternative.getText().toString())) {
                    confirmDelete(item_alternative.getText().toString(), helper.getLayoutPosition());
                } else {
                    getData().remove(item);
                    // A full refresh rebinds every row, so swatch colours and positions match the
                    // shorter list.
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 弹出确认对话框，询问是否删除当前项
     *
     * @param content  内容
     * @param position 位置
     */
    public void confirmDelete(String content, final int position) {
        // The position is fixed when the dialog opens, and the confirm button removes that index
        // from the data list.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("确认删除<" + content + ">吗?");//设置内容
        builder.setCancelable(false);//是否可以取消,默认可以取消，点击屏幕任意位置也可以关掉对话框.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //确定
                getData().remove(position);
                // Rebinds all rows after the removal so later rows pick up their new positions and
                // colours.
                notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //取消
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 当新增条目时，聚焦编辑框，准备编辑
     * @param focusNewItem
     */
    public void setFocusNewItem(boolean focusNewItem) {
        this.focusNewItem = focusNewItem;
    }
}

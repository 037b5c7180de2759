/*
 * Lists saved turntables stored with LitePal and lets the user pick one as default, open it for
 * editing, or delete it. A pick saves the default flag for every listed row, posts an empty
 * QuestionBean on EventBus as a refresh signal, and closes the hosting activity. A delete is
 * refused when only one turntable is stored; otherwise it confirms through a dialog, then ensures
 * one stored row is marked default before reloading the list and posting the same event.
 */
package com.elvitro.decide.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvitro.decide.R;
import com.elvitro.decide.activity.TurntableDetActivity;
import com.elvitro.decide.bean.QuestionBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import util.ToastUtil;

/**
 * 转盘列表适配器
 */

public class TurntableListAdapter extends BaseQuickAdapter<QuestionBean, BaseViewHolder> {

    public TurntableListAdapter() {
        super(R.layout.item_bottom_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionBean item) {
        LinearLayout itemView = helper.getView(R.id.itemView);
        ImageView item_tick = helper.getView(R.id.itemTick);
        TextView item_title = helper.getView(R.id.itemTitle);
        ImageView item_edit = helper.getView(R.id.itemEdit);
        ImageView item_delete = helper.getView(R.id.itemDelete);

        item_title.setText(item.getTitle());
        // The tick marks the row flagged as the current default.
        if (item.isDefault()) {
            item_tick.setVisibility(View.VISIBLE);
        } else {
            item_tick.setVisibility(View.GONE);
        }

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every listed row is cleared and saved first, so after the chosen item is saved
                // it is the only default among them.
                for (QuestionBean bean : getData()) {
                    bean.setDefault(false);
                    // saveOrUpdate with an id condition updates the stored row with that id
                    // instead of inserting a copy.
                    bean.saveOrUpdate("id = ?", "" + bean.getId());
                }
                item.setDefault(true);
                item.saveOrUpdate("id = ?", "" + item.getId());
                // The empty QuestionBean carries no fields set here and serves only as a signal
                // that the default changed.
                EventBus.getDefault().post(new QuestionBean());
                ((Activity) mContext).finish();
            }
        });

        item_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, TurntableDetActivity.class);
                // The whole bean is passed as the extra, which compiles only because QuestionBean
                // is Serializable or Parcelable.
                intent.putExtra("data", item);
                mContext.startActivity(intent);
            }
        });
        item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteTurntable(item);
            }
        });

    }

    /**
     * 删除转盘
     */
    public void deleteTurntable(QuestionBean item) {
        // Counts rows in the database, not in the adapter, so the keep-one rule follows what is
        // stored.
        List<QuestionBean> questionBeans = LitePal.findAll(QuestionBean.class);
        //至少保留一个转盘
        if (questionBeans.size() == 1) {
            ToastUtil.showToast(mContext, "至少要保留1个转盘信息");
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("确认删除<" + item.getTitle() + ">吗?");//设置内容
        builder.setCancelable(false);//是否可以取消,默认可以取消，点击屏幕任意位置也可以关掉对话框.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //确定
                LitePal.delete(QuestionBean.class, item.getId());
                //删除完后，我们要检查是否有默认为true,如果没有，就提供一个true,放置首位
                List<QuestionBean> questionBeans = LitePal.findAll(QuestionBean.class);

                // Stays null when no remaining row is default, for example when the deleted
                // turntable was the default.
                QuestionBean newItem = null;
                //查询是否有为true
                for (QuestionBean bean : questionBeans) {
                    if (bean.isDefault()) {
                        newItem = bean;
                        break;
                    }
                }

                if (newItem == null) {
                    // The first row in stored order is promoted and saved, so a default exists
                    // again.
                    newItem = questionBeans.get(0);
                    newItem.setDefault(true);
                    newItem.saveOrUpdate("id = ?", "" + newItem.getId());
                }

                // Replaces the adapter data with the reloaded rows so the deleted turntable
                // disappears from the list.
                setList(questionBeans);
                // Posts the same empty-bean signal as a pick, since the default may have moved.
                EventBus.getDefault().post(new QuestionBean());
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
}

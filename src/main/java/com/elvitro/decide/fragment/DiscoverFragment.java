/*
 * Shows a two-column grid of game entries built from the parallel arrays in DataBean, and starts
 * the matching activity when an entry is tapped. The list is built once in initViews. The tap
 * handler maps grid position to an activity, so the order of the arrays must match the order of
 * the switch cases.
 */
package com.elvitro.decide.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvitro.decide.R;
import com.elvitro.decide.activity.BombActivity;
import com.elvitro.decide.activity.CoinFlippingActivity;
import com.elvitro.decide.activity.MoraActivity;
import com.elvitro.decide.activity.TalkDiceActivity;
import com.elvitro.decide.activity.TruthActivity;
import com.elvitro.decide.adapter.DiscoverAdapter;
import com.elvitro.decide.bean.DataBean;
import com.elvitro.decide.bean.DiscoverBean;

import java.util.ArrayList;

public class DiscoverFragment extends BaseFragment {

    RecyclerView recyclerView;

    DiscoverAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @Override
    protected void initViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        // Two columns, so the six kept entries fill three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new DiscoverAdapter();
        recyclerView.setAdapter(adapter);
        ArrayList<DiscoverBean> list = new ArrayList<>();
        // Walks the title array but keeps only indices 0 to 5, one for each case in the click
        // switch; the hint, color and image arrays are read at the same index, so they need at
        // least as many entries as the kept titles.
        for (int i=0 ; i < DataBean.discoverTitles.length ; i ++) {
            if (i <= 5) {
                DiscoverBean discoverBean = new DiscoverBean();
                discoverBean.setTitle(DataBean.discoverTitles[i]);
                discoverBean.setHint(DataBean.discoverHint[i]);
                discoverBean.setColor(DataBean.discoverColor[i]);
                discoverBean.setImage(DataBean.discoverImage[i]);
                list.add(discoverBean);
            }
        }
        adapter.setList(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions 0 and 1 both open TruthActivity and differ only in the type extra, 0
                // or 1; positions 2 to 5 each open their own activity, and any other position does
                // nothing.
                switch (position) {
                    case 0:
                        Intent truthIntent = new Intent(getActivity(), TruthActivity.class);
                        truthIntent.putExtra("type",0);
                        startActivity(truthIntent);
                        break;
                    case 1:
                        Intent dareIntent = new Intent(getActivity(), TruthActivity.class);
                        dareIntent.putExtra("type",1);
                        startActivity(dareIntent);
                        break;
                    case 2://丢硬币
                        startActivity(new Intent(getActivity(), CoinFlippingActivity.class));
                        break;
                    case 3://拆炸弹游戏
                        startActivity(new Intent(getActivity(), BombActivity.class));
                        break;
                    case 4://石头剪刀布
                        startActivity(new Intent(getActivity(), MoraActivity.class));
                        break;
                    case 5://吹牛骰子
                        startActivity(new Intent(getActivity(), TalkDiceActivity.class));
                        break;
                }
            }
        });
    }

}

/*
 * Lays out 60 face-down cards in a three-column grid, each holding a prompt drawn at random from
 * truth1.txt or truth2.txt according to the "type" extra. Tapping a card marks it open, refreshes
 * the grid and shows its prompt in a TruthDialog; tapping a card that is already open only shows a
 * toast. The open state lives on the card beans the adapter holds, so it lasts until the page is
 * closed.
 */
package com.elvitro.decide.activity;

import app.dialog.TruthDialog;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvitro.decide.R;
import com.elvitro.decide.adapter.TruthCardAdapter;
import com.elvitro.decide.bean.TruthBean;

import java.util.ArrayList;
import java.util.Random;

import util.ToastUtil;

public class TruthCardActivity extends BaseActivity {
    RecyclerView cardList;                      //  卡片列表
    TruthCardAdapter cardAdapter;               //  卡片适配器
    ArrayList<TruthBean> truthList;             //  真心话列表
    int type;                                   //  类型
    ImageView backButton;                       //  返回按钮

    @Override
    public int getLayoutId() {
        return R.layout.activity_truth_card;
    }

    @Override
    protected void initViews() {
        super.initViews();
        backButton = findViewById(R.id.back);
        cardList = findViewById(R.id.recycler_view);
        cardAdapter = new TruthCardAdapter();
        // Three columns, so the 60 cards fill 20 rows.
        cardList.setLayoutManager(new GridLayoutManager(this, 3));
        cardList.setAdapter(cardAdapter);
        //种类 0 真心话  1 大冒险
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            truthList = TruthBean.getTruthList(this, "truth1.txt");
        } else {
            truthList = TruthBean.getTruthList(this, "truth2.txt");
        }
        int min = 0;
        // An empty list makes nextInt(0) in the loop throw IllegalArgumentException.
        int max = truthList.size();
        Random rand = new Random();
        int randomNumber;
        // 随机抽取60张卡片
        ArrayList<TruthBean> cards = new ArrayList<>();
        // Draws with replacement, so an entry can appear on several cards. Each card gets its own
        // bean, so opening one leaves the others closed.
        for (int i = 0; i < 60; i++) {
            randomNumber = rand.nextInt(max - min) + min;
            if (randomNumber == max) randomNumber = randomNumber - 1;
            TruthBean card = new TruthBean();
            // Only the title is copied; the new bean's open state starts as the bean's default.
            card.setTitle(truthList.get(randomNumber).getTitle());
            cards.add(card);
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data, which is the cards list set below in the
                // same order it was built.
                if (cardAdapter.getData().get(position).isOpen()) {
                    ToastUtil.showToast(TruthCardActivity.this, "当前卡片已被翻开过");
                    return;
                }
                cardAdapter.getData().get(position).setOpen(true);
                // Rebinds every card so the one just opened is drawn with its new state.
                cardAdapter.notifyDataSetChanged();
                // The dialog gets the card's own bean, the same object whose open flag was just
                // set.
                TruthDialog dialog = new TruthDialog(TruthCardActivity.this, cardAdapter.getData().get(position));
                dialog.show();
            }
        });
        // The click listener is already attached, so cards respond as soon as they are shown.
        cardAdapter.setList(cards);
    }
}

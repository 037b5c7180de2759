/*
 * A liar's dice screen showing a three-column grid of dice. The die count lives in the ConfigBean
 * loaded in initViews, and dealDice reads it each time. A count chosen in the dialog is saved and
 * then takes effect at once through a new deal. The show button turns over the dice already dealt
 * without dealing new ones.
 */
package com.elvitro.decide.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitro.decide.R;
import com.elvitro.decide.adapter.TalkDiceAdapter;
import com.elvitro.decide.bean.ConfigBean;
import com.elvitro.decide.bean.DataBean;
import com.elvitro.decide.bean.TalkDiceBean;

import java.util.ArrayList;
import java.util.Random;

import app.dialog.DiceNumDialog;

/**
 * Liar's dice: deals the saved number of dice, face down until shown. The count is chosen in
 * DiceNumDialog, saved, and dealt again.
 */
public class TalkDiceActivity extends BaseActivity {
    ImageView backButton;
    TextView showButton, numButton;
    RecyclerView diceList;
    TalkDiceAdapter adapter;
    ConfigBean config;

    @Override
    public int getLayoutId() {
        return R.layout.activity_talk_dice;
    }

    @Override
    protected void initViews() {
        super.initViews();
        config = DataBean.getConfig();
        backButton = findViewById(R.id.back_button);
        showButton = findViewById(R.id.show_button);
        numButton = findViewById(R.id.num_button);
        diceList = findViewById(R.id.recycler_view);
        adapter = new TalkDiceAdapter();
        // Three dice per row; five dice fill one row of three and one of two.
        diceList.setLayoutManager(new GridLayoutManager(this, 3));
        diceList.setAdapter(adapter);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        showButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the beans the adapter already holds, then one full refresh redraws them
                // all.
                for (TalkDiceBean dice : adapter.getData()) {
                    dice.setShowTalkDice(true);
                }
                adapter.notifyDataSetChanged();
            }
        });
        numButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the current count, so the user starts from the saved value.
                new DiceNumDialog(TalkDiceActivity.this, config.getTalkDiceNum(), new DiceNumDialog.OnNumSelectListener() {
                    @Override
                    public void onNumSelect(int num) {
                        config.setTalkDiceNum(num);
                        // Stored so the count survives leaving the screen; dealDice reads the
                        // updated in-memory value.
                        config.saveOrUpdate("id = ?", config.getId() + "");
                        dealDice();
                    }
                }).show();
            }
        });
        dealDice();
    }

    /**
     * Deals every die face down with a random face n, shown as image n of the 大龙吟 set.
     */
    private void dealDice() {
        ArrayList<TalkDiceBean> dice = new ArrayList<>();
        Random random = new Random();
        // A count of 0 deals an empty list.
        for (int i = 0; i < config.getTalkDiceNum(); i++) {
            TalkDiceBean bean = new TalkDiceBean();
            // nextInt(6) gives 0 to 5, so faces run from 1 to 6 and the image index num - 1 runs
            // from 0 to 5; a 4 uses index 3.
            bean.setNum(random.nextInt(6) + 1);
            bean.setTalkDiceImage(DataBean.talkDiceArr[0][bean.getNum() - 1]);
            dice.add(bean);
        }
        // New beans replace the old list, so dice that were shown come back face down.
        adapter.setList(dice);
    }
}

/*
 * Shows a truth-or-dare screen whose prompt list comes from the "type" extra: 0 loads truth1.txt,
 * any other value loads truth2.txt. Tapping play starts a Handler loop that writes a random prompt
 * into the content text every 100 ms and queues its own next tick. Tapping play again clears the
 * queue and, 200 ms later, hands the text shown at that moment to AppUtils.showResult. The playing
 * flag is shared by onClick and the handler, and onDestroy clears pending messages so the loop
 * ends with the page. The card and shake entries open their pages with the same type.
 */
package com.elvitro.decide.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvitro.decide.R;
import com.elvitro.decide.bean.TruthBean;

import java.util.ArrayList;
import java.util.Random;

import helper.AppUtils;

/**
 * 真心话页面
 */
public class TruthActivity extends BaseActivity implements View.OnClickListener {

    ImageView backButton;                   //  返回按钮
    LinearLayout cardModeEntry;             //  卡牌模式入口
    LinearLayout shakeModeEntry;            //  摇一摇模式入口
    TextView titleText;                     //  标题文字
    TextView contentText;                   //  内容文字
    ArrayList<TruthBean> truthList;         //  真心话列表
    ImageView playButton;                   //  播放按钮
    ImageView typeIcon;                     //  类型图标
    int type;                               //  类型
    LinearLayout rootLayout;

    /**
     * Read by handleMessage on every tick, so setting it false makes any message still queued
     * return without drawing or rescheduling.
     */
    private boolean playing = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_truth;
    }

    @Override
    protected void initViews() {
        super.initViews();

        contentText = findViewById(R.id.content);
        typeIcon = findViewById(R.id.type_icon);

        backButton = findViewById(R.id.back);
        rootLayout = findViewById(R.id.root);
        cardModeEntry = findViewById(R.id.card_mode_entry);
        shakeModeEntry = findViewById(R.id.shake_mode_entry);
        playButton = findViewById(R.id.play_button);
        titleText = findViewById(R.id.title);

        backButton.setOnClickListener(this);
        cardModeEntry.setOnClickListener(this);
        playButton.setOnClickListener(this);
        shakeModeEntry.setOnClickListener(this);

        // Only 0 gives the truth setup; 1 or any other number takes the dare branch below.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            contentText.setText("要如实回答问题哦");
            titleText.setText("真心话");
            rootLayout.setBackgroundColor(Color.parseColor("#FEF2F6"));
            typeIcon.setImageResource(R.mipmap.icon_truth);
            truthList = TruthBean.getTruthList(this, "truth1.txt");
        } else {
            contentText.setText("开始做有趣互动吧");
            titleText.setText("大冒险");
            rootLayout.setBackgroundColor(Color.parseColor("#E0EFD0"));
            typeIcon.setImageResource(R.mipmap.icon_dare);
            truthList = TruthBean.getTruthList(this, "truth2.txt");
        }
        Log.i("initViews: ", "   " + truthList.size());
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.shake_mode_entry:
                intent = new Intent(this, TruthShakeActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.card_mode_entry:
                intent = new Intent(this, TruthCardActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.play_button:
                if (playing) {
                    playing = false;
                    // Clearing the queue first ends the 100 ms loop, so the text cannot change
                    // before the delayed task reads it 200 ms later.
                    timerHandler.removeCallbacksAndMessages(null);
                    timerHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppUtils.getInstance(TruthActivity.this).showResult(TruthActivity.this, contentText.getText().toString());
                        }
                    }, 200);
                }else {
                    playing = true;
                    // The first tick runs as soon as the queue gets to it; each handled tick
                    // queues the next one.
                    timerHandler.sendEmptyMessage(0);
                }
                // The button's selected state mirrors playing, so it shows whether the loop is
                // running.
                playButton.setSelected(playing);
                break;
        }
    }

    /**
     * Created with the looper of the thread that builds the activity, so ticks run on the UI
     * thread and can touch the views directly.
     */
    private Handler timerHandler = new Handler(Looper.myLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (contentText == null || !playing || isFinishing()) return;
            // 随机数范围：[min, max)
            int min = 0;
            // An empty list makes nextInt(0) below throw IllegalArgumentException.
            int max = truthList.size();
            Random rand = new Random();
            // nextInt(max) yields 0..max - 1: with 5 entries, indexes 0..4.
            int randomNumber = rand.nextInt(max - min) + min;
            // The next tick is queued before the text changes, so the loop keeps going at about 10
            // prompts per second until playing is cleared.
            timerHandler.sendEmptyMessageDelayed(0, 100);
            if(randomNumber == max) randomNumber = randomNumber - 1;
            contentText.setText(truthList.get(randomNumber).getTitle());
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued tick or pending result task so neither runs after the page is gone.
        timerHandler.removeCallbacksAndMessages(null);
    }
}

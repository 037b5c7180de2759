/*
 * Drives the spinning decision wheel: it loads the question marked as default, fills the wheel
 * with that question's option titles, and runs a spin when asked. The LuckPanLayout listener
 * reports each segment passed and the final one. The fragment then shows that option's title,
 * plays sounds, and can read the result aloud, as set in the shared ConfigBean. ConfigBean and
 * QuestionBean events from the EventBus reload the settings and the wheel. onDestroy releases the
 * sound players, the speech helper and any pending handler tasks.
 */
package com.elvitro.decide.fragment;

import android.content.Intent;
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
import com.elvitro.decide.activity.SettingActivity;
import com.elvitro.decide.activity.TurntableDetActivity;
import com.elvitro.decide.activity.TurntableListActivity;
import com.elvitro.decide.bean.ConfigBean;
import com.elvitro.decide.bean.DataBean;
import com.elvitro.decide.bean.DecideBean;
import com.elvitro.decide.bean.QuestionBean;
import com.elvitro.decide.view.turntable.LuckPanLayout;
import com.elvitro.decide.view.turntable.RotatePan;
import com.elvitro.userlibrary.PersonageActivity;
import com.elvitro.userlibrary.ShimmerTextView;
import com.elvitro.userlibrary.UserManager;
import com.elvitro.userlibrary.VipActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import helper.AppUtils;
import helper.SoundPlayer;

public class TurntableFragment extends BaseFragment implements View.OnClickListener{

    LuckPanLayout luckPanLayout;//转盘的父布局

    RotatePan rotatePan;//转盘

    ImageView settingButton, listButton, spinButton;

    LinearLayout detailLayout;//转盘底下的内容

    ShimmerTextView vipButton;//VIP按钮展示

    TextView questionTitle, resultText, resetButton;//问题的标题，结果显示的位置，重置按钮

    ConfigBean config;

    SoundPlayer spinSound, resultSound;

    /**
     * Adds nothing to default message handling; it runs the delayed speech task and lets onDestroy
     * cancel it.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * The first question flagged as default, set by initData; the detail screen receives it.
     */
    QuestionBean currentQuestion = null;


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops a pending speech task so it cannot run after the fragment is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        spinSound.release();
        resultSound.release();
        AppUtils.getInstance(getActivity()).release();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_turntable;
    }

    @Override
    protected void initViews(View view) {
        config = DataBean.getConfig();
        settingButton = view.findViewById(R.id.settingButton);
        listButton = view.findViewById(R.id.listButton);
        spinButton = view.findViewById(R.id.spinButton);
        detailLayout = view.findViewById(R.id.detailLayout);
        questionTitle = view.findViewById(R.id.questionTitle);
        resultText = view.findViewById(R.id.resultText);
        resetButton = view.findViewById(R.id.resetButton);
        luckPanLayout = view.findViewById(R.id.luckPanLayout);
        rotatePan = view.findViewById(R.id.rotatePan);
        vipButton = view.findViewById(R.id.vipButton);

        settingButton.setOnClickListener(this);
        listButton.setOnClickListener(this);
        spinButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        detailLayout.setOnClickListener(this);
        vipButton.setOnClickListener(this);
        luckPanLayout.setAnimationEndListener(new LuckPanLayout.AnimationEndListener() {
            @Override
            public void onAnimationEnd(int position) {
                // Stores the landing segment on the pan before its title is shown; a new spin sets
                // this back to -1.
                rotatePan.setCurInitAngle(position);
                resultText.setText(rotatePan.names.get(position));
                Log.i("endAnimation: ", "END Position = " + position);
                if (config.isOpenSound()) {
                    resultSound.play();
                }
                resetButton.setAlpha(1f);
                resetButton.setEnabled(true);
                if (config.isOpenBroadcast()) {
                    // Speech starts 50 ms after the result is set, and it reads the text from
                    // resultText rather than from the list.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppUtils.getInstance(getActivity())
                                    .speak(getActivity(), resultText.getText().toString());
                        }
                    }, 50);
                }
            }

            @Override
            public void onPositionUpdate(int position) {
                // Called for each segment passed during a spin, so with sound on, the tick plays
                // once per segment.
                resultText.setText(rotatePan.names.get(position));
                Log.i("endAnimation: ", "UPDATE Position = " + position);
                if (config.isOpenSound()) {
                    spinSound.play();
                }
            }
        });
        // The players are created in initViews, before any spin can start, and are loaded by file
        // name.
        spinSound = new SoundPlayer();
        resultSound = new SoundPlayer();
        spinSound.load(getActivity(), "pc.mp3");
        resultSound.load(getActivity(), "se.mp3");
    }

    @Override
    public void initData() {

        List<QuestionBean> list = LitePal.findAll(QuestionBean.class);

        // Takes the first default question; if none is flagged, the wheel and texts stay as they
        // were.
        for (QuestionBean bean : list) {
            if (bean.isDefault()) {
                currentQuestion = bean;
                break;
            }
        }
        if (currentQuestion != null){
            questionTitle.setText(currentQuestion.getTitle());
            resultText.setText("? ? ?");
            rotatePan.setCurInitAngle(-1);
            // One wheel segment for each DecideBean, labelled with its title in list order, so a
            // landing position indexes straight into names.
            rotatePan.setNames(extractTitles(DataBean.getDecideBeans(currentQuestion)));
        }
    }
    private List<String> extractTitles(ArrayList<DecideBean> list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0 ; i < list.size(); i++) {
            titles.add(list.get(i).getTitle());
        }
        return titles;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.settingButton://设置界面
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;

            case R.id.listButton://查看转盘列表
                startActivity(new Intent(getActivity(), TurntableListActivity.class));
                break;

            case R.id.spinButton://开启旋转
                // The reset button is dimmed and disabled until onAnimationEnd enables it again,
                // so a reset cannot interrupt a running spin.
                resetButton.setAlpha(0.5f);
                resetButton.setEnabled(false);
                rotatePan.setCurInitAngle(-1);
                luckPanLayout.startRotate(-1, 100);
                break;

            case R.id.resetButton://重置按钮
                // Reset reloads the default question, which sets the result back to "? ? ?" and
                // clears the stored angle.
                initData();
                break;

            case R.id.detailLayout://显示当前抉择的详情
                Intent intent = new Intent(getActivity(), TurntableDetActivity.class);
                intent.putExtra("data", currentQuestion);
                startActivity(intent);
                break;

            case R.id.vipButton://查看账户信息，开通VIP
                // A VIP user goes to the account screen; anyone else goes to the VIP page.
                if (UserManager.getInstance().isVip()) {
                    startActivity(new Intent(getActivity(), PersonageActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), VipActivity.class));
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshConfig(ConfigBean configBean) {
        // Reads the settings again from DataBean instead of using the event's object, so later
        // checks use the stored values.
        config = DataBean.getConfig();
    }

    @Override
    protected void onQuestionChanged() {
        // A QuestionBean event passed on by BaseFragment reloads the default question and redraws
        // the wheel.
        initData();
    }
}

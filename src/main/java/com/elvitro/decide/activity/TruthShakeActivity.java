/*
 * Draws prompts without replacement each time the phone is shaken. An accelerometer listener
 * treats any axis reading above 17 as a shake, vibrates, and calls onShake, which ignores shakes
 * within 1000 ms of the last accepted one, plays a sound and rocks the icon for one second. When
 * that animation ends, a random entry is removed from truthList, shown in a TruthDialog, and the
 * remaining count is updated. The listener is registered in initViews and onRestart and
 * unregistered in onStop and onDestroy; the SoundPool is released on destroy.
 */
package com.elvitro.decide.activity;

import app.dialog.TruthDialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvitro.decide.R;
import com.elvitro.decide.bean.TruthBean;

import java.util.ArrayList;
import java.util.Random;

/**
 * 真心话 摇一摇模式页面
 */
public class TruthShakeActivity extends BaseActivity {
    int type;                           //  类型
    ImageView backButton;               //  返回按钮
    TextView countText;                 //  计数文字
    ImageView shakeIcon;                //  摇晃图标
    /**
     * Fixed at the loaded list size, so the label keeps the starting count while truthList
     * shrinks.
     */
    int total = 0;                      //  总数
    /**
     * Lower bound added to each draw in onAnimationEnd.
     */
    int rangeStart = 0;                 //  随机范围开始
    ArrayList<TruthBean> truthList;     //  真心话列表
    TruthDialog resultDialog;           //  结果对话框
    private Vibrator vibrator;          //  震动器

    private SensorManager sensorManager;    //  传感器管理器
    private SoundPool soundPool;
    private int soundId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shake_truth;
    }

    @Override
    protected void initViews() {
        super.initViews();

        countText = findViewById(R.id.content);
        shakeIcon = findViewById(R.id.shake_icon);
        backButton = findViewById(R.id.back);

        //种类 0 真心话  1 大冒险
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            truthList = TruthBean.getTruthList(this, "truth1.txt");
        } else {
            truthList = TruthBean.getTruthList(this, "truth2.txt");
        }
        total = truthList.size();

        // Both numbers are equal here, e.g. "共30个，还剩30个".
        countText.setText("共" + total + "个，还剩" + truthList.size() + "个");

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 初始化传感器
        registerSensor();
        initSound();

        // 初始化震动器
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        registerSensor();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Out of sight a shake draws nothing; onRestart listens again.
        sensorManager.unregisterListener(shakeListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 注销传感器
        sensorManager.unregisterListener(shakeListener);
        if(soundPool != null) soundPool.release();
    }

    /**
     * 注册摇一摇传感器
     */
    private void registerSensor() {
        // Sets the sensorManager field that onStop and onDestroy use to unregister, so this must
        // run before either.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(shakeListener, sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    /**
     * 初始化声音
     */
    private void initSound() {
        SoundPool.Builder builder = new SoundPool.Builder();
        builder.setMaxStreams(3);//这是同一个时间点可以播放多少音频
        AudioAttributes.Builder attributesBuilder = new AudioAttributes.Builder();
        attributesBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);//设置音频流的类型
        builder.setAudioAttributes(attributesBuilder.build());
        soundPool = builder.build();
        // SoundPool loads asynchronously, so a shake before loading completes can play nothing.
        soundId = soundPool.load(this, R.raw.shake, 1);//播放的音频资源
    }

    /**
     * 摇一摇监听器
     */
    SensorEventListener shakeListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) { //x,y,z分别代表在三个不同方向上的加速度。
            // Readings are in m/s²; at rest gravity gives about 9.8 on one axis, so a value above
            // 17 needs a real jolt.
            float x = Math.abs(event.values[0]);
            float y = Math.abs(event.values[1]);
            float z = Math.abs(event.values[2]);
            // 设定阈值 取决于具体需求 可自行调整测试
            int THRESHOLD = 17;
            if (x > THRESHOLD || y > THRESHOLD || z > THRESHOLD) {
                onShake();
                // Vibration follows every reading over the threshold, including ones onShake drops
                // inside its one-second gap.
                vibratePhone();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * 震动手机
     */
    private void vibratePhone() {
        // Pattern of wait 100 ms, vibrate 200 ms, repeated three times; -1 plays it once without
        // looping.
        vibrator.vibrate(new long[]{100, 200, 100, 200, 100, 200}, -1);
    }

    /**
     * Time of the last accepted shake, shared by successive onShake calls to space them out.
     */
    private long lastShakeTime = 0;

    /**
     * 摇一摇
     */
    private void onShake() {
        long currentTime = System.currentTimeMillis();
        // 摇一摇间隔 1秒
        int shakeInterval = 1000;
        // E.g. shakes at 5000 ms and 5600 ms: the second is ignored; one at 6000 ms is accepted.
        if (currentTime - lastShakeTime < shakeInterval) {
            return;
        }
        lastShakeTime = currentTime;
        soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        // 执行摇晃动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(shakeIcon, "rotation", 0f, -10f, 10f, 0f);
        animator.setDuration(1000); // 设置动画时长为1秒
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
        // Attached right after start, yet still on time, since the end callback arrives later on
        // the same thread.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                // Once every entry has been drawn, shakes still animate but show nothing.
                if (truthList.size() == 0) return;
                // While a result is on screen no new entry is drawn, so none is removed unseen.
                if (resultDialog != null && resultDialog.isShowing()) return;
                // 随机数范围：[min, max)
                Random rand = new Random();
                int max = truthList.size();
                // With rangeStart 0 and 3 entries left, the draw is 0..2.
                int randomNumber = rand.nextInt(max - rangeStart) + rangeStart;
                if (randomNumber == max) randomNumber = randomNumber - 1;
                // The title is copied into a new bean before the entry is removed from the list.
                TruthBean truth = new TruthBean();
                truth.setTitle(truthList.get(randomNumber).getTitle());
                //删除当前数据
                truthList.remove(randomNumber);
                countText.setText("共" + total + "个，还剩" + truthList.size() + "个");
                resultDialog = new TruthDialog(TruthShakeActivity.this, truth);
                resultDialog.show();
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) {

            }
        });
    }
}

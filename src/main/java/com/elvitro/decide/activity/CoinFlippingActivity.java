/*
 * Tosses a coin when it is tapped and shows the side it lands on. A tap plays a sound, resets the
 * TossImageView, gives it a random rise height and spin direction plus a rise and a fall
 * translation, and starts the toss. When the fall ends, the result sound plays and the toolbar
 * shows 正面 or 反面. The flipping flag blocks new taps until then, and onDestroy releases both sound
 * players.
 */
package com.elvitro.decide.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvitro.decide.R;
import com.elvitro.decide.view.coin.TossImageView;
import com.elvitro.decide.view.coin.CoinTossCallback;

import java.util.Random;

import util.StatusBarUtils;

import helper.SoundPlayer;

public class CoinFlippingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set when a toss starts and cleared when the fall animation ends; taps on the coin in between
     * are ignored.
     */
    boolean flipping = false;

    TossImageView coin;
    ImageView backButton;
    TextView resultText;
    RelativeLayout container;
    SoundPlayer flipSound;
    SoundPlayer resultSound;

    @Override
    protected void initViews() {
        super.initViews();
        StatusBarUtils.setStatusBarColor(this, false, R.color.black);
        coin = findViewById(R.id.coin);
        backButton = findViewById(R.id.back_button);
        resultText = findViewById(R.id.toolbar_title);
        container = findViewById(R.id.container);
        coin.setOnClickListener(this);
        backButton.setOnClickListener(this);

        flipSound = new SoundPlayer();
        flipSound.load(CoinFlippingActivity.this, "k5.mp3");
        resultSound = new SoundPlayer();
        resultSound.load(CoinFlippingActivity.this, "Ad.mp3");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coin_flipping;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.coin:
                if (flipping) {
                    return;
                }
                flipping = true;
                flipSound.play();
                coin.reset();
                coin.reset();

                // 扔的高度
                int height = new Random().nextInt(401) + 500;

                // nextInt(401) gives 0..400, so the height is 500..900 pixels; a draw of 120 makes
                // the coin rise 620 and fall back 620 to where it started.
                TranslateAnimation riseAnimation = new TranslateAnimation(0f, 0f, 0.0f,
                        -height);
                riseAnimation.setDuration(3000);

                TranslateAnimation fallAnimation = new TranslateAnimation(0f, 0.0f, 0.0f
                        , height);
                fallAnimation.setDuration(3000);
                // The fall waits 3000 ms, the length of the rise, so the two run back to back and
                // together fill the 6000 ms given to the coin below.
                fallAnimation.setStartOffset(3000);

                coin.setInterpolator(new DecelerateInterpolator());
                coin.setDuration(6000);
                coin.setCircleCount(40);

                coin.setXAxisDirection(1);
                coin.setYAxisDirection(0);
                coin.setZAxisDirection(0);

                // Picks -1 or 1 with equal odds: a draw of 0 gives 1, and a draw of 1 gives -1.
                int direction = new Random().nextInt(2) != 0 ? -1 : 1;
                coin.setDirection(direction);

                coin.addAnimation(riseAnimation);
                coin.addAnimation(fallAnimation);

                // The listener sits on the fall because it is the last step of the toss; its end
                // is where the result is read and flipping is released.
                fallAnimation.setAnimationListener(new CoinTossCallback.CoinTossListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        resultSound.play();
                        flipping = false;
                        // Only HEADS shows 正面; any other value shows 反面.
                        if (coin.getResult() == TossImageView.HEADS) {
                            resultText.setText("正面");
                        } else {
                            resultText.setText("反面");
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onRotationChanged(int rotationCount, CoinTossCallback coin) {
                    }
                });

                coin.addAnimation(riseAnimation);
                coin.addAnimation(fallAnimation);

                coin.startToss();

                break;
            case R.id.back_button:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        flipSound.release();
        resultSound.release();
    }
}

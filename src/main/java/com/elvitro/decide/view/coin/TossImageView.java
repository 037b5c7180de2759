/*
 * An image view that runs a coin toss. startToss draws the result first, builds a CoinTossCallback
 * from the set properties, and plays it with any added animations in one AnimationSet. While the
 * coin turns it swaps faces on each half turn, and when the turn ends it shows the drawn face.
 * Properties and added animations are read at startToss, and added ones stay for later tosses
 * until reset.
 */
package com.elvitro.decide.view.coin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.elvitro.decide.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A coin that turns while the added animations move it, and lands on a random face. getResult()
 * is 1 for heads and 2 for tails.
 */
public class TossImageView extends AppCompatImageView implements CoinTossCallback.CoinTossListener {
    public static final int HEADS = 1;
    public static final int TAILS = 2;

    /**
     * Added animations persist and are reused by every startToss.
     */
    private final List<Animation> animations = new ArrayList<>();
    private Interpolator interpolator;
    /**
     * Duration and circleCount default to 0, so without their setters the turn makes no turns and
     * ends at once.
     */
    private long duration;
    private int circleCount;
    private int xAxisDirection, yAxisDirection, zAxisDirection;
    private int direction = 1;
    private int result = HEADS;

    public TossImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stops a toss and forgets the added animations.
     */
    public void reset() {
        clearAnimation();
        animations.clear();
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
    }

    public void setXAxisDirection(int xAxisDirection) {
        this.xAxisDirection = xAxisDirection;
    }

    public void setYAxisDirection(int yAxisDirection) {
        this.yAxisDirection = yAxisDirection;
    }

    public void setZAxisDirection(int zAxisDirection) {
        this.zAxisDirection = zAxisDirection;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void addAnimation(Animation animation) {
        animations.add(animation);
    }

    public void startToss() {
        // Decided before the first frame, so getResult is already final while the coin spins.
        result = new Random().nextBoolean() ? HEADS : TAILS;
        CoinTossCallback turn = new CoinTossCallback(circleCount, xAxisDirection, yAxisDirection, zAxisDirection, direction);
        turn.setDuration(duration);
        if (interpolator != null) {
            turn.setInterpolator(interpolator);
        }
        turn.setAnimationListener(this);
        // false lets each animation keep its own interpolator; only the turn gets the one set on
        // this view.
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(turn);
        for (Animation animation : animations) {
            set.addAnimation(animation);
        }
        startAnimation(set);
    }

    public int getResult() {
        return result;
    }

    private void showFace(int face) {
        setImageResource(face == HEADS ? R.mipmap.coin_heads : R.mipmap.coin_tails);
    }

    /**
     * Even half-turn counts show heads and odd ones show tails, so 3 half turns show tails.
     */
    @Override
    public void onRotationChanged(int rotationCount, CoinTossCallback coin) {
        // Each half turn shows the other face.
        showFace(rotationCount % 2 == 0 ? HEADS : TAILS);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // This replaces whatever face the last half turn left, so the face shown always matches
        // getResult.
        showFace(result);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

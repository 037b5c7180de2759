/*
 * A FrameLayout that draws a ring of 18 lights over its padding and hands spins to the child
 * RotatePan. A runnable that reposts itself flips the light colours and redraws. startRotate
 * blocks new spins, sets the blink interval and asks the pan to spin. Spins stay blocked until
 * setStartBtnEnable(true) is called, and the end listener is stored here for other views to fetch.
 */
package com.elvitro.decide.view.turntable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.elvitro.decide.R;

/**
 * Holds the RotatePan and draws the ring of lights around it. The lights blink every delayTime
 * ms, faster while the pan spins, on this layout's own handler, which RotatePan clears when it is
 * detached.
 */
public class LuckPanLayout extends FrameLayout {
    private static final int LIGHT_COUNT = 18;

    /**
     * Returned by getHandler, so code that posts through this view's handler shares the blink
     * queue.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint lightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean lightsSwapped;
    private int delayTime = 500;
    private boolean startBtnEnable = true;
    private AnimationEndListener animationEndListener;

    private final Runnable blink = new Runnable() {
        @Override
        public void run() {
            lightsSwapped = !lightsSwapped;
            invalidate();
            // delayTime is read on each tick, so a new interval applies from the next blink.
            handler.postDelayed(this, delayTime);
        }
    };

    public LuckPanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default; without this call the lights would never be drawn.
        setWillNotDraw(false);
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts the loop, which the runnable then keeps going by reposting itself.
        handler.postDelayed(blink, delayTime);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The lights sit in the padding band: for a 600 by 600 view with top padding 30,
        // ringRadius is 285 and each light has radius 10.
        float lightRadius = getPaddingTop() / 3f;
        float ringRadius = Math.min(cx, cy) - getPaddingTop() / 2f;
        for (int i = 0; i < LIGHT_COUNT; i++) {
            // Even and odd lights alternate yellow and white, and each flip of lightsSwapped
            // exchanges the two colours.
            lightPaint.setColor((i % 2 == 0) != lightsSwapped ? Color.YELLOW : Color.WHITE);
            // 18 lights are spaced 20 degrees apart, starting at the right and going clockwise in
            // screen coordinates.
            double a = 2 * Math.PI * i / LIGHT_COUNT;
            canvas.drawCircle(cx + (float) (ringRadius * Math.cos(a)), cy + (float) (ringRadius * Math.sin(a)), lightRadius, lightPaint);
        }
    }

    /**
     * Spins the pan to position, or to a random stop for -1. Ignored while a spin runs.
     */
    public void startRotate(int position, int delayTime) {
        if (!startBtnEnable) {
            return;
        }
        // The block is set before the spin starts, so a second tap during the spin returns early.
        startBtnEnable = false;
        setDelayTime(delayTime);
        ((RotatePan) findViewById(R.id.rotatePan)).spinTo(position);
    }

    public void setStartBtnEnable(boolean startBtnEnable) {
        this.startBtnEnable = startBtnEnable;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public AnimationEndListener getAnimationEndListener() {
        return animationEndListener;
    }

    public void setAnimationEndListener(AnimationEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
    }

    public interface AnimationEndListener {
        void onAnimationEnd(int position);

        void onPositionUpdate(int position);
    }
}

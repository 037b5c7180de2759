/*
 * An Animation that turns a view in 3D with a Camera. On each frame applyTransformation turns the
 * interpolated time into degrees and reports each new half-turn count to a CoinTossListener. It
 * then sets the frame's matrix so the view turns about its own centre. initialize has to run
 * before any frame to fix that centre.
 */
package com.elvitro.decide.view.coin;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * The coin's turning animation: circleCount full turns about the axes whose direction is 1, the
 * way direction says. A CoinTossListener set on it hears each half turn.
 */
public class CoinTossCallback extends Animation {

    public interface CoinTossListener extends Animation.AnimationListener {
        /**
         * rotationCount is the number of whole half turns so far, for example 3 after 540 degrees.
         */
        void onRotationChanged(int rotationCount, CoinTossCallback coin);
    }

    private final Camera camera = new Camera();
    private final int circleCount;
    private final int xAxisDirection, yAxisDirection, zAxisDirection;
    /**
     * Multiplies the angle, so 1 and -1 turn opposite ways.
     */
    private final int direction;
    private float centerX, centerY;
    private int rotationCount;
    /**
     * Kept as a field because applyTransformation has to check whether it is also a
     * CoinTossListener.
     */
    private AnimationListener listener;

    public CoinTossCallback(int circleCount, int xAxisDirection, int yAxisDirection, int zAxisDirection, int direction) {
        this.circleCount = circleCount;
        this.xAxisDirection = xAxisDirection;
        this.yAxisDirection = yAxisDirection;
        this.zAxisDirection = zAxisDirection;
        this.direction = direction;
    }

    @Override
    public void setAnimationListener(AnimationListener listener) {
        super.setAnimationListener(listener);
        this.listener = listener;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The centre in the view's own coordinates, for example 50,50 for a 100 by 100 view.
        centerX = width / 2f;
        centerY = height / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Grows linearly with the interpolated time: with circleCount 3, a time of 0.5 gives 540
        // degrees.
        float degrees = 360f * circleCount * interpolatedTime;
        int halfTurns = (int) (degrees / 180f);
        // Fires only on a change; if a frame skips ahead, say from 1 to 3, the listener hears 3
        // once.
        if (halfTurns != rotationCount) {
            rotationCount = halfTurns;
            if (listener instanceof CoinTossListener) {
                ((CoinTossListener) listener).onRotationChanged(rotationCount, this);
            }
        }
        float turn = degrees * direction;
        Matrix matrix = t.getMatrix();
        camera.save();
        // An axis value of 0 keeps that axis still, and 1 turns it by the full angle.
        camera.rotate(turn * xAxisDirection, turn * yAxisDirection, turn * zAxisDirection);
        camera.getMatrix(matrix);
        // save and restore leave the camera unturned, so each frame starts from zero instead of
        // adding to the last one.
        camera.restore();
        // Moves the centre to the origin before the turn and back after it, so the coin spins in
        // place instead of about its corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}

/*
 * Draws a spinning wheel of equal coloured sectors with a label bent along each sector's arc, and
 * spins it to a chosen or random sector with a decelerating animation. The shared rotation field
 * angle drives both onDraw and queryPosition, which turns the current rotation into an item index.
 * setNames and setImgs reset itemCount, angle and both sector angles together so they stay
 * consistent. spinTo animates angle, reporting each change of index and the final index to the
 * parent, which the listeners cast to LuckPanLayout. Detaching cancels the animation and clears
 * the parent's pending handler messages.
 */
package com.elvitro.decide.view.turntable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.view.ViewCompat;

import com.google.gson.Gson;
import com.elvitro.decide.R;

import java.util.ArrayList;
import java.util.List;

public class RotatePan extends View {

    private Paint basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Current rotation in degrees, starting at one sector's width; the spin listener and
     * queryPosition keep it in [0, 360).
     */
    public float angle;

    /**
     * Half of sectorAngle; used to offset the first sector and to land a spin in the middle of a
     * sector.
     */
    private float halfSectorAngle;
    private float sectorAngle;

    /**
     * Label size in dp, turned into pixels by dpToPx in init; the LuckPan panTextSize attribute
     * overrides it.
     */
    private int textSize = 16;

    private int itemCount;

    private int radius;

    private Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int paintColorA = getResources().getColor(R.color.pan_color_a);
    private int paintColorB = getResources().getColor(R.color.pan_color_b);
    private int paintColorC = getResources().getColor(R.color.pan_color_c);

    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textColor = Color.WHITE;

    /**
     * Display size in pixels, read once in init; onMeasure sizes the wheel from these rather than
     * from the measure specs.
     */
    private int screenWidth, screenHeight;

    public RotatePan(Context context) {
        super(context);
        init(context, null);
    }

    public RotatePan(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RotatePan(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Rounds half up with the system density, e.g. 20 dp at density 2.625 gives 52.5 + 0.5 = 53.
     */
    private int dpToPx(float dp) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public List<String> names = new ArrayList<>();
    private List<Bitmap> images = new ArrayList<>();
    static public String[] colors = {
            "#F86149",
            "#F68F90",
            "#92D35F",
            "#67D4D9",
            "#FAA883",
            "#88CFCB",
            "#8E43F5",
            "#F7C56C",
            "#D3A596",
            "#67BDDE",
            "#9CCF59",
            "#9AB4CF",
            "#E2C38A",
            "#E592AC",
            "#B19FD1",
            "#EC7185",
            "#CB68F6",
    };
    /**
     * Starts at -1 until setCurInitAngle stores a value.
     */
    public float curInitAngle = -1;
    /**
     * Index last reported through onPositionUpdate; starting at -1 makes the first animation frame
     * report, since queryPosition never returns a negative index.
     */
    public int selectedIndex = -1;

    /**
     * Seven default labels, so a wheel inflated without setNames still has sectors to draw;
     * itemCount follows the list size.
     */
    private void initNames() {
        names.add("牛排");
        names.add("挂面");
        names.add("饺子sssssssssssssssssss子");
        names.add("泡面");
        names.add("火锅");
        names.add("西餐");
        names.add("包子");

        itemCount = names.size();
    }

    private void init(Context context, AttributeSet attrs) {
        // Must run first: the sector angles below divide by itemCount, which is 0 until the
        // default labels are added.
        initNames();

        if (attrs != null) {
            // Colours and text size come from the LuckPan styleable, each falling back to the same
            // default the field initializers use.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LuckPan);
            paintColorA = array.getColor(R.styleable.LuckPan_panColorA, getResources().getColor(R.color.pan_color_a));
            paintColorB = array.getColor(R.styleable.LuckPan_panColorB, getResources().getColor(R.color.pan_color_b));
            paintColorC = array.getColor(R.styleable.LuckPan_panColorC, getResources().getColor(R.color.pan_color_c));
            textColor = array.getColor(R.styleable.LuckPan_panTextColor, Color.WHITE);
            textSize = array.getInteger(R.styleable.LuckPan_panTextSize, 16);

            array.recycle();
        }

        screenHeight = getResources().getDisplayMetrics().heightPixels;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // The wheel starts rotated by one sector; with 7 items, angle = sectorAngle ≈ 51.43 and
        // halfSectorAngle ≈ 25.71.
        angle = 360f / itemCount;
        sectorAngle = 360 / (float) itemCount;
        Log.i("onDraw: verPanRadius", sectorAngle + "");
        halfSectorAngle = sectorAngle / 2f;
        basePaint.setColor(paintColorA);
        sectorPaint.setColor(paintColorB);
        borderPaint.setColor(paintColorC);
        textPaint.setColor(textColor);
        textPaint.setTextSize(dpToPx(textSize));

        setClickable(true);
    }


    /**
     * Normalizes angle into [0, 360) in place, takes the sector under it and remaps that to an
     * item index. With 7 items, angle 120 gives sectorIndex 2, mapIndex gives 3 - 2 = 1 and the
     * 7-item branch shifts it to 2; sector 4 maps to 6, which wraps to 0.
     */
    private int queryPosition() {
        angle = (angle % 360f + 360f) % 360f;
        Log.i("queryPosition: ", angle + "");
        int sectorIndex = (int) (angle / sectorAngle);
        if (itemCount == 2 || itemCount == 7 || itemCount == 9 || itemCount == 10) {
            int realIndex = mapIndex(sectorIndex);
            if (realIndex == itemCount - 1) {
                return 0;
            } else {
                return realIndex + 1;
            }
        }
        // With 4 items the sector index is shifted by one before mapping: sectors 0, 1, 2, 3 give
        // items 1, 0, 3, 2.
        if (itemCount == 4) {
            return mapIndex(sectorIndex + 1);
        }

        return mapIndex(sectorIndex);
    }

    // 映射函数，根据圆形对称关系计算选中项
    private int mapIndex(int selected) {
        // Sectors up to itemCount/2 count down from itemCount/2, later ones wrap from the top;
        // with 8 items sector 0 gives 4, sector 4 gives 0 and sector 5 gives 4 + 3 = 7.
        if (selected < 0 || selected > itemCount / 2) {
            return itemCount / 2 + (itemCount - selected);
        }
        return (itemCount / 2 - selected);
    }

    /**
     * Spins forward 4 to 15 whole turns plus an extra angle, then snaps the end into the middle of
     * a sector. With index >= 0 the extra angle is the sector distance from the current item, one
     * turn fewer when going up; a negative index picks a random whole-degree angle.
     */
    protected void spinTo(int index) {
        int round = (int) (Math.random() * 12) + 4;
        float finalAngle = 0;
        if (index >= 0) {
            int currentPosition = queryPosition();
            if (index > currentPosition) {
                int diff = index - currentPosition;
                finalAngle = 360 - diff * sectorAngle;
                round--;
            } else if (index < currentPosition) {
                int diff = currentPosition - index;
                finalAngle = diff * sectorAngle;
            }
        } else {
            finalAngle = (int) (Math.random() * 360);
        }
        // Half a second per turn: 5 turns plus 200 degrees lasts (5 + 0.556) * 500 ≈ 2777 ms.
        long millis = (long) ((round + (finalAngle / 360.f)) * 500.f);
        final float targetAngle = round * 360 + finalAngle + angle;
        // Drops the part of the target past a sector boundary and adds half a sector. With 4
        // items, angle 90, 5 turns and 200 extra degrees: target 2090, 2090 % 360 = 290, 290 % 90
        // = 20, so the spin ends at 2090 - 20 + 45 = 2115.
        final float finalTargetAngle = targetAngle - (targetAngle % 360f) % sectorAngle + halfSectorAngle;
        // Start point for the frame-interval logging in the update listener.
        lastUpdateTime = System.currentTimeMillis();
        angleAnimator = ValueAnimator.ofFloat(angle, finalTargetAngle);
        angleAnimator.setInterpolator(new DecelerateInterpolator());

        angleAnimator.setDuration(millis);
        angleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                //取值，0-360
                value = (value % 360f + 360f) % 360f;
                //赋值
                angle = value;
                //重绘
                ViewCompat.postInvalidateOnAnimation(RotatePan.this);
                long currentTimeMillis = System.currentTimeMillis();
                long delTime = currentTimeMillis - lastUpdateTime;
                Log.i("onAnimationUpdate: ", delTime + "");
                lastUpdateTime = currentTimeMillis;
                // Only a change of index is forwarded, so onPositionUpdate fires when the frame's
                // index differs from the last one reported, not every frame.
                if (selectedIndex != queryPosition()) {
                    selectedIndex = queryPosition();
                    //滑块触达
                    ((LuckPanLayout) (getParent())).getAnimationEndListener().onPositionUpdate(selectedIndex);
                }
            }
        });
        angleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Only when the parent has a listener is the start button re-enabled and the final
                // index reported from the angle the animation left.
                if (((LuckPanLayout) (getParent())).getAnimationEndListener() != null) {
                    ((LuckPanLayout) (getParent())).setStartBtnEnable(true);//设置可点击，停止动画前无法再次点击
                    ((LuckPanLayout) (getParent())).setDelayTime(500);
                    ((LuckPanLayout) (getParent())).getAnimationEndListener().onAnimationEnd(queryPosition());
                }
            }
        });
        angleAnimator.start();
    }

    long lastUpdateTime;
    private ValueAnimator angleAnimator;

    @Override
    protected void onDetachedFromWindow() {
        clearAnimation();
        // A spin still running is dropped with its listeners, so no callback reaches the layout.
        if (angleAnimator != null) {
            angleAnimator.removeAllListeners();
            angleAnimator.cancel();
        }
        // Pending messages on the parent's handler are dropped too, behind an instanceof check on
        // the parent.
        if (getParent() instanceof LuckPanLayout) {
            ((LuckPanLayout) (getParent())).getHandler().removeCallbacksAndMessages(null);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        int left = getPaddingLeft();
        int right = getPaddingRight();
        int top = getPaddingTop();
        int bottom = getPaddingBottom();
        int width = getWidth() - left - right;
        int height = getHeight() - top - bottom;
        // Recomputed on each draw from the padded size; the labels receive its double, the
        // diameter.
        radius = Math.min(width, height) / 2;
        RectF oval = new RectF(left, top, left + width, top + height);
        basePaint.setColor(Color.WHITE);
        basePaint.setAlpha(255);
        //基础的底色
        canvas.drawArc(oval, 0, 360, true, basePaint);
        float startAngle;
        // Counts divisible by 4 start the first sector at angle itself; other counts start half a
        // sector earlier, centring it on angle.
        if (itemCount % 4 == 0) {
            startAngle = angle;
        } else {
            startAngle = angle - halfSectorAngle;
        }
        // Each sector takes colors[i], starting over after the 17th.
        for (int i = 0; i < itemCount; i++) {
            basePaint.setColor(Color.parseColor(colors[i % colors.length]));
            // Each sector is drawn 0.2 degrees short, leaving a thin line of the white base disc
            // between neighbours.
            canvas.drawArc(oval, startAngle, sectorAngle - 0.2f, true, basePaint);
            startAngle += sectorAngle;
            Log.i("onDraw 角度: ", startAngle + "     " +
                    sectorAngle + "    " + angle + "    " + i);
        }
        float textAngle = angle;
        for (int i = 0; i < names.size(); i++) {
            float startAngleText;
            // Label arcs begin half a sector past textAngle; counts divisible by 4 add another 3/8
            // of a sector, e.g. 22.5 + 16.875 = 39.375 degrees with 8 items.
            if (itemCount % 4 == 0) {
                startAngleText = (textAngle + halfSectorAngle + ((halfSectorAngle * 3) / 4));
            } else {
                startAngleText = (textAngle + halfSectorAngle);

            }
            drawTextOnArc(startAngleText, names.get(i), radius * 2, textPaint, canvas, oval);
            // Each pass adds sectorAngle to a copy, so angle itself stays as the spin left it.
            textAngle += sectorAngle;//每个扇形之间增加部分角度

        }

    }

    /**
     * radius here is the wheel diameter passed by onDraw. Lines are cut to a per-count character
     * limit and each is centred half a sector's arc length along an arc path starting at
     * startAngle.
     */
    private void drawTextOnArc(float startAngle, String text, int radius, Paint textPaint, Canvas canvas, RectF oval) {
        Path arcPath = new Path();
        arcPath.addArc(oval, startAngle, sectorAngle);
        int maxNum = 0;
        // Fewer sectors allow longer lines, from 12 characters for 4 items down to 6 for 10; any
        // other count leaves maxNum at 0, so splitText returns the whole label.
        switch (names.size()) {
            case 4:
                maxNum = 12;
                break;
            case 5:
                maxNum = 11;
                break;
            case 6:
                maxNum = 10;
                break;
            case 7:
                maxNum = 9;
                break;
            case 8:
                maxNum = 8;
                break;
            case 9:
                maxNum = 7;
                break;
            case 10:
                maxNum = 6;
                break;
        }
        String[] result = splitText(text, maxNum);
        float textWidth = textPaint.measureText(result[0]);
        Log.i("calculateLines: Size", new Gson().toJson(result) + "   " + result.length);
        // Half the arc length of one sector along the full circle, minus half the text width; a
        // 600 px diameter with 6 items gives π * 600 / 6 / 2 ≈ 157.1.
        float hOffset = (float) ((Math.PI * radius / itemCount / 2) - (textWidth / 2));
        //垂直偏移
        float vOffset = radius / 2 / 6;
        // dpToPx(0) is 0, so subtracting it leaves vOffset unchanged.
        float centerOffsetY = dpToPx(0f);
        if (result.length == 1) {
            canvas.drawTextOnPath(result[0], arcPath, hOffset, vOffset - centerOffsetY, textPaint);
        } else {
            for (int i = 0; i < result.length; i++) {
                if (i > 0) {
                    textWidth = textPaint.measureText(result[i]);
                    // Each later line moves a further text size plus 5 px off the arc and is
                    // re-centred on its own width.
                    vOffset = vOffset + textPaint.getTextSize() + 5;

                    hOffset = (float) ((Math.PI * radius / itemCount / 2) - (textWidth / 2));
                }
                canvas.drawTextOnPath(result[i], arcPath, hOffset, vOffset - centerOffsetY, textPaint);
            }
        }

    }

    /**
     * Cuts text into fixed-length pieces, the last holding the remainder; 10 characters with
     * maxLength 4 give pieces of 4, 4 and 2. Null, empty or a non-positive length yields a
     * one-element array holding text unchanged.
     */
    public static String[] splitText(String text, int maxLength) {
        if (text == null || text.isEmpty() || maxLength <= 0) {
            return new String[]{text};
        }

        int length = text.length();
        int chunks = (length + maxLength - 1) / maxLength; // 计算所需的块数
        String[] result = new String[chunks];

        for (int i = 0; i < chunks; i++) {
            int start = i * maxLength;
            int end = Math.min(start + maxLength, length);
            result[i] = text.substring(start, end);
        }

        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the measure specs: a square of the smaller screen side minus 20 dp on each side,
        // e.g. 1080 px at density 3 gives 1080 - 120 = 960.
        int d = Math.min(screenWidth, screenHeight) - 2 * dpToPx(20);
        setMeasuredDimension(d, d);
    }

    public void setCurInitAngle(float curInitAngle) {
        this.curInitAngle = curInitAngle;
        // postInvalidate lets this be called off the UI thread.
        postInvalidate();
    }

    /**
     * Ignored when null or empty. Sets itemCount from the bitmaps and clears names, so onDraw
     * still draws the sectors but no labels; angle returns to one sector.
     */
    public void setImgs(List<Bitmap> images) {
        if ((null == images) || (images.isEmpty())) {
            return;
        }
        itemCount = images.size();
        names.clear();
        this.images.clear();
        this.images.addAll(images);
        angle = 360f / itemCount;
        sectorAngle = 360 / (float) itemCount;
        halfSectorAngle = sectorAngle / 2f;
        invalidate();
    }

    /**
     * Ignored when null or empty; the elements are copied into the field, so later changes to the
     * caller's list do not reach the wheel.
     */
    public void setNames(List<String> names) {
        if ((null == names) || (names.isEmpty())) {
            return;
        }
        itemCount = names.size();
        this.images.clear();
        this.names.clear();
        this.names.addAll(names);

        angle = 360f / itemCount;
        sectorAngle = 360 / (float) itemCount;
        halfSectorAngle = sectorAngle / 2f;
        invalidate();
    }

    /**
     * Returns the backing list itself; changing it does not update itemCount or the sector angles.
     */
    public List<Bitmap> getImgs() {
        return images;
    }

    public List<String> getNames() {
        return names;
    }
}

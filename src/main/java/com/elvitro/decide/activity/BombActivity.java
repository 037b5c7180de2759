/*
 * Runs a minesweeper-style bomb game on a grid five cells wide. initViews first shows
 * BombSettingDialog; its confirm callback picks distinct random bomb cells, builds the list of
 * BombBean cells and hands it to BombAdapter. Each tap goes through the adapter callback: a safe
 * cell is marked and redrawn, while a bomb cell is defused and triggers explode, which recounts
 * the bombs, vibrates, plays a sound and runs a one-shot gif. The shared animating flag blocks
 * taps until the gif ends, after which a result dialog appears.
 */
package com.elvitro.decide.activity;

import android.annotation.SuppressLint;
import android.app.Service;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import app.dialog.BombSettingDialog;
import app.dialog.ExitDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elvitro.decide.R;
import com.elvitro.decide.adapter.BombAdapter;
import com.elvitro.decide.bean.BombBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import util.StatusBarUtils;
import helper.SoundPlayer;

public class BombActivity extends BaseActivity {

    ImageView backButton;
    RecyclerView recyclerView;
    BombAdapter adapter;
    TextView remainingText;
    SoundPlayer tickSound;
    SoundPlayer explodeSound;

    int bombCount;
    int gridRows;
    /**
     * Holds the distinct cell indices that contain bombs; because it is a set, a repeated random
     * draw adds nothing, so its size equals the number of different bombs placed.
     */
    Set<Integer> bombPositions = new HashSet<>();
    /**
     * Bound to the looper of the thread that builds the activity, so the delayed result step runs
     * on that same thread; onDestroy clears its pending work.
     */
    private Handler handler = new Handler(Looper.myLooper());
    /**
     * True from the start of an explosion until its gif ends; onCall ignores every tap while it is
     * set.
     */
    private boolean animating;
    BombSettingDialog countDialog;
    ExitDialog bombResultDialog;
    private Vibrator vibrator;

    @Override
    protected void initViews() {
        super.initViews();
        StatusBarUtils.setStatusBarColor(this, false, R.color.red);
        adapter = new BombAdapter();
        backButton = findViewById(R.id.back_button);
        recyclerView = findViewById(R.id.recycler_view);
        remainingText = findViewById(R.id.toolbar_title);

        // The five columns here match the gridRows * 5 cell count used when the board is built.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        recyclerView.setAdapter(adapter);

        vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        tickSound = new SoundPlayer();
        tickSound.load(BombActivity.this, "Rp.mp3");
        explodeSound = new SoundPlayer();
        explodeSound.load(BombActivity.this, "qo.mp3");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        countDialog = new BombSettingDialog(BombActivity.this);
        countDialog.setOnCallListener(new BombSettingDialog.OnConfirmListener() {
            @Override
            public void onConfirm(int bombNum, int bombListNum) {
                bombCount = bombNum;
                gridRows = bombListNum;
                int min = 0;
                int max = gridRows * 5;
                // The loop ends only once bombCount distinct positions exist, so it needs
                // bombCount to be at most gridRows * 5, the number of distinct positions the draw
                // can reach.
                while (bombPositions.size() < bombCount) {
                    // nextInt(max - min + 1) + min gives 0..max inclusive. With 3 rows, max = 15,
                    // and a draw of 15 is folded onto 14, so every index stays within 0..14.
                    int position = new Random().nextInt(max - min + 1) + min;
                    if (position == max) {
                        position--;
                    }
                    if (!bombPositions.contains(position)) {
                        bombPositions.add(position);
                    }
                }

                // Every cell starts as a plain BombBean; the loop below flags the chosen indices,
                // each of which lies inside this list of gridRows * 5 entries.
                ArrayList<BombBean> list = new ArrayList<>();
                for (int i = 0; i < gridRows * 5; i++) {
                    list.add(new BombBean());
                }
                for (int randomNum : bombPositions) {
                    list.get(randomNum).setBomb(true);
                    Log.i("initViews: random", "" + randomNum);
                }
                remainingText.setText("剩余" + bombPositions.size() + "个炸弹");
                adapter.setList(list);
            }
        });
        countDialog.show();


        adapter.setOnCallListener(new BombAdapter.OnCallListener() {
            @Override
            @SuppressLint("CheckResult")
            public void onCall(int position, ImageView image, ImageView hideImage) {
                //动画期间，不做点击响应
                if (animating == true || adapter.getData().get(position).isClick() == true)
                    return;
                // A cell is handled at most once: taps on clicked cells and taps during an
                // explosion return above, and the flag set next makes any later tap on this cell
                // return too.
                tickSound.play();
                adapter.getData().get(position).setClick(true);
                // A safe cell only needs a redraw to show its revealed state.
                if (adapter.getData().get(position).isBomb() == false) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                // Clearing the bomb flag before explode lets its recount leave this cell out: with
                // 3 bombs placed, the first hit shows 2 remaining.
                adapter.getData().get(position).setBomb(false);
                hideImage.setVisibility(View.INVISIBLE);
                explode(image);
            }
        });
    }


    /**
     * Plays the explosion in the given cell image. The toolbar count is updated at once, and
     * animating is set before the gif loads so no other tap gets through. The listener restores
     * input and shows the result dialog only after the gif's single loop ends.
     */
    public void explode(final ImageView imageView) {
        int remainingBombs = 0;
        for (BombBean item : adapter.getData()) {
            if (item.isBomb() == true) {
                remainingBombs++;
            }
        }
        imageView.setVisibility(View.VISIBLE);
        remainingText.setText("剩余" + remainingBombs + "个炸弹");
        animating = true;
        playBombEffect();
        Glide.with(this)
                .asGif()
                .load(R.drawable.anim_bomb)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // 在这里处理加载失败的情况，返回false表示未处理
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // 在这里获取gif动画，并进行播放控制
                        resource.setLoopCount(1);
                        // A loop count of 1 makes the gif play once, so onAnimationEnd fires once
                        // per explosion; the callback also unregisters itself after it runs.
                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationStart(Drawable drawable) {
                                super.onAnimationStart(drawable);
                            }

                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                super.onAnimationEnd(drawable);
                                animating = false;
                                // The 100 ms delay lets the last gif frame show before the image
                                // is hidden. The isFinishing check skips the dialog when the
                                // activity is already closing, and the dialog is created once and
                                // reused for later explosions.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!isFinishing()) {
                                            imageView.setVisibility(View.INVISIBLE);
                                            if (bombResultDialog == null) {
                                                bombResultDialog = new ExitDialog(BombActivity.this);
                                            }
                                            bombResultDialog.show();
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                }, 100);
                                resource.unregisterAnimationCallback(this);
                            }
                        });
                        // Returning false lets Glide go on to put the gif into imageView, which
                        // starts its playback.
                        return false;
                    }
                })
                .into(imageView);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        tickSound.release();
        explodeSound.release();
        // Drops the pending result step so it cannot run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bomb;
    }

    /**
     * Vibrates in three 200 ms pulses, each after a 100 ms pause; the repeat index of -1 plays the
     * pattern once. The explosion sound starts right after.
     */
    private void playBombEffect() {
        // 启动震动
        vibrator.vibrate(new long[]{100, 200, 100, 200, 100, 200}, -1);
        explodeSound.play();
    }
}

/*
 * A rock-paper-scissors screen. Its play button picks one of three hands at random and shows that
 * hand's word and image; back closes the screen.
 */
package com.elvitro.decide.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvitro.decide.R;

import java.util.Random;

/**
 * Rock-paper-scissors: each press draws one hand at random and shows its word and image.
 */
public class MoraActivity extends BaseActivity {
    /**
     * Index-aligned with MORA_IMAGES: index 0 is rock, 1 scissors and 2 paper in both arrays.
     */
    static final String[] MORA_NAMES = {"石头", "剪刀", "布"};
    static final int[] MORA_IMAGES = {R.mipmap.mora_rock, R.mipmap.mora_scissors, R.mipmap.mora_paper};

    ImageView backButton, moraImage;
    TextView resultText, playButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mora;
    }

    @Override
    protected void initViews() {
        super.initViews();
        backButton = findViewById(R.id.back_button);
        moraImage = findViewById(R.id.mora_image);
        resultText = findViewById(R.id.result_text);
        playButton = findViewById(R.id.play_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // nextInt(3) yields 0 to 2, a valid index into both arrays; for example 1 shows 剪刀
                // with the scissors image.
                int hand = new Random().nextInt(MORA_NAMES.length);
                resultText.setText(MORA_NAMES[hand]);
                moraImage.setImageResource(MORA_IMAGES[hand]);
            }
        });
    }
}

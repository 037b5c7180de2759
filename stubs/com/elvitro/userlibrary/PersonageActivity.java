package com.elvitro.userlibrary;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the maker's account screen of a VIP user: sign-in is not rebuilt here, so this
 * screen only says what it stands for.
 */
public class PersonageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("VIP account screen (stand-in: sign-in is not available in this build)");
        setContentView(text);
    }
}

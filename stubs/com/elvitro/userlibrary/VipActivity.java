package com.elvitro.userlibrary;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the maker's VIP purchase screen: billing is not rebuilt here, so this screen only
 * says what it stands for.
 */
public class VipActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("VIP purchase screen (stand-in: billing is not available in this build)");
        setContentView(text);
    }
}

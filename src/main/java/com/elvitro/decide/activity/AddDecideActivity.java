/*
 * Lets the user type the options for a turntable and hands that text to TurntableDetActivity. The
 * confirm button hides the keyboard, passes the input under the extra key "decideList", starts the
 * detail screen and closes this one; the back button only closes it.
 */
package com.elvitro.decide.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvitro.decide.R;

import util.KeyboardUtils;

public class AddDecideActivity extends BaseActivity{

    TextView confirmButton;
    EditText decideInput;
    ImageView backButton;
    @Override
    protected void initViews() {
        super.initViews();
        backButton = findViewById(R.id.back_button);
        confirmButton = findViewById(R.id.confirm_button);
        decideInput = findViewById(R.id.decide_input);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //设置转盘选项
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideKeyboard(AddDecideActivity.this, decideInput);
                String decideList = decideInput.getText().toString();
                Log.i("decideList: 跳转", "" + decideList);
                Intent intent = new Intent(AddDecideActivity.this, TurntableDetActivity.class);
                // The text goes over unparsed, exactly as typed, so an empty field sends an empty
                // string; TurntableDetActivity must read the same key.
                intent.putExtra("decideList", decideList);
                startActivity(intent);
                // Calling finish() after startActivity removes this screen from the back stack, so
                // going back from the detail screen skips it.
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_decide;
    }

}

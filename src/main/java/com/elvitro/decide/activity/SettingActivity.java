/*
 * Reads the saved ConfigBean into two switches, then writes each change back to the database and
 * broadcasts it. It also opens the user agreement, the privacy policy and the contact dialog. All
 * edits go through the one config object loaded in initViews.
 */
package com.elvitro.decide.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;

import com.elvitro.decide.R;
import com.elvitro.decide.bean.ConfigBean;
import com.elvitro.decide.bean.DataBean;

import org.greenrobot.eventbus.EventBus;

import app.dialog.CopyEmailDialog;
import app.dialog.PrivacyDialog;

/**
 * The wheel's sound and broadcast switches, the two documents and the contact address. Each
 * switch is saved and then posted as a ConfigBean, so the wheel page reloads its config.
 */
public class SettingActivity extends BaseActivity {
    ImageView backButton;
    Switch soundSwitch, broadcastSwitch;
    /**
     * Shared by both switch listeners, so each save writes both flags as they currently stand.
     */
    ConfigBean config;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViews() {
        super.initViews();
        config = DataBean.getConfig();
        backButton = findViewById(R.id.back_button);
        soundSwitch = findViewById(R.id.sound_switch);
        broadcastSwitch = findViewById(R.id.broadcast_switch);

        // The checked state is set before the listeners are attached, so showing the saved values
        // triggers no save or post.
        soundSwitch.setChecked(config.isOpenSound());
        broadcastSwitch.setChecked(config.isOpenBroadcast());
        soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                config.setOpenSound(isChecked);
                saveConfig();
            }
        });
        broadcastSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                config.setOpenBroadcast(isChecked);
                saveConfig();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.user_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both documents open in ArticleBrowserActivity with the URLs PrivacyDialog keeps;
                // the last argument is the page title.
                ArticleBrowserActivity.start(SettingActivity.this, PrivacyDialog.userAgreementUrl, "用户协议");
            }
        });
        findViewById(R.id.privacy_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArticleBrowserActivity.start(SettingActivity.this, PrivacyDialog.privacyPolicyUrl, "隐私政策");
            }
        });
        findViewById(R.id.contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CopyEmailDialog(SettingActivity.this).show();
            }
        });
    }

    private void saveConfig() {
        // saveOrUpdate with "id = ?" updates the row with this config's id, or inserts one if none
        // matches.
        config.saveOrUpdate("id = ?", config.getId() + "");
        // Posting after the save means a subscriber that reloads from the database sees the new
        // values.
        EventBus.getDefault().post(config);
    }
}

/*
 * Base for the app's screens: a template onCreate that calls subclass hooks in a fixed order, and
 * an EventBus subscription lasting from onCreate to onDestroy.
 */
package com.elvitro.decide.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.elvitro.decide.bean.QuestionBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Sets the subclass's layout, then calls initViews and loadQuestions. refreshList runs whenever a
 * QuestionBean is posted on EventBus as the signal that the wheels changed.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content is set first so that findViewById in initViews finds the views.
        setContentView(getLayoutId());
        initViews();
        loadQuestions();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the register in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    protected void initViews() {
    }

    protected void loadQuestions() {
    }

    protected void refreshList() {
    }

    /**
     * MAIN delivers on the UI thread, so refreshList may touch views even when the post came from
     * another thread; the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshQuestion(QuestionBean questionBean) {
        refreshList();
    }
}

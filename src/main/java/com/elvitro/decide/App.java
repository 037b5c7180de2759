/*
 * Sets up LitePal, then seeds the default wheels through DataBean.
 */
package com.elvitro.decide;

import android.app.Application;

import com.elvitro.decide.bean.DataBean;

import org.litepal.LitePal;

/**
 * Opens the database once per process and seeds the default wheels.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // The database has to be open before initData seeds it.
        LitePal.initialize(this);
        DataBean.initData();
    }
}

/*
 * Shows a web page in a ProgressWebView with a toolbar title and a back button. Callers open it
 * through start, which packs the url and title as extras. onCreate sets the layout and a white
 * status bar, then loadContent reads the extras, fills the title, sets the web view's scaling and
 * loads the url.
 */
package com.elvitro.decide.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.elvitro.decide.R;
import com.elvitro.decide.view.ProgressWebView;

import util.StatusBarUtils;

public class ArticleBrowserActivity extends AppCompatActivity {
    private String title;
    TextView titleView;
    private boolean showAd;

    /**
     * Must run after setContentView, since every findViewById here reads the layout that onCreate
     * sets.
     */
    private void loadContent() {
        title = getIntent().getStringExtra("title");

        ProgressWebView mProgressWebView = findViewById(R.id.progress_web_view);
        ImageView imgReturn = findViewById(R.id.back_button);
        titleView = findViewById(R.id.toolbar_title);
        // A missing title becomes an empty string, so setText never receives null, and the
        // toolbar shows the page's own title once it loads.
        if (title == null) {
            title = "";
            mProgressWebView.setTvTitle(titleView);
        }
        titleView.setText(title);
        imgReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (title == null) {
            title = "";
            mProgressWebView.setTvTitle(titleView);
        }
        titleView.setText(title);

        WebSettings webSettings = mProgressWebView.getWebView().getSettings();
        // A wide viewport together with overview mode lays the page out at its declared width and
        // then zooms out to fit the screen.
        webSettings.setUseWideViewPort(true);// 关键点
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Text is scaled to 250 percent of its normal size, on top of the single-column layout.
        webSettings.setTextZoom(250);
        String url = getIntent().getStringExtra("url");
        showAd = getIntent().getBooleanExtra("isShowAd", false);
        mProgressWebView.loadUrl(url);
        showAd = false;
    }

    /**
     * Stores both values as string extras under "url" and "title". A null title is allowed,
     * because loadContent replaces it with an empty string.
     */
    public static void start(Context context, String url, String title) {
        Intent starter = new Intent(context, ArticleBrowserActivity.class);
        starter.putExtra("url", url);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_i_article_browser);
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        loadContent();
    }
}

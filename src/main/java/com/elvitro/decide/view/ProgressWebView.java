/*
 * A vertical LinearLayout that builds a progress bar and a WebView in code, stacked in that order.
 * A WebChromeClient feeds loading progress to the bar and the page title to an optional TextView.
 * loadUrl passes straight through, and getWebView exposes the view so its settings can be changed.
 */
package com.elvitro.decide.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A WebView under a progress bar that follows the page's loading. When a title view is set, the
 * page's title is put into it.
 */
public class ProgressWebView extends LinearLayout {
    private final ProgressBar progressBar;
    private final WebView webView;
    private TextView tvTitle;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The horizontal style gives a bar rather than a spinner, and a max of 100 matches the 0
        // to 100 progress reports.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        webView = new WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Links open inside this view rather than in another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Visible while loading, at 40 for example; gone at 100, which also gives its
                // space back to the page.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Titles that arrive before setTvTitle are dropped; later pages still update the
                // view.
                if (tvTitle != null) {
                    tvTitle.setText(title);
                }
            }
        });
    }

    public WebView getWebView() {
        return webView;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }
}

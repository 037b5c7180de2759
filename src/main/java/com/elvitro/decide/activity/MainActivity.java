/*
 * Hosts the app's main screen: a ViewPager with swiping turned off that holds TurntableFragment,
 * DiscoverFragment and RandomFragment, switched by tappable tab layouts. onCreate sets the layout,
 * binds the fields through ButterKnife, sets the status bar and the pager, then wires each tab to
 * recolour the tab bar and jump to its page without animation. It also registers a process-wide
 * lifecycle observer that logs foreground and background changes and is removed in onDestroy, and
 * it starts ad loading.
 */
package com.elvitro.decide.activity;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvitro.decide.R;
import com.elvitro.decide.adapter.ViewPageFragmentAdapter;
import com.elvitro.decide.fragment.DiscoverFragment;
import com.elvitro.decide.fragment.RandomFragment;
import com.elvitro.decide.fragment.TurntableFragment;
import com.elvitro.decide.view.NoScrollViewPager;

import java.util.ArrayList;

import ads.AdManager;
import ads.AdLoader;

import util.StatusBarUtils;

import helper.AppUtils;

public class MainActivity extends AppCompatActivity {

    /**
     * ButterKnife.bind fills the fields below in onCreate; they stay null until then, so nothing
     * may touch them earlier.
     */
    @BindView(R.id.iv_accounts)
    AppCompatImageView ivAccounts;
    @BindView(R.id.tv_accounts)
    AppCompatTextView tvAccounts;
    @BindView(R.id.lay_accounts)
    LinearLayout layAccounts;
    @BindView(R.id.iv_sort)
    AppCompatImageView ivSort;
    @BindView(R.id.tv_sort)
    AppCompatTextView tvSort;
    @BindView(R.id.lay_sort)
    LinearLayout laySort;
    @BindView(R.id.iv_cal)
    AppCompatImageView ivCal;
    @BindView(R.id.tv_cal)
    AppCompatTextView tvCal;
    @BindView(R.id.lay_cal)
    LinearLayout layCal;
    @BindView(R.id.iv_profile)
    AppCompatImageView ivProfile;
    @BindView(R.id.tv_profile)
    AppCompatTextView tvProfile;
    @BindView(R.id.lay_profile)
    LinearLayout layProfile;
    @BindView(R.id.noScrollViewPager)
    NoScrollViewPager noScrollViewPager;

    /**
     * The order of this list sets the index each tab passes to setCurrentItem: 0 for
     * TurntableFragment, 1 for DiscoverFragment, 2 for RandomFragment.
     */
    private ArrayList<Fragment> fragments;
    private ViewPageFragmentAdapter pagerAdapter;
    /**
     * Kept in a field so onDestroy can remove the same instance it registered.
     */
    private LifecycleEventObserver processObserver;

    //接口监听焦点
    public interface OnFocusChangedListener {
        void onFocusChanged(boolean hasFocus);
    }

    //接口监听焦点
    OnFocusChangedListener focusListener;


    //Fragment切换
    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new TurntableFragment());
        fragments.add(new DiscoverFragment());
        fragments.add(new RandomFragment());
        pagerAdapter = new ViewPageFragmentAdapter(getSupportFragmentManager(), fragments, null);
        noScrollViewPager.setAdapter(pagerAdapter);
        // 添加生命周期观察者
        processObserver = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    // 应用在前台
                    Log.e("ProcessLifecycleOwner", "前台");
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    // 应用在后台
                    Log.e("ProcessLifecycleOwner", "后台");
                }
            }
        };
        // ProcessLifecycleOwner lives as long as the process, and this anonymous observer holds a
        // reference to the activity, so it stays registered until onDestroy removes it.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(processObserver);
    }

    /**
     * Paints all four tab labels and icons in the unselected colour. Each tab handler calls this
     * first and then colours only its own tab, so exactly one tab stays highlighted after a tap.
     */
    public void resetTabColors() {
        tvAccounts.setTextColor(getResources().getColor(R.color.color_bottom));
        tvCal.setTextColor(getResources().getColor(R.color.color_bottom));
        tvSort.setTextColor(getResources().getColor(R.color.color_bottom));
        tvProfile.setTextColor(getResources().getColor(R.color.color_bottom));

        ivAccounts.setColorFilter(getResources().getColor(R.color.color_bottom));
        ivSort.setColorFilter(getResources().getColor(R.color.color_bottom));
        ivCal.setColorFilter(getResources().getColor(R.color.color_bottom));
        ivProfile.setColorFilter(getResources().getColor(R.color.color_bottom));
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView, because the binding looks up views in that layout, and must
        // come before initFragments and the listeners, which use the bound fields.
        ButterKnife.bind(this);
        initStatusBar();
        AppUtils.init(this);
        // With swiping off, pages change only through the tab handlers below.
        noScrollViewPager.setNoScroll(true);
        initFragments();
        layAccounts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetTabColors();
                tvAccounts.setTextColor(getResources().getColor(R.color.tab_selected));
                ivAccounts.setColorFilter(getResources().getColor(R.color.tab_selected));
                noScrollViewPager.setCurrentItem(0, false);
            }
        });
        laySort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetTabColors();
                tvSort.setTextColor(getResources().getColor(R.color.tab_selected));
                ivSort.setColorFilter(getResources().getColor(R.color.tab_selected));
                noScrollViewPager.setCurrentItem(1, false);
            }
        });
        layCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetTabColors();
                tvCal.setTextColor(getResources().getColor(R.color.tab_selected));
                ivCal.setColorFilter(getResources().getColor(R.color.tab_selected));
                noScrollViewPager.setCurrentItem(2, false);
            }
        });
        layProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetTabColors();
                tvProfile.setTextColor(getResources().getColor(R.color.tab_selected));
                ivProfile.setColorFilter(getResources().getColor(R.color.tab_selected));
                noScrollViewPager.setCurrentItem(3, false);
            }
        });
        // loadAd runs on every creation, while the banner loads only when AdManager.adEnabled is
        // true and goes into the ad_layout frame.
        new AdLoader().loadAd(this);
        if (AdManager.adEnabled) {
            new AdLoader().loadBanner(this, "0", 0, new FrameLayout[]{findViewById(R.id.ad_layout)});
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdManager.destroy(this);
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(processObserver);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (focusListener != null) {
            focusListener.onFocusChanged(hasFocus);
        }
    }

    private void initStatusBar() {
        applyStatusBar(false);
    }

    /**
     * Sets a white status bar through StatusBarUtils; initStatusBar calls it once from onCreate.
     */
    public void applyStatusBar(boolean b) {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
    }
}

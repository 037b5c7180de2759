/*
 * Base for the app's fragments: it inflates the layout a subclass names, calls the subclass hooks
 * in a fixed order, and ties the fragment to the EventBus for as long as its view exists. A
 * subclass that returns a menu resource from getMenuId gets an options menu. QuestionBean events
 * reach onQuestionChanged on the main thread.
 */
package com.elvitro.decide.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elvitro.decide.bean.QuestionBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {
    private View rootView;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (getMenuId() != -1) {
            // 使用你在子类中返回的menuId
            inflater.inflate(getMenuId(), menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getMenuId() != -1) {
            setHasOptionsMenu(true);
        }
        // Order matters: prepareView runs before inflation, initViews gets the inflated root, and
        // initData runs last so it can use the views found there.
        prepareView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(getLayoutId(), container, false);
        initViews(rootView);
        initData();
        // Registered here and unregistered in onDestroyView, so events arrive only while a view
        // exists; refreshQuestion gives every subclass the @Subscribe method EventBus needs before
        // it will register.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * -1 is the value the menu code reads as no menu; a subclass overrides this to supply a menu
     * resource.
     */
    protected int getMenuId(){
        return  -1;
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(View view);

    protected void prepareView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    public void initData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshQuestion(QuestionBean questionBean) {
        onQuestionChanged();
    }

    protected void onQuestionChanged() {
        // 默认空实现，子类可重写
    }

}

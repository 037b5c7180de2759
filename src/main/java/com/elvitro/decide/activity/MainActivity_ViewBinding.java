/*
 * Fills MainActivity's view fields from a view tree. The constructor looks up each field by its
 * layout id, checks its type and stores the view straight into the activity's package-private
 * field. unbind drops the reference to the activity.
 */
package com.elvitro.decide.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvitro.decide.R;
import com.elvitro.decide.view.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can release it.
     */
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent from source or the view has another
        // type, and it uses the quoted field name in the error message. A layout change that drops
        // one of these views therefore fails here at bind time rather than later.
        target.ivAccounts = Utils.findRequiredViewAsType(source, R.id.iv_accounts, "field 'ivAccounts'", AppCompatImageView.class);
        target.tvAccounts = Utils.findRequiredViewAsType(source, R.id.tv_accounts, "field 'tvAccounts'", AppCompatTextView.class);
        target.layAccounts = Utils.findRequiredViewAsType(source, R.id.lay_accounts, "field 'layAccounts'", LinearLayout.class);
        target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", AppCompatImageView.class);
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", AppCompatTextView.class);
        target.laySort = Utils.findRequiredViewAsType(source, R.id.lay_sort, "field 'laySort'", LinearLayout.class);
        target.ivCal = Utils.findRequiredViewAsType(source, R.id.iv_cal, "field 'ivCal'", AppCompatImageView.class);
        target.tvCal = Utils.findRequiredViewAsType(source, R.id.tv_cal, "field 'tvCal'", AppCompatTextView.class);
        target.layCal = Utils.findRequiredViewAsType(source, R.id.lay_cal, "field 'layCal'", LinearLayout.class);
        target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", AppCompatImageView.class);
        target.tvProfile = Utils.findRequiredViewAsType(source, R.id.tv_profile, "field 'tvProfile'", AppCompatTextView.class);
        target.layProfile = Utils.findRequiredViewAsType(source, R.id.lay_profile, "field 'layProfile'", LinearLayout.class);
        target.noScrollViewPager = Utils.findRequiredViewAsType(source, R.id.noScrollViewPager, "field 'noScrollViewPager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        // Only the reference to the activity is cleared; the views already assigned stay in its
        // fields.
        target = null;
    }
}

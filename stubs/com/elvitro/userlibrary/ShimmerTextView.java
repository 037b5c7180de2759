package com.elvitro.userlibrary;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for the maker's shimmering text view: a plain TextView, without the shimmer.
 */
public class ShimmerTextView extends AppCompatTextView {
    public ShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

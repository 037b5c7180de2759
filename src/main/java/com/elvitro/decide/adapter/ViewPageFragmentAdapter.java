/*
 * Pages a list of fragments with optional titles. Each page's item id is taken from its fragment's
 * hashCode when the adapter is built.
 */
package com.elvitro.decide.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import util.ListUtils;

public class ViewPageFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public ViewPageFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
        // Ids are built once, one per fragment in list order, so position i gets the hashCode of
        // fragments.get(i).
        itemIds = new ArrayList<>();
        if (!ListUtils.isEmpty(fragments)) {
            for (Fragment f : fragments) {
                itemIds.add(f.hashCode());
            }
        }
    }


    /**
     * Initialised in the constructor and left empty when no fragments are given.
     */
    private List<Integer> itemIds;

    @Override
    public long getItemId(int position) {
        // With an empty id list, the base class's position-based id is used instead.
        if (!ListUtils.isEmpty(itemIds)) {
            return itemIds.get(position);
        }
        return super.getItemId(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null title list falls back to the base class title.
        if (titles != null) {
            return titles.get(position);
        }
        return super.getPageTitle(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list, which must not be null here.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}

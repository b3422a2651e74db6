package com.welvivex.common.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welvivex.common.app.Fragment;

import java.util.List;

/**
 * FragmentStatePagerAdapter的特点，只会缓存当前的Fragment的前后一个，其它都会销毁
 */

public class FixedPagerAdapter<T extends Fragment> extends FragmentStatePagerAdapter {


    private List<T> mFragments;
    private List<String> titles;

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public FixedPagerAdapter(FragmentManager fm, List<T> fragments,List<String> titles) {
        super(fm);
        mFragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // After the activity is recreated the pager shows the fragments it restored, not the new
        // ones in the list. The list takes the shown one, so callers reach the live instance.
        mFragments.set(position, (T) fragment);
        return fragment;
    }

    /**
     * Get Fragments
     *
     * @return Fragments
     */
    public List<T> getFragments() {
        return mFragments;
    }

    /**
     * Set Fragments
     *
     * @param fragments Fragments
     */
    public void setFragments(List<T> fragments) {
        // Replacing the list does not refresh the pager; call notifyDataSetChanged afterwards so
        // getCount and the pages follow the new list.
        mFragments = fragments;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs an entry for every fragment position; a shorter list throws
        // IndexOutOfBoundsException here, and a null list a NullPointerException.
        return titles.get(position);
    }
}

/*
 * Extends FragmentStatePagerAdapter to track which fragment currently sits at each page position,
 * so callers can reach a live fragment through getRegisteredFragment. instantiateItem records the
 * fragment after the superclass creates or restores it, and destroyItem drops it before the
 * superclass removes it. A position that is not currently instantiated returns null.
 */
package com.welleto.promotion.v2;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

/**
 * 记录已创建的fragment
 */

public abstract class SmartFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    public SmartFragmentStatePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);

        super.destroyItem(container, position, object);
    }

    /**
     * Keyed by page position; it holds a fragment only between instantiateItem and destroyItem.
     */
    private SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }
}

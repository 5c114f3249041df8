/*
 * Supplies a ViewPager with a fixed set of fragments and their tab titles, taken from two caller
 * lists that are paired by index.
 */
package com.sytetec.llp.adapterSpecial;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sytetec.llp.base.fragment.TicketFragment;

import java.util.List;

/** The voucher tabs, one TicketFragment per title. */
public class TicketPagerAdapter extends FragmentPagerAdapter {
    private final List<TicketFragment> fragments;
    private final List<String> titles;

    public TicketPagerAdapter(FragmentManager manager, List<TicketFragment> fragments, List<String> titles) {
        // With this behaviour only the page on screen reaches the resumed state; the others stay
        // started.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from fragments, so titles needs at least as many entries, or
        // getPageTitle throws for the extra pages.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}

/*
 * Builds a five-page tabbed pager of product category fragments and keeps the tab strip and the
 * pager in step. onCreateView links pager swipes to the tab indicator and tab taps to pager pages,
 * installs MyAdapter, and defers setupWithViewPager until the tab layout's next message-queue
 * turn. Each page selection sends a local ITEM_UPDATE broadcast. MyAdapter maps positions 0 to 4
 * to LATEST, HAND, LEG, BELLY and ARABIC fragments with matching titles.
 */
package com.welritec.worxmart;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ProductTabFragment extends Fragment {

    public ViewPager viewPager;
    public TabLayout tabLayout;
    /**
     * getCount returns this value, while getItem and getPageTitle only cover positions 0 to 4, so
     * raising it adds LATEST pages with null titles.
     */
    public static int int_items = 5;
    String CatagoryId = "1", CategoryName = "", CName = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.product_tablayout, null);
        tabLayout = view.findViewById(R.id.tabs_productpage);
        viewPager = view.findViewById(R.id.viewpager);
        // With five pages, a limit of 10 keeps every page's fragment alive once it is created.
        viewPager.setOffscreenPageLimit(10);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                System.out.println("111 onpage selected" + position);
                // The intent carries no extras, so it signals only that the page changed, whether
                // through a swipe or a tab tap.
                Intent i = new Intent("ITEM_UPDATE");
                LocalBroadcastManager localBroadcastManager =
                        LocalBroadcastManager.getInstance(getActivity());
                localBroadcastManager.sendBroadcast(i);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to the tapped tab; the resulting page change then triggers the
                // broadcast above.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Child fragment manager, so the page fragments belong to this fragment rather than to the
        // activity.
        viewPager.setAdapter(new MyAdapter(getChildFragmentManager()));
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // setupWithViewPager rebuilds the tabs from getPageTitle; posting it runs that
                // after onCreateView has returned.
                tabLayout.setupWithViewPager(viewPager);
            }
        });

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                case 0:
                    fragment = new FragmentProductAll("LATEST");
                    break;

                case 1:
                    fragment = new FragmentProductHand("HAND");
                    break;

                case 2:
                    fragment = new FragmentProductLeg("LEG");
                    break;

                case 3:
                    fragment = new FragmentProductBelly("BELLY");
                    break;

                case 4:
                    fragment = new FragmentProductArabic("ARABIC");
                    break;

                default:
                    fragment = new FragmentProductAll("LATEST");
                    break;
            }

            return fragment;
        }

        @Override
        public int getCount() {
            return int_items;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions outside 0 to 4 return null, leaving that tab without a label.
            String s = null;
            switch (position) {
                case 0:
                    s = " LATEST ";
                    break;

                case 1:
                    s = " HAND ";
                    break;

                case 2:
                    s = " LEG ";
                    break;

                case 3:
                    s = " BELLY ";
                    break;

                case 4:
                    s = " ARABIC ";
                    break;
            }

            return s;
        }
    }
}

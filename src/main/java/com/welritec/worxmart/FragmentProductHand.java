package com.welritec.worxmart;

/**
 * HAND page: a grid of ListActivity.Thumbhand, opened in ShowImageActivity as "tab2".
 */
public class FragmentProductHand extends FragmentProductAll {

    public FragmentProductHand() {
        super(ListActivity.Thumbhand, "tab2");
    }

    public FragmentProductHand(String name) {
        this();
    }
}

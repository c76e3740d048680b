package com.welritec.worxmart;

/**
 * LEG page: a grid of ListActivity.Thumbleg, opened in ShowImageActivity as "tab3".
 */
public class FragmentProductLeg extends FragmentProductAll {

    public FragmentProductLeg() {
        super(ListActivity.Thumbleg, "tab3");
    }

    public FragmentProductLeg(String name) {
        this();
    }
}

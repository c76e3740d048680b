package com.welritec.worxmart;

/**
 * BELLY page: a grid of ListActivity.Thumbbelly, opened in ShowImageActivity as "tab4".
 */
public class FragmentProductBelly extends FragmentProductAll {

    public FragmentProductBelly() {
        super(ListActivity.Thumbbelly, "tab4");
    }

    public FragmentProductBelly(String name) {
        this();
    }
}

package com.welritec.worxmart;

/**
 * ARABIC page: a grid of ListActivity.Thumbarabic, opened in ShowImageActivity as "tab5".
 */
public class FragmentProductArabic extends FragmentProductAll {

    public FragmentProductArabic() {
        super(ListActivity.Thumbarabic, "tab5");
    }

    public FragmentProductArabic(String name) {
        this();
    }
}

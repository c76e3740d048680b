package com.welritec.worxmart;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * LATEST page: a grid of one category's thumbnails. The other category pages extend it with their
 * own array and the category name that ShowImageActivity reads.
 */
public class FragmentProductAll extends Fragment {

    private Integer[] thumblist;
    private String categoryId;

    FragmentProductAll(Integer[] thumb, String category) {
        thumblist = thumb;
        categoryId = category;
    }

    public FragmentProductAll() {
        this(ListActivity.Thumblatest, "tab1");
    }

    // The tab shows the name; Android recreates the page through the constructor above.
    public FragmentProductAll(String name) {
        this();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView grid = (RecyclerView) inflater.inflate(R.layout.category_grid, container, false);
        grid.setAdapter(new GridListAdapter(getActivity(), thumblist, categoryId));
        return grid;
    }
}

/*
 * Checks that ShowImageActivity, given a category other than the five tabs' "tab1" to "tab5", sets
 * no adapter on its pager.
 */
package com.welritec.worxmart;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ShowImageActivityTest {

    @Test
    public void aCategoryOutsideTheTabsLeavesThePagerEmpty() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowImageActivity.class)
                .putExtra("ID", 0).putExtra("category", "tab6");
        // ID 0 would be the first position of any non-empty category, so only the unknown "tab6"
        // decides the outcome.
        ShowImageActivity show = Robolectric.buildActivity(ShowImageActivity.class, intent).setup().get();
        assertNull(((ViewPager) show.findViewById(R.id.pager)).getAdapter());
    }
}

/*
 * Shows one category's images full screen in a swipeable pager, opened at the grid position that
 * was tapped. onCreate reads the "ID" and "category" extras and loads a banner ad into add_layout.
 * It then picks the image array through setimageResource, and only after that installs the adapter
 * and moves to page ID. The image arrays are the static ones held by ListActivity.
 */
package com.welritec.worxmart;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ShowImageActivity extends AppCompatActivity {

    int arrayId;
    String categoryid;
    private FullScreenImageAdapter adapter;
    private ViewPager viewPager;

    private AdView adView;
    private InterstitialAd interstitial;
    private boolean interstitialCanceled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_showimage);

        // Both extras are required, because getExtras() is used directly; GridListAdapter supplies
        // them as the tapped position and its category string.
        arrayId = getIntent().getExtras().getInt("ID");
        categoryid = getIntent().getExtras().getString("category");

        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad));
        LinearLayout layout = findViewById(R.id.add_layout);
        layout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        viewPager = findViewById(R.id.pager);

        // Must run before setAdapter, because it assigns the adapter field that the pager
        // receives.
        setimageResource(categoryid);

        viewPager.setAdapter(adapter);

        // For example, ID 3 with category tab4 opens Thumbbelly[3], the fourth belly image.
        viewPager.setCurrentItem(arrayId);
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }


    /**
     * Requests an interstitial and shows it once it loads unless interstitialCanceled is set; a
     * failed load is ignored.
     */
    private void callFulladd() {
        // Create the interstitial.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.full_add));
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (!interstitialCanceled) {
                    interstitial.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);
    }


    public void setimageResource(String category) {
        // Matching ignores case and maps tab1 to tab5 onto the latest, hand, leg, belly and arabic
        // arrays, the same order as the tabs in ProductTabFragment. Any other value leaves adapter
        // null.
        if (category.equalsIgnoreCase("tab1")) {
            adapter = new FullScreenImageAdapter(ShowImageActivity.this,
                    ListActivity.Thumblatest);

        } else if (category.equalsIgnoreCase("tab2")) {
            adapter = new FullScreenImageAdapter(ShowImageActivity.this,
                    ListActivity.Thumbhand);

        } else if (category.equalsIgnoreCase("tab3")) {
            adapter = new FullScreenImageAdapter(ShowImageActivity.this,
                    ListActivity.Thumbleg);

        } else if (category.equalsIgnoreCase("tab4")) {
            adapter = new FullScreenImageAdapter(ShowImageActivity.this,
                    ListActivity.Thumbbelly);

        } else if (category.equalsIgnoreCase("tab5")) {
            adapter = new FullScreenImageAdapter(ShowImageActivity.this,
                    ListActivity.Thumbarabic);
        }
    }

}

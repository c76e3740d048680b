/*
 * Hosts the product tab fragment under a toolbar with a banner ad built in code, and holds the
 * per-category thumbnail id arrays that ShowImageActivity pages through. onCreate loads the banner
 * into add_layout, puts a ProductTabFragment in containerlayout and installs the toolbar. Back
 * never leaves directly. It opens an exit dialog, and the dialog's OK button shows a wait dialog,
 * requests an interstitial and finishes the activity once that request loads or fails. The banner,
 * interstitial, wait dialog and interstitialCanceled flag are fields shared by these callbacks.
 */
package com.welritec.worxmart;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ListActivity extends AppCompatActivity {

    public FragmentManager mFragmentManager;
    public FragmentTransaction mFragmentTransaction;
    Toolbar toolbar;

    //Thumb Ids

    public static Integer[] Thumbleg = {R.mipmap.leg_a, R.mipmap.leg_b, R.mipmap.leg_c, R.mipmap.leg_d, R.mipmap.leg_e, R.mipmap.leg_f, R.mipmap.leg_g,
            R.mipmap.leg_h, R.mipmap.leg_i, R.mipmap.leg_j, R.mipmap.leg_k, R.mipmap.leg_l, R.mipmap.leg_m, R.mipmap.leg_n, R.mipmap.leg_o,
            R.mipmap.leg_p, R.mipmap.leg_q, R.mipmap.leg_r, R.mipmap.leg_s, R.mipmap.leg_t};

    /**
     * Like Thumbleg above, these static arrays are read directly by ShowImageActivity, and their
     * lengths differ (Thumbbelly holds 11 ids, Thumblatest 22). Each array's order defines which
     * image a given page index shows.
     */
    public static Integer[] Thumbarabic = {R.mipmap.arabic_a, R.mipmap.arabic_c, R.mipmap.arabic_d, R.mipmap.arabic_e, R.mipmap.arabic_f, R.mipmap.arabic_g,
            R.mipmap.arabic_h, R.mipmap.arabic_i, R.mipmap.arabic_j, R.mipmap.arabic_k, R.mipmap.arabic_l, R.mipmap.arabic_m, R.mipmap.arabic_n,
            R.mipmap.arabic_o, R.mipmap.arabic_p, R.mipmap.arabic_q, R.mipmap.arabic_r, R.mipmap.arabic_s, R.mipmap.arabic_t};

    public static Integer[] Thumblatest = {R.mipmap.latest_a, R.mipmap.latest_b, R.mipmap.latest_c, R.mipmap.latest_d, R.mipmap.latest_f, R.mipmap.latest_g,
            R.mipmap.latest_h, R.mipmap.latest_i, R.mipmap.latest_j, R.mipmap.latest_k, R.mipmap.latest_l, R.mipmap.latest_m, R.mipmap.latest_n,
            R.mipmap.latest_o, R.mipmap.latest_p, R.mipmap.latest_q, R.mipmap.latest_r, R.mipmap.latest_s, R.mipmap.latest_t, R.mipmap.latest_u,
            R.mipmap.latest_v, R.mipmap.latest_w};

    public static Integer[] Thumbbelly = {R.mipmap.belly_a, R.mipmap.belly_b, R.mipmap.belly_c, R.mipmap.belly_d, R.mipmap.belly_e, R.mipmap.belly_f,
            R.mipmap.belly_g, R.mipmap.belly_h, R.mipmap.belly_i, R.mipmap.belly_j, R.mipmap.belly_k};

    public static Integer[] Thumbhand = {R.mipmap.hand_a, R.mipmap.hand_b, R.mipmap.hand_c, R.mipmap.hand_d, R.mipmap.hand_e, R.mipmap.hand_f, R.mipmap.hand_g,
            R.mipmap.hand_h, R.mipmap.hand_i, R.mipmap.hand_j, R.mipmap.hand_k, R.mipmap.hand_l, R.mipmap.hand_m, R.mipmap.hand_n,
            R.mipmap.hand_p, R.mipmap.hand_q, R.mipmap.hand_r, R.mipmap.hand_s, R.mipmap.hand_u};


// ads variables

    private AdView adView;
    /**
     * Holds the interstitial most recently created by callFulladd or callExitAds; their listeners
     * read this field rather than a local.
     */
    private InterstitialAd interstitial;
    private ProgressDialog pDialog;
    /**
     * Checked before each interstitial is shown; while it is false, a loaded ad is shown at once.
     */
    private boolean interstitialCanceled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        // call banner ads;

        adView = new AdView(this);
        // The banner is created in code, so its size and unit id (from the banner_ad string) are
        // set before it is attached and loaded.
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad));
        LinearLayout layout = findViewById(R.id.add_layout);
        layout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        setTabLayout();
        setupToolbarwithtab();
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }


    public void setTabLayout() {
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        // replace removes whatever containerlayout already holds, so a recreated activity ends up
        // with one tab fragment rather than two stacked ones.
        mFragmentTransaction.replace(R.id.containerlayout, new ProductTabFragment()).commit();
    }

    public void setupToolbarwithtab() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
    }

    /**
     * Requests an interstitial and shows it as soon as it loads unless interstitialCanceled is
     * set; a failed load changes nothing.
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


    private static long back_pressed;

    @Override
    public void onBackPressed() {
        // Replaces the default behaviour, so leaving always goes through the exit dialog and
        // callExitAds.
        exitPopUp();
    }


    public void exitPopUp() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ListActivity.this);
        alertDialogBuilder.setIcon(R.mipmap.icon);
        alertDialogBuilder.setTitle("Exit");
        alertDialogBuilder
                .setMessage(
                        "You are about to exit from the app")
                .setCancelable(true)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // if this button is clicked, close
                        // activity
                        callExitAds();

                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    // Cancel only closes the dialog and leaves the activity as it was; because the
                    // dialog is cancelable, tapping outside it does the same.
                    public void onClick(DialogInterface dialog, int id) {
                        // if this button is clicked, just close
                        // the dialog box and do nothing
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();
    }


    /**
     * The wait dialog is cancelable, but cancelling it does not stop the ad request, so the
     * activity still finishes when the load result arrives.
     */
    public void callExitAds() {
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(true);
        pDialog.show();

        // Create the interstitial.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.full_add));
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown and the activity finished in the same callback, without waiting
                // for the ad to be closed.
                if (!interstitialCanceled) {
                    interstitial.show();
                }
                // The isShowing check covers the case where the user has already cancelled the
                // wait dialog.
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                ListActivity.this.finish();
            }


            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load still finishes the activity, so exiting never depends on an ad
                // being available.
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                ListActivity.this.finish();
            }
        });

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);
    }

}

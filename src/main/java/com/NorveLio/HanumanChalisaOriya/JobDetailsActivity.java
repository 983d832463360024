/*
 * Shows one entry picked in JobsActivity. The name, code and description arrive as Intent extras
 * and go into three text views under a fixed header. A banner ad loads at creation and an
 * interstitial is requested at the same time. Pressing Back shows the interstitial if it has
 * loaded. The activity finishes when that ad is closed, or at once if no ad is ready.
 */
package com.NorveLio.HanumanChalisaOriya;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class JobDetailsActivity extends Activity {

    /**
     * Built in requestGoogleInterSteralAds during onCreate, so it exists before onBackPressed can
     * use it.
     */
    InterstitialAd mInterstitialAd;

    private InterstitialAd interstitial;
    String jobName,jobCode,jobDesc,categoryClicked,sub_categoryClicked,branchClicked,semesterClicked,subjectClicked;

    TextView tvTitle;
    TextView tvSubCode;
    TextView tvHeader;
    TextView tvSyllabus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_details);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, getResources().getString(R.string.MY_ADS_APP_ID));
        requestGoogleBannerAds();
        // The listener is attached before the first load, so onAdClosed fires even for this first
        // ad.
        requestGoogleInterSteralAds();

        // Requires an Intent that carries extras; JobsActivity always puts all three keys.
        jobName=getIntent().getExtras().getString("job_name");
        jobCode=getIntent().getExtras().getString("job_code");
        jobDesc=getIntent().getExtras().getString("job_desc");

        tvTitle=findViewById(R.id.textViewTitle);
        tvSubCode=findViewById(R.id.textViewSubCode);
        tvSyllabus=findViewById(R.id.textViewSyllabus);
        tvHeader=findViewById(R.id.textViewHeader);
        // The header is fixed text; only the three views below take values from the Intent.
        tvHeader.setText("ಸುವಿಚಾರಗಳು");
        tvTitle.setText(jobName);
        tvSubCode.setText(jobCode);
        tvSyllabus.setText(jobDesc);
    }

    private void requestGoogleBannerAds() {
        AdView adView = findViewById(R.id.adView);

        String STRtempTest=getResources().getString(R.string.MY_ADS_TEST_MODE);
        String STRtempTestDeviceID=getResources().getString(R.string.MY_ADS_TEST_DEVICE_ID);

        // Any resource value other than exactly "P" takes the test branch. That branch registers
        // both the built-in device ID and the one from resources as test devices.
        if ("P".equals(STRtempTest)) {
            adView.loadAd(new AdRequest.Builder().build());
        } else
        {
            String deviceId = "B3EEABB8EE11C2BE770B684D95219ECB";//This is your device ID.
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(deviceId).addTestDevice(STRtempTestDeviceID).build();//Your Device ID shall save in variables.
            adView.loadAd(adRequest);
        }
    }
    private void requestGoogleInterSteralAds() {
        String STRtempUnitID=getResources().getString(R.string.MY_ADS_UNIT_ID_INTERSTITIAL);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(STRtempUnitID);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A new ad is requested and then the activity ends, so dismissing the ad always
                // leaves this screen.
                requestNewInterstitial();
                beginNextScreen();
            }
        });
        requestNewInterstitial();
    }
    private void beginNextScreen() {
        finish();
    }

    /**
     * Called to display an interstitial in an activity. Make sure to call
     * {@link #requestNewInterstitial()} prior to calling this method.
     */
    private void showInterstitialAds() {//Set interstitial ad like this. After that call request for new add
        // isLoaded is false while the request is pending or after a failed load. In that case Back
        // finishes immediately instead of waiting.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            beginNextScreen();
        }
    }
    private void requestNewInterstitial() {
        String STRtempTest=getResources().getString(R.string.MY_ADS_TEST_MODE);
        String STRtempTestDeviceID=getResources().getString(R.string.MY_ADS_TEST_DEVICE_ID);

        // Same test-mode choice as the banner, applied to each interstitial request.
        if ("P".equals(STRtempTest)) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        } else
        {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addTestDevice(STRtempTestDeviceID).build();
            mInterstitialAd.loadAd(adRequest);
        }

    }
    @Override
    public void onBackPressed() {
        // Replaces the default Back handling. The activity ends only through beginNextScreen,
        // either here or after the ad closes.
        showInterstitialAds();//Show intersteral add on back pressed
    }
}

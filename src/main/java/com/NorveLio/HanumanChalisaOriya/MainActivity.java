/*
 * Home screen. Nine buttons share one click handler: eight open ChalisaActivaity with a
 * category_name extra, and one hands the privacy policy page to a browser. Four of those eight
 * pass escaped Unicode titles and four pass English titles, and category_name is the only extra
 * sent. A banner ad loads at startup. Back opens a dialog offering exit, rating the app in the
 * store, or staying.
 */
package com.NorveLio.HanumanChalisaOriya;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends Activity implements View.OnClickListener {

    /**
     * Each title button has an ...En counterpart that sends the English title under the same extra
     * key.
     */
    Button bAshtottara, bDandakam, bChalisa, bJayaMantaram, bJayaMantaramEn, bChalisaEn, bDandakamEn, bAshtottaraEn,bPriacyPolicy;
    /**
     * A market: scheme URI only opens if an installed app handles it, hence the
     * ActivityNotFoundException catch in onBackPressed.
     */
    public static final String c_rate_apps_link = "market://details?id=com.NorveLio.HanumanChalisaOriya";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bAshtottara = findViewById(R.id.buttonAshtottara);
        bDandakam = findViewById(R.id.buttonDandakam);
        bChalisa = findViewById(R.id.buttonChalish);
        bJayaMantaram = findViewById(R.id.buttonJayaManthram);
        bAshtottaraEn = findViewById(R.id.buttonAshtottaraEn);
        bDandakamEn = findViewById(R.id.buttonDandakamEn);
        bChalisaEn = findViewById(R.id.buttonChalishEn);
        bJayaMantaramEn = findViewById(R.id.buttonJayaManthramEn);
        bPriacyPolicy = findViewById(R.id.buttonPrivacy);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, getResources().getString(R.string.MY_ADS_APP_ID));
        // The ads SDK is initialised on the line above, before the banner request.
        requestGoogleBannerAds();

        bAshtottara.setOnClickListener(this);
        bDandakam.setOnClickListener(this);
        bChalisa.setOnClickListener(this);
        bJayaMantaram.setOnClickListener(this);
        bAshtottaraEn.setOnClickListener(this);
        bDandakamEn.setOnClickListener(this);
        bChalisaEn.setOnClickListener(this);
        bJayaMantaramEn.setOnClickListener(this);
        bPriacyPolicy.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // One Intent is built before the switch for every click. The privacy case ignores it, and
        // a click from an unlisted view starts nothing.
        Intent intent = new Intent(this, ChalisaActivaity.class);
        switch (view.getId()){
            case R.id.buttonAshtottara:
                // The escaped title is passed unchanged as category_name.
                intent.putExtra("category_name","\u0b39\u0b28\u0b41\u0b2e \u0b05\u0b37\u0b4d\u0b1f\u0b4b\u0b24\u0b4d\u0b24\u0b30 \u0b36\u0b24 \u0b28\u0b3e\u0b2e\u0b3e\u0b35\u0b33\u0b3f");
                startActivity(intent);
                break;
            case R.id.buttonDandakam:
                intent.putExtra("category_name","\u0b06\u0b02\u0b1c\u0b28\u0b47\u0b2f \u0b26\u0b02\u0b21\u0b15\u0b2e\u0b4d");
                startActivity(intent);
                break;
            case R.id.buttonChalish:
                intent.putExtra("category_name","\u0b39\u0b28\u0b41\u0b2e\u0b3e\u0b28\u0b4d \u0b1a\u0b3e\u0b32\u0b40\u0b38\u0b3e");
                startActivity(intent);
                break;
            case R.id.buttonJayaManthram:
                intent.putExtra("category_name","\u0b30\u0b3e\u0b2e\u0b3e\u0b2f\u0b23 \u0b1c\u0b2f \u0b2e\u0b02\u0b24\u0b4d\u0b30\u0b2e\u0b4d");
                startActivity(intent);
                break;
            // English-title cases, mirroring the four cases above one for one.
            case R.id.buttonAshtottaraEn:
                intent.putExtra("category_name","Hanuman Ashtottara Sata Namavali");
                startActivity(intent);
                break;
            case R.id.buttonDandakamEn:
                intent.putExtra("category_name","Anjaneya Dandakam");
                startActivity(intent);
                break;
            case R.id.buttonChalishEn:
                intent.putExtra("category_name","Hanuman Chalisa");
                startActivity(intent);
                break;
            case R.id.buttonJayaManthramEn:
                intent.putExtra("category_name","Ramayana Jaya Mantram");
                startActivity(intent);
                break;
            case R.id.buttonPrivacy:
                // Opens the page in whichever installed app handles http links, outside this app.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://apps-host.example/AppPrivacyPolicy/privacy_policy_V_HanumanChalisaOriya.html")));
                break;
            default:
                break;
        }
    }

    private void requestGoogleBannerAds() {
        AdView adView = findViewById(R.id.adView);

        String STRtempTest=getResources().getString(R.string.MY_ADS_TEST_MODE);
        String STRtempTestDeviceID=getResources().getString(R.string.MY_ADS_TEST_DEVICE_ID);

        // Any value other than exactly "P" sends a test request with both test device IDs.
        if ("P".equals(STRtempTest)) {
            adView.loadAd(new AdRequest.Builder().build());
        } else
        {
            String deviceId = "B3EEABB8EE11C2BE770B684D95219ECB";//This is your device ID.
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(deviceId).addTestDevice(STRtempTestDeviceID).build();//Your Device ID shall save in variables.
            adView.loadAd(adRequest);
        }
    }
    @Override
    public void onBackPressed() {
        // Back never finishes directly; only the Yes button ends the activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setTitle("Hanuman Chalisa Hindi");
        builder.setMessage("Do you want to exit app?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNeutralButton("Rate App", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        // If no app handles market: links, startActivity throws
                        // ActivityNotFoundException. It is caught and printed, so the dialog
                        // closes without leaving the screen.
                        intent.setData(Uri.parse(c_rate_apps_link));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    // No only closes the dialog, which AlertDialog does for any button, leaving
                    // the user on this screen.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        builder.create().show();

    }
}

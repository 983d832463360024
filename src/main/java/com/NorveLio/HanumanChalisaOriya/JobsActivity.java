/*
 * Downloads a JSON list of entries and fills three parallel lists from it. The names are shown in
 * a ListView, and tapping a row opens JobDetailsActivity with that row's name, code and
 * description. The download runs in an AsyncTask started from onCreate, behind a non-cancellable
 * progress dialog that onPostExecute dismisses before parsing. onItemClick relies on the three
 * lists staying index-aligned. onDestroy cancels the task and dismisses the dialog.
 */
package com.NorveLio.HanumanChalisaOriya;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JobsActivity extends Activity implements AdapterView.OnItemClickListener {

    ListView listViewJobs;

    //ArrayList to store the values fetched from the remote DB
    ArrayList<String> listArrayJobName = null;
    /**
     * Index i in each of the three lists belongs to the same record.
     */
    ArrayList<String> listArrayJobCode = null;
    ArrayList<String> listArrayJobDesc = null;
    //JSON String to hold the contents fetched from DB
    private String JSON_STRING;
    private InterstitialAd interstitial;
    TextView textViewHeader;
    //The running download and its dialog, both let go in onDestroy
    AsyncTask<Void, Void, String> jobsTask;
    /**
     * Set in onPreExecute, which execute() runs on the main thread before returning, so onDestroy
     * always finds it assigned.
     */
    ProgressDialog loading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branchlist);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, getResources().getString(R.string.MY_ADS_APP_ID));
        requestGoogleBannerAds();

        listViewJobs = findViewById(R.id.listViewBranch);
        textViewHeader = findViewById(R.id.textViewStream);
        textViewHeader.setText("ಸುವಿಚಾರಗಳು");



        // The lists must exist before the download starts, since onPostExecute appends to them.
        listArrayJobName = new ArrayList<String>();
        listArrayJobCode = new ArrayList<String>();
        listArrayJobDesc = new ArrayList<String>();

        getJSONSyllabus();

    }

    @Override
    protected void onDestroy() {
        // cancel(true) interrupts doInBackground if it is still running and stops onPostExecute,
        // so no parsing touches a destroyed activity. Dismissing here removes the dialog if the
        // download was still in progress.
        jobsTask.cancel(true);
        loading.dismiss();
        super.onDestroy();
    }

    //This method read the data from remote DB
    private void getJSONSyllabus() {
        //Async Task to fetch the data from Remote DB
        class GetJSON extends AsyncTask<Void, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The dialog cannot be cancelled, so the screen stays blocked until onPostExecute,
                // or onDestroy, dismisses it.
                loading = ProgressDialog.show(JobsActivity.this, "Fetching Details", "Please Wait...!\n\nIt will take a while to download details for you..!", false, false);
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                // Dismissed before parsing, so the dialog closes even when the body is empty or
                // not JSON.
                loading.dismiss();
                // A failed download yields an empty string, which makes new JSONObject throw; the
                // exception is printed and the list stays empty.
                JSON_STRING = s;
                FetchAllDataFromRemoteDBSyllabus();
            }

            @Override
            protected String doInBackground(Void... params) {
                // Runs off the main thread, as RequestHandler's blocking call requires. The body
                // comes back with a newline after each line.
                return new RequestHandler().sendGetRequestParamBLANK(Config.URL_GET_ALL_JOBS);
            }
        }
        jobsTask = new GetJSON().execute();
    }

    //This method will populate the data in ArrayList from JSON String
    private void FetchAllDataFromRemoteDBSyllabus(){
        try {
            JSONObject jsonObject = new JSONObject(JSON_STRING);
            JSONArray result=jsonObject.getJSONArray(Config.TAG_JSON_ARRAY);
            for(int i = 0; i < result.length(); i++){
                JSONObject jo = result.getJSONObject(i);
                Integer id = jo.getInt("id");
                // getString throws if a field is missing, which ends the loop at that record. All
                // four reads happen before any add, so the three lists always keep the same
                // length. Earlier records stay listed.
                String subject = jo.getString("subject");
                String subjectCode = jo.getString("subject_code");
                String desc = jo.getString("desc");

                listArrayJobName.add(subject);
                listArrayJobCode.add(subjectCode);
                listArrayJobDesc.add(desc);

                //Calling method to show display all Jobs
                showJobs();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //This method will display data in ListView
    private void showJobs(){
        // Builds a fresh adapter over listArrayJobName on each call. Every call therefore shows
        // all names appended so far, for example three rows after the third record.
        ArrayAdapter<String> adapterJobs = new ArrayAdapter<String>(this, android.R.layout.simple_expandable_list_item_1, listArrayJobName);
        listViewJobs.setAdapter(adapterJobs);
        listViewJobs.setOnItemClickListener(this);
    }
    //Opens the details of the selected job
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes all three lists, which is valid because they are filled in step.
        Intent intent = new Intent(this, JobDetailsActivity.class);
        intent.putExtra("job_name", listArrayJobName.get(position));
        intent.putExtra("job_code", listArrayJobCode.get(position));
        intent.putExtra("job_desc", listArrayJobDesc.get(position));
        startActivity(intent);
    }

    private void requestGoogleBannerAds() {
        AdView adView = findViewById(R.id.adView);

        String STRtempTest=getResources().getString(R.string.MY_ADS_TEST_MODE);
        String STRtempTestDeviceID=getResources().getString(R.string.MY_ADS_TEST_DEVICE_ID);

        // The same "P" test-mode check as the other screens decides between a live request and a
        // test-device request.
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
        String STRtempUnitIdInt=getResources().getString(R.string.MY_ADS_UNIT_ID_INTERSTITIAL);
        interstitial = new InterstitialAd(JobsActivity.this);
        interstitial.setAdUnitId(STRtempUnitIdInt);

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitial.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });

        String STR_MY_ADS = getResources().getString(R.string.MY_ADS_TEST_MODE);
        String STR_MY_DEVICE_ID = getResources().getString(R.string.MY_ADS_TEST_DEVICE_ID);

        if ("P".equals(STR_MY_ADS)) {
            AdRequest adRequest = new AdRequest.Builder().build();

            interstitial.loadAd(adRequest);
        } else {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addTestDevice(STR_MY_DEVICE_ID)
                    .build();
            interstitial.loadAd(adRequest);
        }
    }
}

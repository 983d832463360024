package com.NorveLio.HanumanChalisaOriya;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the text that the "category_name" extra from MainActivity selects, under that name.
 */
public class ChalisaActivaity extends Activity {

    String categoryName;

    TextView tvHeader;
    TextView tvText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chalisa);

        categoryName=getIntent().getExtras().getString("category_name");

        tvHeader=findViewById(R.id.textViewHeader);
        tvText=findViewById(R.id.textViewText);
        tvHeader.setText(categoryName);

        // The titles and the texts stand at the same index in their two arrays.
        String[] categoryNames=getResources().getStringArray(R.array.category_names);
        String[] categoryTexts=getResources().getStringArray(R.array.category_texts);
        for(int i = 0; i < categoryNames.length; i++){
            if (categoryNames[i].equals(categoryName)) {
                tvText.setText(categoryTexts[i]);
            }
        }
    }
}

package com.NorveLio.HanumanChalisaOriya;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChalisaActivaityTest {

    /** Opens the text screen from the home button, as the app does, and checks what it shows. */
    private void assertShows(int buttonId, int textId) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(buttonId).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        ChalisaActivaity screen = Robolectric.buildActivity(ChalisaActivaity.class, intent).setup().get();
        assertEquals(intent.getStringExtra("category_name"),
                ((TextView) screen.findViewById(R.id.textViewHeader)).getText().toString());
        assertEquals(screen.getString(textId),
                ((TextView) screen.findViewById(R.id.textViewText)).getText().toString());
    }

    @Test
    public void showsTheHeaderAndTextOfAnOriyaAndAnEnglishCategory() {
        assertShows(R.id.buttonChalish, R.string.text_chalisa);
        assertShows(R.id.buttonDandakamEn, R.string.text_dandakam_en);
    }
}

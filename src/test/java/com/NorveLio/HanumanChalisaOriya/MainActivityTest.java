package com.NorveLio.HanumanChalisaOriya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void eachTextButtonOpensTheTextScreenWithItsOwnCategory() {
        int[] ids = {R.id.buttonAshtottara, R.id.buttonDandakam, R.id.buttonChalish, R.id.buttonJayaManthram,
                R.id.buttonAshtottaraEn, R.id.buttonDandakamEn, R.id.buttonChalishEn, R.id.buttonJayaManthramEn};
        Set<String> categories = new HashSet<String>();
        for (int id : ids) {
            Button button = home.findViewById(id);
            button.performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(ChalisaActivaity.class.getName(), intent.getComponent().getClassName());
            assertEquals(button.getText().toString(), intent.getStringExtra("category_name"));
            categories.add(intent.getStringExtra("category_name"));
        }
        assertEquals(ids.length, categories.size());
    }

    @Test
    public void privacyButtonOpensThePolicyPage() {
        home.findViewById(R.id.buttonPrivacy).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://apps-host.example/AppPrivacyPolicy/privacy_policy_V_HanumanChalisaOriya.html",
                intent.getDataString());
    }

    private AlertDialog exitDialog() {
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Do you want to exit app?", shadowOf(dialog).getMessage().toString());
        assertFalse(home.isFinishing());
        return dialog;
    }

    @Test
    public void exitDialogYesFinishes() {
        exitDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void exitDialogRateAppOpensTheMarketLink() {
        exitDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(MainActivity.c_rate_apps_link, intent.getDataString());
        assertFalse(home.isFinishing());
    }

    @Test
    public void exitDialogNoClosesTheDialogOnly() {
        AlertDialog dialog = exitDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}

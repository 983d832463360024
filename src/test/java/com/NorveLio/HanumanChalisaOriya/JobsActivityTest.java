package com.NorveLio.HanumanChalisaOriya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.util.concurrent.Semaphore;
import java.util.function.Function;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The app asks for Config.URL_GET_ALL_JOBS; Java's proxy properties send it to the test's server. */
@RunWith(RobolectricTestRunner.class)
public class JobsActivityTest {

    private HttpServer server;
    private JobsActivity jobs;

    private void serve(String body) throws Exception {
        serve(exchange -> body);
    }

    private void serve(Function<HttpExchange, String> body) throws Exception {
        server = TestServer.answering(body);
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stop() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Starts the list and waits until the download's progress dialog is gone. */
    private ListView loadedList() throws Exception {
        jobs = Robolectric.buildActivity(JobsActivity.class).setup().get();
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return jobs.findViewById(R.id.listViewBranch);
    }

    @Test
    public void listShowsEachSubjectInOrderAndATapOpensItsDetails() throws Exception {
        serve("{\"result\":[{\"id\":1,\"subject\":\"First\",\"subject_code\":\"F1\",\"desc\":\"one\"},"
                + "{\"id\":2,\"subject\":\"ತಾಳ್ಮೆ\",\"subject_code\":\"S2\",\"desc\":\"two\"}]}");
        ListView list = loadedList();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("First", list.getAdapter().getItem(0));
        assertEquals("ತಾಳ್ಮೆ", list.getAdapter().getItem(1));

        shadowOf(list).performItemClick(1);
        Intent intent = shadowOf(jobs).getNextStartedActivity();
        assertEquals(JobDetailsActivity.class.getName(), intent.getComponent().getClassName());
        JobDetailsActivity details = Robolectric.buildActivity(JobDetailsActivity.class, intent).setup().get();
        assertEquals("ತಾಳ್ಮೆ", ((TextView) details.findViewById(R.id.textViewTitle)).getText().toString());
        assertEquals("S2", ((TextView) details.findViewById(R.id.textViewSubCode)).getText().toString());
        assertEquals("two", ((TextView) details.findViewById(R.id.textViewSyllabus)).getText().toString());

        // No ad is ever loaded here, so back leaves the details at once.
        details.onBackPressed();
        assertTrue(details.isFinishing());
    }

    @Test
    public void aResponseWithoutResultLeavesTheListEmpty() throws Exception {
        serve("{\"jobs\":[]}");
        assertNull(loadedList().getAdapter());
    }

    @Test
    public void aServerThatCannotBeReachedLeavesTheListEmpty() throws Exception {
        serve("");
        server.stop(0);
        assertNull(loadedList().getAdapter());
    }

    @Test
    public void leavingTheListWhileItLoadsClosesTheDialogAndDropsTheLateAnswer() throws Exception {
        Semaphore answer = new Semaphore(0);
        serve(exchange -> {
            answer.acquireUninterruptibly();
            return "{\"result\":[{\"id\":1,\"subject\":\"Late\",\"subject_code\":\"L1\",\"desc\":\"late\"}]}";
        });
        ActivityController<JobsActivity> controller = Robolectric.buildActivity(JobsActivity.class).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        controller.pause().stop().destroy();
        answer.release();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        ListView list = controller.get().findViewById(R.id.listViewBranch);
        for (int i = 0; i < 20 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(list.getAdapter());
    }
}

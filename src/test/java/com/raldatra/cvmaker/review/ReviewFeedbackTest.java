/*
 * Sends the review form to a local ReviewServer and checks each outcome. Every test first sets
 * cvmaker.reviewBaseUrl to that server's port, or to a closed one. fillAndSubmit picks a rating,
 * types the description and taps the submit control. awaitAnswer then pumps the main looper until
 * the activity clears isSubmitted. The asserts cover the stored fields, the progress dialog, the
 * toast and whether the form was reset. The Retrofit instance that APIClient caches is cleared
 * before each test so the new base URL is read.
 */
package com.raldatra.cvmaker.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.ReviewActivity;
import com.raldatra.cvmaker.reviewApi.APIClient;

import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import reviewserver.ReviewServer;

/** The feedback form posts to the review API (here the stand-in server on a free localhost port). */
@RunWith(RobolectricTestRunner.class)
public class ReviewFeedbackTest {
    /**
     * Created per test with port 0, so the OS picks a free port; left null in the
     * unreachable-server test, which tearDown allows for.
     */
    private ReviewServer server;
    /**
     * Temporary file where the server writes each feedback it accepts; deleted in tearDown.
     */
    private File store;
    private ReviewActivity activity;

    @Before
    public void setUp() throws Exception {
        store = File.createTempFile("feedback", ".txt");
        // APIClient keeps its Retrofit instance in a static field, which outlives a test here.
        Field cached = APIClient.class.getDeclaredField("retrofit1");
        cached.setAccessible(true);
        // Clearing the field before each test lets the next request build a client from the base
        // URL set in that test, not one built for an earlier port.
        cached.set(null, null);
        activity = Robolectric.buildActivity(ReviewActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
        // The property is JVM-wide, so leaving it set would send the next test's requests to a
        // port that is already closed.
        System.clearProperty("cvmaker.reviewBaseUrl");
        store.delete();
    }

    private void pointClientAt(int port) {
        // Set after the activity is created; this works because the cached client was cleared in
        // setUp.
        System.setProperty("cvmaker.reviewBaseUrl", "http://127.0.0.1:" + port + "/api/");
    }

    private EditText comment() {
        return activity.findViewById(R.id.et_comment);
    }

    private RadioGroup ratings() {
        return activity.findViewById(R.id.rg_rating);
    }

    private void fillAndSubmit(String description) {
        activity.findViewById(R.id.rb_three).performClick();
        comment().setText(description);
        // close_rate_app is the control tapped to send the form; by the time this returns,
        // isSubmitted and progressDialog reflect whether a request started.
        activity.findViewById(R.id.close_rate_app).performClick();
    }

    /** Retrofit answers on OkHttp's thread and posts the callback to the main looper: run it until the request is done. */
    private void awaitAnswer() throws InterruptedException {
        // Polls until isSubmitted goes back to false, capped at 15 s; each round idles the main
        // looper so the posted callback runs, then sleeps 10 ms.
        long end = System.currentTimeMillis() + 15000;
        while (activity.isSubmitted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse("no answer from the review API within 15 s", activity.isSubmitted);
    }

    @Test
    public void submittedFeedbackArrivesWithAllFieldsAndClearsTheForm() throws Exception {
        server = new ReviewServer(0, store.getPath());
        pointClientAt(server.getPort());

        fillAndSubmit("Lovely templates");
        assertTrue(activity.progressDialog.isShowing());
        awaitAnswer();

        // The server keeps only requests carrying the app's Authorization header.
        List<Map<String, String>> received = server.getFeedbacks();
        // Exactly one entry: one submit must produce one stored request.
        assertEquals(1, received.size());
        Map<String, String> fb = received.get(0);
        assertEquals(activity.getString(R.string.app_name), fb.get("app_name"));
        assertEquals("com.raldatra.cvmaker", fb.get("package_name"));
        assertEquals(((RadioButton) activity.findViewById(R.id.rb_three)).getText().toString(), fb.get("title"));
        assertEquals("Lovely templates", fb.get("description"));
        assertEquals(Build.MODEL, fb.get("device_name"));
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), fb.get("android_version"));
        assertEquals("2.1.47", fb.get("version"));
        // Checks the stored file as well as the in-memory list, so the server really wrote the
        // request to disk.
        assertTrue(new String(Files.readAllBytes(store.toPath()), StandardCharsets.UTF_8).contains("description=Lovely"));

        assertFalse(activity.progressDialog.isShowing());
        assertEquals(activity.getString(R.string.feedback_sent), ShadowToast.getTextOfLatestToast());
        assertEquals("", comment().getText().toString());
        // -1 is RadioGroup's value for no checked button, so the rating was cleared along with the
        // text.
        assertEquals(-1, ratings().getCheckedRadioButtonId());
    }

    @Test
    public void serverErrorKeepsTheFormAndShowsNothing() throws Exception {
        // The server answers 500 when it can't store the feedback.
        server = new ReviewServer(0, new File(store, "no-such-dir/feedback.txt").getPath());
        pointClientAt(server.getPort());

        fillAndSubmit("Crashes on save");
        awaitAnswer();

        // The error answer must leave the form untouched and show no toast.
        assertTrue(server.getFeedbacks().isEmpty());
        assertFalse(activity.progressDialog.isShowing());
        assertNull(ShadowToast.getLatestToast());
        assertEquals("Crashes on save", comment().getText().toString());
        assertEquals(R.id.rb_three, ratings().getCheckedRadioButtonId());
    }

    @Test
    public void unreachableServerTakesTheFailurePath() throws Exception {
        int port;
        // Opens a socket on a free port and closes it at once, leaving a port with no listener, so
        // the connection is refused and the failure callback runs.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        pointClientAt(port);

        fillAndSubmit("Where did it go");
        awaitAnswer();

        assertFalse(activity.progressDialog.isShowing());
        assertEquals(activity.getString(R.string.feedback_failed), ShadowToast.getTextOfLatestToast());
        assertEquals("Where did it go", comment().getText().toString());
    }

    @Test
    public void emptyDescriptionIsRefusedBeforeAnyRequest() throws Exception {
        server = new ReviewServer(0, store.getPath());
        pointClientAt(server.getPort());

        fillAndSubmit("");
        // Leaves time for any request that might have been sent, so the empty server list below
        // shows none was.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Please enter a description", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isSubmitted);
        // A null dialog shows the check ran before the request setup that creates the dialog.
        assertNull(activity.progressDialog);
        assertTrue(server.getFeedbacks().isEmpty());
    }
}

/*
 * Tests the contact-us and report-a-problem screens against the test backend, each starting from a
 * freshly created and signed-in customer. The shared send helper creates the account, opens the
 * screen, types into the given field, taps the given button and waits for a new toast with the
 * expected text. The tests then check whether the screen closed and what, if anything, reached the
 * account's support inbox. The inbox holds one string per message, prefixed "query: " for
 * contact-us and "report: " for reports, where a report carries a JSON body.
 */
package com.dalletec.customer.activity.others;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.widget.EditText;

import com.dalletec.customer.Accounts;
import com.dalletec.customer.BackendTest;
import com.dalletec.customer.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ContactAndReportTest extends BackendTest {
    /**
     * Signs a new customer in from the launcher, then opens the screen as the drawer's item does,
     * types the message and taps the screen's send button; the screen answers with the toast.
     */
    private static Activity send(String email, Class<? extends Activity> screen, int field, int button, String message,
                                 String toast) throws Exception {
        // The email is also the inbox key later, so each test passes its own address to keep the
        // inboxes apart.
        Accounts.create(backend, "Cy Support", email, "secret1");
        Accounts.signInFromStart(email, "secret1");
        Activity activity = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), screen));
        ((EditText) activity.findViewById(field)).setText(message);
        // The count is taken before the click so the wait below only accepts a toast raised by
        // this tap, not one left over from sign-in.
        int toasts = ShadowToast.shownToastCount();
        activity.findViewById(button).performClick();
        // Waits up to 5000 ms; if no new toast appears, the assertion fails here rather than
        // comparing against a stale latest toast.
        assertTrue(AppHost.settle(() -> ShadowToast.shownToastCount() > toasts, 5000));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        return activity;
    }

    @Test
    public void contactUsSendsTheQueryAndCloses() throws Exception {
        // The padding spaces test trimming: the inbox entry below holds the message without them.
        Activity contact = send("cy.contact@example.com", ContactUsActivity.class, R.id.contact_us, R.id.submit_query,
                " Can you move a piano? ", "Your feedback submitted successfully");
        // A successful send finishes the screen, so isFinishing is true once the success toast has
        // shown.
        assertTrue(contact.isFinishing());
        assertEquals(List.of("query: Can you move a piano?"), backend.supportInbox("cy.contact@example.com"));
    }

    @Test
    public void reportCarriesTheDeviceAndOsAndCloses() throws Exception {
        Activity report = send("cy.report@example.com", ReportAProblemActivity.class, R.id.message_edittext, R.id.btn_submit,
                "The map stays blank", "Thanks for reporting the problem.");
        assertTrue(report.isFinishing());
        List<String> inbox = backend.supportInbox("cy.report@example.com");
        assertEquals(1, inbox.size());
        // Strips the "report: " prefix and parses the rest as a JSON object; a report whose inbox
        // entry lacks that prefix would fail to parse here.
        JsonObject sent = JsonParser.parseString(inbox.get(0).substring("report: ".length())).getAsJsonObject();
        assertEquals("The map stays blank", sent.get("message").getAsString());
        // The model field is the manufacturer and model joined by one space, taken from the same
        // Build fields the test environment reports.
        assertEquals(Build.MANUFACTURER + " " + Build.MODEL, sent.get("model").getAsString());
        // The version field is the SDK level followed by the release and codename in parentheses,
        // so SDK 30 with release "11" and codename "REL" would read "30 (11 REL)".
        assertEquals(Build.VERSION.SDK_INT + " (" + Build.VERSION.RELEASE + " " + Build.VERSION.CODENAME + ")",
                sent.get("version").getAsString());
        // Unlike its name suggests, version_release is expected to be the fixed word "Android",
        // not the release number.
        assertEquals("Android", sent.get("version_release").getAsString());
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        // A message of only spaces counts as empty, so the validation toast shows instead of the
        // success one.
        Activity contact = send("cy.empty@example.com", ContactUsActivity.class, R.id.contact_us, R.id.submit_query, "   ",
                "Please enter your query");
        // A refused send leaves the screen open.
        assertFalse(contact.isFinishing());

        // The report screen is opened from the contact screen as context, and nothing is typed, so
        // its field stays empty.
        Activity report = AppHost.open(new Intent(contact, ReportAProblemActivity.class));
        report.findViewById(R.id.btn_submit).performClick();
        assertFalse(report.isFinishing());
        // The expected text is read from the enter_problem string resource rather than hard-coded.
        assertEquals(report.getString(R.string.enter_problem), ShadowToast.getTextOfLatestToast());
        // Neither refused send may reach the backend, so the shared inbox stays empty.
        assertTrue(backend.supportInbox("cy.empty@example.com").isEmpty());
    }
}

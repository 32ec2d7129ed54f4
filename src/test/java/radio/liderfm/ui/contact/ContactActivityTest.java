/*
 * Drives the contact form end to end under Robolectric against a local HTTP server that records
 * each request's method and raw body and answers with status. Each test opens the form the way the
 * main screen does, fills the four fields and presses send. It then checks the request, the
 * progress dialog, the alert or toast, or the field errors. Replies are handled asynchronously, so
 * tests poll the body queue with a timeout or use waitFor, which also advances the main looper.
 */
package radio.liderfm.ui.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import radio.liderfm.R;
import radio.liderfm.service.media.MediaPlayerService;
import radio.liderfm.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {

    /**
     * One entry per request in the form METHOD body, with the body still URL-encoded.
     */
    private final BlockingQueue<String> bodies = new LinkedBlockingQueue<>();
    /**
     * volatile because the server thread reads it while a test changes it.
     */
    private volatile int status = 200;
    private HttpServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The endpoint that R.string.contact points at.
        server = HttpServer.create(new InetSocketAddress("localhost", 8089), 0);
        server.createContext("/contact", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            bodies.add(exchange.getRequestMethod() + " " + body.toString(StandardCharsets.UTF_8));
            // A length of -1 sends no response body, so the form sees only the status.
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        // Stopping with no delay frees the fixed port for the next test.
        server.stop(0);
    }

    /** Opens the form the way the main screen's e-mail button does. */
    private ContactActivity open(String name, String email, String subject, String message) {
        // Registering the binder before MainActivity starts lets its service binding succeed.
        MediaPlayerService service = Robolectric.buildService(MediaPlayerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MediaPlayerService.class), service.binder);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bt_email).performClick();
        // The form gets the very intent the e-mail button started, id extra included, instead of
        // one built by hand.
        Intent intent = shadowOf(main).getNextStartedActivity();
        ContactActivity form = Robolectric.buildActivity(ContactActivity.class, intent).setup().get();
        form.nameInput.setText(name);
        form.emailInput.setText(email);
        form.subjectInput.setText(subject);
        form.messageInput.setText(message);
        return form;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 10 ms real sleep plus 10 ms of looper time, about five seconds, pass
        // before the final assert fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void send(ContactActivity form) {
        form.findViewById(R.id.btSend).performClick();
    }

    @Test
    public void sentMessageArrivesAndSuccessAlertClosesForm() throws Exception {
        ContactActivity form = open("Ana", "ana@example.com", "Pedido", "linha 1\nlinha 2");
        assertTrue((form.getActionBar().getDisplayOptions() & android.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
        send(form);
        assertTrue(form.progressDialog.isShowing());
        // poll returns null if no request arrives within five seconds, and decode would then
        // throw.
        String request = URLDecoder.decode(bodies.poll(5, java.util.concurrent.TimeUnit.SECONDS), "UTF-8");
        // Expects the fields in fixed order, the newline turned into a line-break tag, two fixed
        // ids, and the system name followed by a space and more text.
        assertTrue(request, request.startsWith("POST nome=Ana&email=ana@example.com&assunto=Pedido"
                + "&mensagem=linha 1<br/>linha 2&cliente=1&radio=1&sistema=Android "));
        assertTrue(request, request.contains("&dispositivo="));

        // The progress dialog closing marks the reply as handled. The latest alert must then carry
        // the success text, and its OK must finish the form, which matches closeOnOk 1.
        waitFor(() -> !form.progressDialog.isShowing());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.alert_send), shadowOf(alert).getMessage().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());
    }

    @Test
    public void emptyFieldOrBadEmailSendsNothing() throws Exception {
        // Each round corrects the previous error and breaks one more field, so the empty name, the
        // address ending at the at-sign and the empty message are each checked in turn.
        ContactActivity form = open("", "ana@example.com", "Pedido", "Oi");
        send(form);
        assertEquals(app.getString(R.string.error_empty), form.nameInput.getError().toString());

        form.nameInput.setText("Ana");
        form.emailInput.setText("ana@");
        send(form);
        assertEquals(app.getString(R.string.error_email), form.emailInput.getError().toString());

        form.emailInput.setText("ana@example.com");
        form.messageInput.setText("");
        send(form);
        assertEquals(app.getString(R.string.error_empty), form.messageInput.getError().toString());
        // Waiting 200 ms gives a stray request time to arrive before the test asserts that none
        // did.
        Thread.sleep(200);
        assertNull(bodies.poll());
    }

    @Test
    public void failedRepliesAndUnreachableServerToast() throws Exception {
        // A 500 reply is expected to give the string_avaliable toast, and an unreachable server
        // the alert_action toast; both must hide the progress dialog.
        status = 500;
        ContactActivity form = open("Ana", "ana@example.com", "Pedido", "Oi");
        send(form);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.string_avaliable), ShadowToast.getTextOfLatestToast());
        assertTrue(!form.progressDialog.isShowing());

        // With the server stopped, the second send cannot connect; resetting the toasts makes the
        // wait see only the new one.
        server.stop(0);
        ShadowToast.reset();
        send(form);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.alert_action), ShadowToast.getTextOfLatestToast());
        assertTrue(!form.progressDialog.isShowing());
    }

    @Test
    public void doneOnMessageSendsAndHomeOrBackEndsForm() throws Exception {
        ContactActivity form = open("Ana", "ana@example.com", "Pedido", "Oi");
        ((TextView) form.messageInput).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(bodies.poll(5, java.util.concurrent.TimeUnit.SECONDS).contains("mensagem=Oi"));

        // android.R.id.home is the Up button. Back is tried on an empty form to show that it
        // finishes even with every field blank.
        form.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(form.isFinishing());
        ContactActivity other = open("", "", "", "");
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}

/*
 * Collects a name, email, subject and message, checks them and posts them as a form to an address
 * decoded from a string resource. onCreate sets up the progress dialog and connects the send
 * button and the message field's keyboard action to one click handler, which calls sendMessage
 * only when every check passes. sendMessage queues an OkHttp call whose callbacks run off the UI
 * thread, so each one uses runOnUiThread before touching the dialog or showing feedback. The
 * pending call is kept in sendCall so onDestroy can cancel it.
 */
package radio.liderfm.ui.contact;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.Alert;
import androidx.Extra;
import androidx.Helpers;
import androidx.MessageEditorActionListener;
import androidx.f0;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import radio.liderfm.R;

public class ContactActivity extends f0 {

    /**
     * Read from the launching intent in onCreate and sent unchanged as the "radio" form field.
     */
    public String radioId;
    public ProgressDialog progressDialog;
    /**
     * Null until the first send; each send replaces it, so onDestroy cancels only the most recent
     * call.
     */
    public Call sendCall;
    public AutoCompleteTextView nameInput;
    public AutoCompleteTextView emailInput;
    public AutoCompleteTextView messageInput;
    public AutoCompleteTextView subjectInput;

    // Presses the send button when the keyboard's "done" action is triggered
    public static boolean onMessageEditorAction(Button button, TextView view, int actionId, KeyEvent event) {
        // Only the DONE action clicks the button; other IME actions are ignored.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            button.performClick();
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        q().h(true);

        radioId = getIntent().getStringExtra(Extra.ID.key);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_sending));
        // Back presses and outside touches cannot close the dialog while a send is pending.
        progressDialog.setCancelable(false);

        nameInput = findViewById(R.id.edtName);
        emailInput = findViewById(R.id.edtEmail);
        messageInput = findViewById(R.id.edtText);
        subjectInput = findViewById(R.id.edtSubject);
        Button sendButton = findViewById(R.id.btSend);

        sendButton.setOnClickListener((View v) -> {
            // The && chain stops at the first failing field; the email field goes through
            // checkEmail instead of the non-empty check.
            if (Helpers.INSTANCE.checkNotEmpty(nameInput) && Helpers.INSTANCE.checkEmail(emailInput)
                    && Helpers.INSTANCE.checkNotEmpty(subjectInput) && Helpers.INSTANCE.checkNotEmpty(messageInput)) {
                sendMessage();
            }
        });

        // The keyboard's DONE on the message field reaches the same click handler, so it gets the
        // same checks.
        messageInput.setOnEditorActionListener(new MessageEditorActionListener(sendButton));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so no item is passed on to the superclass.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return true;
    }

    public final void sendMessage() {
        // The dialog was made non-cancelable, so it stays up until one of the two callbacks or
        // onDestroy dismisses it.
        progressDialog.show();

        Request.Builder requestBuilder = new Request.Builder();
        // The endpoint address is stored Base64-encoded in the resources
        requestBuilder.url(new String(Base64.decode(getString(R.string.contact), Base64.DEFAULT)));
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("nome", Helpers.INSTANCE.textOf(nameInput));
        formBuilder.add("email", Helpers.INSTANCE.textOf(emailInput));
        formBuilder.add("assunto", Helpers.INSTANCE.textOf(subjectInput));
        // Newlines become HTML breaks, e.g. "Hi\nThanks" is sent as "Hi<br/>Thanks".
        formBuilder.add("mensagem", Helpers.INSTANCE.textOf(messageInput).replace("\n", "<br/>"));
        // The "cliente" value comes from a string resource, while "radio" comes from the intent.
        formBuilder.add("cliente", getResources().getString(R.string.id));
        formBuilder.add("radio", radioId);
        formBuilder.add("sistema", "Android " + Build.VERSION.RELEASE);
        // Manufacturer and model are joined by " - ".
        formBuilder.add("dispositivo", Build.MANUFACTURER + " - " + Build.MODEL);
        requestBuilder.method("POST", formBuilder.build());
        Request request = requestBuilder.build();

        // A new client is built for each send.
        sendCall = new OkHttpClient().newCall(request);
        sendCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                call.cancel();
                runOnUiThread(() -> {
                    // The isShowing check covers the case where onDestroy has already dismissed
                    // the dialog.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    Toast.makeText(ContactActivity.this, getString(R.string.alert_action), Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The result is read and the reply closed here; the result is captured as a final
                // local for the UI-thread lambda.
                final boolean successful = response.isSuccessful();
                response.close();
                runOnUiThread(() -> {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    // isSuccessful means an HTTP status from 200 to 299; any other status shows
                    // the toast instead of the alert.
                    if (successful) {
                        new Alert(ContactActivity.this)
                                .setCloseOnOk(1)
                                .setMessage(R.string.alert_send)
                                .show();
                    } else
                        Toast.makeText(ContactActivity.this, getString(R.string.string_avaliable), Toast.LENGTH_SHORT).show();
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        // A send still in flight must not reach this screen once it is gone.
        if (progressDialog.isShowing()) progressDialog.dismiss();
        // Null when no send has been started.
        if (sendCall != null) sendCall.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        a_6.a();
    }

}

package radio.liderfm.ui.contact;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.f0;
import androidx.fw1;
import androidx.i0;
import androidx.j12;
import androidx.kx1;
import androidx.mw1;
import androidx.ow1;
import androidx.pv1;
import androidx.qv1;
import androidx.qw1;
import androidx.s12;
import androidx.x12;

import java.io.IOException;

import radio.liderfm.R;

public class ContactActivity extends f0 {

    public String radioId;
    public ProgressDialog progressDialog;
    public kx1 sendCall;
    public AutoCompleteTextView nameInput;
    public AutoCompleteTextView emailInput;
    public AutoCompleteTextView messageInput;
    public AutoCompleteTextView subjectInput;

    public static ProgressDialog getProgressDialog(ContactActivity activity) {
        return activity.progressDialog;
    }

    // Presses the send button when the keyboard's "done" action (6) is triggered
    public static boolean onMessageEditorAction(Button button, TextView view, int actionId, KeyEvent event) {
        // Returning false lets the editor's default handling for the action run too.
        if (actionId == 6) {
            button.performClick();
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        q().h(true);

        radioId = getIntent().getStringExtra(s12.ID.a_4);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_sending));
        progressDialog.setCancelable(false);

        nameInput = findViewById(R.id.edtName);
        emailInput = findViewById(R.id.edtEmail);
        messageInput = findViewById(R.id.edtText);
        subjectInput = findViewById(R.id.edtSubject);
        Button sendButton = findViewById(R.id.btSend);

        sendButton.setOnClickListener((View v) -> {
            // Email uses a separate check from the other three fields; if any check fails, nothing
            // is sent.
            if (i0.i.n0(nameInput) && i0.i.m0(emailInput) && i0.i.n0(subjectInput) && i0.i.n0(messageInput)) {
                sendMessage();
            }
        });

        messageInput.setOnEditorActionListener(new j12(sendButton));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return true;
    }

    public final void sendMessage() {
        // The dialog was made non-cancelable, so it stays up until one of the two callbacks or
        // onDestroy dismisses it.
        progressDialog.show();

        ow1.a requestBuilder = new ow1.a();
        // The endpoint address is stored Base64-encoded in the resources
        requestBuilder.e(new String(Base64.decode(getString(R.string.contact), Base64.DEFAULT)));
        fw1.a formBuilder = new fw1.a();
        formBuilder.a("nome", i0.i.G1(nameInput));
        formBuilder.a("email", i0.i.G1(emailInput));
        formBuilder.a("assunto", i0.i.G1(subjectInput));
        // Line breaks are sent as HTML tags, e.g. "a\nb" becomes "a<br/>b".
        formBuilder.a("mensagem", i0.i.G1(messageInput).replace("\n", "<br/>"));
        formBuilder.a("cliente", getResources().getString(R.string.id));
        // radioId is null when the starting intent carries no such extra.
        formBuilder.a("radio", radioId);
        formBuilder.a("sistema", "Android " + Build.VERSION.RELEASE);
        formBuilder.a("dispositivo", Build.MANUFACTURER + " - " + Build.MODEL);
        requestBuilder.c("POST", new fw1(formBuilder.a_4, formBuilder.b_9));
        ow1 request = requestBuilder.a();

        sendCall = new kx1(new mw1(), request, false);
        sendCall.d(new qv1() {
            @Override
            public void a(pv1 call, IOException e) {
                call.cancel();
                // Callbacks may arrive off the main thread, so dialog and toast work is
                // posted to it.
                runOnUiThread(() -> {
                    // Dismiss only if still shown, so a dialog that is already gone is
                    // left alone.
                    if (getProgressDialog(ContactActivity.this).isShowing())
                        getProgressDialog(ContactActivity.this).dismiss();
                    Toast.makeText(ContactActivity.this, getString(R.string.alert_action), Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void b(pv1 call, qw1 response) throws IOException {
                // The result is read here and captured as a final local for the UI-thread
                // lambda.
                final boolean successful = response.l();
                runOnUiThread(() -> {
                    if (getProgressDialog(ContactActivity.this).isShowing())
                        getProgressDialog(ContactActivity.this).dismiss();
                    if (successful) {
                        new x12(ContactActivity.this)
                                .f(1)
                                .d(R.string.alert_send)
                                .e();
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
        if (sendCall != null) sendCall.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        a_6.a();
    }

}

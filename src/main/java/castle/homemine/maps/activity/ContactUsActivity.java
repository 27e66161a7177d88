/*
 * Shows a feedback form. On send, it hands the subject and message to an email app through a
 * mailto chooser, and the recipient address comes from a string resource.
 */
package castle.homemine.maps.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import castle.homemine.maps.R;

import app.ui.binding.FormBinding;

public class ContactUsActivity extends BaseActivity {

    public FormBinding binding;

    // Init

    public final void init() {
        binding.sendButton.setOnClickListener(this::onSendClick);
    }

    // Actions

    public final void sendFeedback() {
        // Any exception while building or starting the intent is caught and discarded, so a failed
        // send leaves the form as it was.
        try {
            // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email.
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
            Uri data = Uri.fromParts("mailto", getString(R.string.ci), null);
            sendIntent.setData(data);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, binding.subjectInput.getText().toString());
            sendIntent.putExtra(Intent.EXTRA_TEXT, binding.messageInput.getText().toString());
            startActivity(Intent.createChooser(sendIntent, null));
        } catch (Exception ignored) {
        }
    }

    // Controller

    private void onSendClick(View view) {
        sendFeedback();
    }

    // Override

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before setupHeader and init, because both read its views.
        binding = FormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupHeader(binding.header, getString(R.string.an));

        init();

        initMetrica();
        trackEvent("ContactUsActivity");
    }

}

/*
 * Feedback screen where the user types a message, attaches images and sends both through a mail
 * app. The constructor registers three ActivityResultLaunchers, each answered by a
 * FeedbackResultHandler of a different kind. requestImagePermission picks the single-permission or
 * the multiple-permission launcher, or opens the picker when access is already granted.
 * handlePermissionResult either opens the picker or explains the denial. The view binding is built
 * lazily on the first binding() call, which onCreate makes through setContentView. When Send
 * passes validation, the attachments list goes out as the mail intent's stream extra.
 */
package com.example.musicedgelightproject.activities.settings.feedback;

import base.BaseActivity;

import app.feedback.FeedbackEnableRunnable;
import app.feedback.FeedbackResultHandler;
import app.feedback.ImageUriAdapter;

import app.feedback2.ImageRemovalContinuation;

import app.binding.ViewBindingFactory;

import app.callbacks.DialogDismissClickListener;

import app.lanteza.listeners.DialogClickListener;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import databinding.SuggestionBinding;

import com.example.musicedgelightproject.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import app.util.AnalyticsLogger;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import watchers.InputTextWatcher;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SuggestionOrFeedbackActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    public static final int staticFlag = 0;
    /**
     * Wraps a ViewBindingFactory of kind 15. getValue builds the SuggestionBinding on the first
     * call and returns that same instance afterwards.
     */
    public final Lazy bindingLazy;
    public final String supportEmail = "support@apps.example";
    /**
     * Passed unchanged as EXTRA_STREAM by putParcelableArrayListExtra, so every element it holds
     * when Send is tapped must be Parcelable.
     */
    public final ArrayList attachments = new ArrayList();
    public final String readImagesPermission;
    public final String[] imagePermissions;
    public final ActivityResultLauncher pickImagesLauncher;
    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher multiplePermissionsLauncher;

    /**
     * All three launchers are registered during construction because AndroidX requires
     * registerForActivityResult to run before the activity reaches STARTED. Registering them
     * later, for example inside onClick, throws IllegalStateException.
     */
    public SuggestionOrFeedbackActivity() {
        super();

        ViewBindingFactory helperDListener = new ViewBindingFactory(this, 15);
        bindingLazy = LazyKt.lazy(helperDListener);


        // From API 33, reading images needs READ_MEDIA_IMAGES; below that, READ_EXTERNAL_STORAGE
        // covers it.
        readImagesPermission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
        // Requested as a pair only on API 34 and above, where the user may grant access to
        // selected photos instead of all images.
        imagePermissions = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"};

        ActivityResultContract contract = new ActivityResultContracts.StartActivityForResult();
        FeedbackResultHandler feedbackResultHandler = new FeedbackResultHandler(this, 0);
        this.pickImagesLauncher = (ActivityResultLauncher) this.registerForActivityResult(contract, feedbackResultHandler);

        ActivityResultContract multipleContracts = new ActivityResultContracts.RequestMultiplePermissions();
        ActivityResultContract singleContracts = new ActivityResultContracts.RequestPermission();

        FeedbackResultHandler handler1 =new FeedbackResultHandler(this, DEFAULT_VALUE + 1);

        this.permissionLauncher = (ActivityResultLauncher) registerForActivityResult(singleContracts, handler1);

        FeedbackResultHandler handler2 = new FeedbackResultHandler(this, 2);

        this.multiplePermissionsLauncher = (ActivityResultLauncher) this.registerForActivityResult(multipleContracts, handler2);
    }

    @Override
    public void onClick(View view) {
        // The cases compare view ids. onCreate sets this listener on backButton, sendButton,
        // addImageButton and addMoreImagesButton, so those views' layout ids must be the ones
        // matched here. Any other id falls to default and does nothing.
        switch (view.getId()) {
            case R.id.ivSettings:
                finish();
                break;
            case R.id.ivSettingsForward:
                // Disables the add-image button before asking for permission and posts
                // FeedbackEnableRunnable kind 1 to run after 1000 ms. While the button is
                // disabled, further taps do not reach requestImagePermission.
                this.binding().addImageButton.setEnabled(false);
                this.binding().addImageButton.setClickable(false);
                // onClick runs on the main thread, so myLooper here is the main looper, the same
                // one the other two cases fetch with getMainLooper.
                Looper looper = Looper.myLooper();
                (new Handler(looper)).postDelayed(new FeedbackEnableRunnable(this, 1), 1000L);
                this.requestImagePermission(this.readImagesPermission);
                break;
            case R.id.btnSend:
                CharSequence text = this.binding().feedbackInput.getText();
                // Null or empty text falls through to the empty-feedback error below. Non-empty
                // text shorter than 40 characters gets the limit error: 39 characters are rejected
                // and 40 pass.
                if (text != null && text.length() != 0) {
                    if (this.binding().feedbackInput.getText().length() < 40) {
                        this.binding().feedbackInput.setError(this.getString(R.string.description_of_feedback_limit));
                        return;
                    }

                    // Send is disabled before the intent is built so a second tap cannot start a
                    // second send; both failure paths below re-enable it.
                    this.binding().sendButton.setEnabled(false);
                    try {
                        String feedbackMessage2 = this.binding().feedbackInput.getText().toString();
                        String subject = this.getString(R.string.app_name);
                        // Despite the names, manufacturer holds Build.MODEL and body holds
                        // Build.MANUFACTURER, so the body line reads like "Device: Maker(Model),
                        // Android: 14". Null values become empty strings.
                        String manufacturer = Build.MODEL;
                        String body = Build.MANUFACTURER;
                        if (body == null) {
                            body = "";
                        }
                        String version = Build.VERSION.RELEASE;
                        if (version == null) {
                            version = "";
                        }
                        // The version name and code in the subject are fixed text, not read from
                        // the package info.
                        String subject2 = getString(R.string.user_feedback) + " from " + subject + ", version name 1.50 version 61";
                        String bodyText = "Device: " + body + "(" + manufacturer + "), Android: " + version + " \nMessage:\n" + feedbackMessage2;
                        Intent emailIntent = new Intent();
                        emailIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{this.supportEmail});
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject2);
                        // Pinned to one mail app's package. If that app is missing, startActivity
                        // throws ActivityNotFoundException, and the catch clears the package and
                        // opens a chooser with the same extras.
                        emailIntent.setPackage("com.google.android.gm");
                        emailIntent.putExtra(Intent.EXTRA_TEXT, bodyText);
                        // The message/rfc822 type narrows the chooser fallback to apps that handle
                        // email.
                        emailIntent.setType("message/rfc822");
                        emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, this.attachments);
                        try {
                            this.startActivity(emailIntent);
                            // The activity finishes after a successful launch and also after the
                            // chooser fallback, so only the outer catch keeps the screen open.
                            this.finish();
                        } catch (ActivityNotFoundException e) {
                            emailIntent.setPackage((String) null);
                            this.startActivity(Intent.createChooser(emailIntent, this.getString(R.string.please_email_via_hint)));
                            this.binding().sendButton.setEnabled(true);
                            this.finish();
                        }
                    } catch (Exception e) {
                        this.binding().sendButton.setEnabled(true);
                        Toast.makeText(this, this.getString(R.string.email_not_found), Toast.LENGTH_SHORT).show();
                    }
                    // Reached after success and after failure alike, so FeedbackEnableRunnable
                    // kind 2 is posted even when finish() has already been called.
                    Looper looper3 = Looper.getMainLooper();
                    (new Handler(looper3)).postDelayed(new FeedbackEnableRunnable(this, 2), 1000L);
                    return;
                }

                this.binding().feedbackInput.setError(this.getString(R.string.feedback_cannot_be_empty));
                break;
            case R.id.ivSettingsBack:
                this.binding().addMoreImagesButton.setEnabled(false);
                this.binding().addMoreImagesButton.setClickable(false);
                Looper looper2 = Looper.getMainLooper();
                (new Handler(looper2)).postDelayed(new FeedbackEnableRunnable(this, 0), 1000L);
                this.requestImagePermission(this.readImagesPermission);
                break;
            default:
                break;
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first binding() call makes the lazy factory create the SuggestionBinding; every
        // later call reuses it.
        setContentView(this.binding().root);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        AnalyticsLogger.logEvent(mFirebaseAnalytics, "CustomerSupportScreen", "CustomerSupportScreen");

        SuggestionBinding binding = this.binding();
        binding.backButton.setOnClickListener(this);
        binding.sendButton.setOnClickListener(this);
        binding.addImageButton.setOnClickListener(this);
        binding.addMoreImagesButton.setOnClickListener(this);
        ScrollingMovementMethod movementMethod = new ScrollingMovementMethod();
        binding.feedbackInput.setMovementMethod(movementMethod);

        // The adapter's continuation holds both this activity and this same binding instance,
        // which gives it the views onClick uses.
        ImageRemovalContinuation removalContinuation = new ImageRemovalContinuation(1, this, binding);
        ImageUriAdapter adapter = new ImageUriAdapter(this, removalContinuation);

        binding.imageList.setAdapter(adapter);
        this.binding().feedbackInput.addTextChangedListener(new InputTextWatcher(this, 2));
    }

    public final void requestImagePermission(String permission) {
        int permissionCheck = ContextCompat.checkSelfPermission(this, permission);

        // Only readImagesPermission is checked. On API 34 and above, a user who granted only
        // selected photos still reads as denied here, so each tap asks again through the
        // multiple-permission launcher.
        if (permissionCheck == PackageManager.PERMISSION_DENIED) {  // User has NOT granted permission

            if (Build.VERSION.SDK_INT >= 34) {
                // Android 14+ -> use multiple permissions flow
                String[] permissionsToRequest = this.imagePermissions;
                // On API 34 and above the permission argument is not used; the fixed pair is
                // requested and the result goes to FeedbackResultHandler kind 2.
                this.multiplePermissionsLauncher.launch(permissionsToRequest);

            } else {
                // Android 13 or below (single permission flow)
                this.permissionLauncher.launch(permission);
            }
        } else {
            // Permission granted
            this.openImagePicker();
        }
    }

    public final SuggestionBinding binding() {
        // Directly return the lazy-initialized binding instance
        return (SuggestionBinding) this.bindingLazy.getValue();
    }

    /**
     * A grant opens the picker directly. On a denial where the system says a rationale should be
     * shown, only a toast appears. When it says no rationale is needed, for example after the user
     * chose not to be asked again, a dialog offers a Settings button through DialogClickListener
     * and a Cancel button that dismisses it.
     */
    public final void handlePermissionResult(boolean isGranted) {
        if (isGranted) {
            openImagePicker();
        } else {
            String perm = readImagesPermission;

            if (ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                Toast.makeText(
                        this,
                        getString(R.string.media_perm_denied),
                        Toast.LENGTH_SHORT
                ).show();
                return;
            }

            // Show app permission dialog
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            // Use permission dialog layout
            dialog.setContentView(R.layout.permission_dialog);

            // Bind UI
            TextView title = dialog.findViewById(R.id.dialogTitle);
            TextView message = dialog.findViewById(R.id.dialogMessage);
            TextView btnAllow = dialog.findViewById(R.id.home_allow);
            TextView btnCancel = dialog.findViewById(R.id.home_cancel);

            // Set texts
            title.setText(getString(R.string.media_permission));
            message.setText(getString(R.string.media_permission_text));
            btnAllow.setText(getString(R.string.settings));
            btnCancel.setText(getString(R.string.cancel));

            // Set click listeners
            btnAllow.setOnClickListener(new DialogClickListener(dialog, this));
            btnCancel.setOnClickListener(new DialogDismissClickListener(dialog, 10));

            // Show dialog
            dialog.show();

            // Set dialog size
            Window window = dialog.getWindow();
            // getWindow can return null, so the full-width size and transparent background are
            // applied only when a window exists, after the dialog is shown.
            if (window != null) {
                window.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                );

                // Transparent background
                window.setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT)
                );
            }
        }
    }

    /**
     * ACTION_PICK with ALLOW_MULTIPLE lets the user choose several images from an app picked in a
     * chooser. The result returns through pickImagesLauncher to FeedbackResultHandler kind 0.
     */
    public final void openImagePicker() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        intent.setAction("android.intent.action.PICK");
        Intent chooserIntent = Intent.createChooser(intent, "Select images");
        this.pickImagesLauncher.launch(chooserIntent);
    }
}

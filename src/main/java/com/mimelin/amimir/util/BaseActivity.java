/*
 * Base for the app's activities: keeps at most one dialog or loader open, sets the toolbar as
 * action bar with up navigation and the manifest label as title, and locks phones to portrait.
 * onPause stamps a close time on the application object, and onResume compares it with now. After
 * more than an hour away, the activity brings MainActivity forward and finishes. Subclasses call
 * initialize() after setting their content view, since it looks the toolbar up by id.
 */
package com.mimelin.amimir.util;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.BaseContextWrappingDelegate;
import androidx.appcompat.widget.Toolbar;

import com.mimelin.amimir.Amimir;
import com.mimelin.amimir.R;
import com.mimelin.amimir.service.dialog.DialogListener;
import com.mimelin.amimir.ui.AmimirDialogInterface;
import com.mimelin.amimir.ui.main.MainActivity;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public abstract class BaseActivity extends AppCompatActivity implements AmimirDialogInterface {

    protected Toolbar toolbar;
    @Nullable
    private AppCompatDelegate baseContextWrappingDelegate = null;
    @Nullable
    private Dialog currentDialog;

    @Nullable
    @Override
    public Dialog getCurrentDialog() {
        return currentDialog;
    }

    @NonNull
    @Override
    public AppCompatDelegate getDelegate() {
        if (baseContextWrappingDelegate == null) {
            baseContextWrappingDelegate = new BaseContextWrappingDelegate(super.getDelegate());
        }
        return baseContextWrappingDelegate;
    }

    @Override
    public void hideDialog() {
        // Dismisses and forgets the open dialog. With none open it does nothing, so showDialog,
        // showLoader and onDestroy can call it unconditionally.
        if (currentDialog != null) {
            currentDialog.dismiss();
            currentDialog = null;
        }
    }

    /**
     * The loader is held as the current dialog, so hiding it is the same as hiding any dialog.
     */
    public void hideLoader() {
        hideDialog();
    }

    protected void initialize() {
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            try {
                final PackageManager pm = getPackageManager();
                final ActivityInfo ai = pm.getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
                // The title comes from the activity's label resource in the manifest. If the
                // lookup fails, the exception is only printed and the existing title stays.
                actionBar.setTitle(ai.labelRes);
            } catch (final PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int orientation = getResources().getConfiguration().orientation;

        // Tablets may rotate freely, and the return skips the phone portrait lock.
        if (Util.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            return;
        }

        // Phones not in portrait request portrait, which can recreate the activity. On that pass
        // the orientation is portrait and nothing more is requested.
        if (orientation != Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses any open dialog before the activity is destroyed, so it is not left attached
        // to a finished window.
        hideDialog();
        super.onDestroy();
        Util.logTag(getClass().getSimpleName() + ": onDestroy");
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        Util.logTag(getClass().getSimpleName() + ": onPause Set Timeout");
        final Application application = getApplication();
        if (application instanceof Amimir) {
            final Amimir amimir = (Amimir) application;
            // Every pause overwrites the stamp, so the timeout counts from the most recent pause
            // of any activity sharing this Amimir application.
            amimir.setCloseDate(new Date());
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Util.logTag(getClass().getSimpleName() + ": onRestart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Util.logTag(getClass().getSimpleName() + ": onResume");
        Date closeDate = null;
        // With no application instance or no stamp yet, the timeout check is skipped.
        final Amimir amimir = Amimir.getInstance(this);
        if (amimir != null) {
            closeDate = amimir.getCloseDate();
        }
        if (closeDate != null) {
            // For example, resuming 3601 seconds after the last pause exceeds 3600, so
            // MainActivity is started with CLEAR_TOP and this activity finishes. Exactly 3600
            // seconds does not expire.
            final long diff = System.currentTimeMillis() - closeDate.getTime();
            final long diffSeconds = TimeUnit.MILLISECONDS.toSeconds(diff);

            final long TIMEOUT = 3600; // segundos tras la última acción (una hora).
            if (diffSeconds > TIMEOUT) {
                Util.logTag(getClass().getSimpleName() + ": Expired Timeout");
                final Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void showDialog(@NonNull final Dialog dialog) {
        // Closes any previous dialog first, so only one dialog is tracked and shown at a time.
        hideDialog();
        currentDialog = dialog;
        currentDialog.show();
    }

    @Override
    public void showLoader(@Nullable final DialogListener listener) {
        hideDialog();
        // The loader dialog is built by Util with the given listener and replaces whatever was
        // open.
        currentDialog = Util.loaderDialog(this, listener);
        currentDialog.show();
    }
}

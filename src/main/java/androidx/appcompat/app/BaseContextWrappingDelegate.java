/*
 * Replaces the base context an AppCompat activity receives with one whose resources use the
 * language returned by Util.getLocale, and hands every other call unchanged to the delegate it
 * wraps. attachBaseContext2 first lets the wrapped delegate build its context; wrap then copies
 * that context's configuration, sets the locale on the copy and builds a new context from it. The
 * wrapped delegate holds all the real state, and this class keeps only the reference to it, so
 * each override is a one-line pass-through.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.window.OnBackInvokedDispatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;

import com.mimelin.amimir.util.Util;

import java.util.Locale;

/**
 * Forwards everything to the activity's own delegate and gives the activity a base context in the
 * app's stored language (Util.getLocale). It lives in this package to reach the package-private
 * members of AppCompatDelegate.
 */
public class BaseContextWrappingDelegate extends AppCompatDelegate {

    /**
     * The delegate that does all the work. It is set once in the constructor and never replaced,
     * so every forwarded call reaches the same instance.
     */
    @NonNull
    private final AppCompatDelegate superDelegate;

    public BaseContextWrappingDelegate(@NonNull final AppCompatDelegate superDelegate) {
        this.superDelegate = superDelegate;
    }

    /**
     * Applied after the wrapped delegate, so its night mode and other overrides are kept. The
     * default locale is set too, so formatted dates follow the app language.
     */
    @NonNull
    private static Context wrap(@NonNull final Context context) {
        // Builds a locale from the stored language string alone, with no country or variant.
        // Locale.setDefault changes the default for the whole process, not only this activity, so
        // code elsewhere that formats with the default locale switches too.
        final Locale locale = new Locale(Util.getLocale(context));
        Locale.setDefault(locale);
        // Copying the configuration leaves the incoming context's resources untouched. setLocale
        // on the copy changes only the locale, and other fields such as the night-mode bits come
        // along unchanged.
        final Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // Returns a new context; the one passed in keeps its own configuration.
        return context.createConfigurationContext(configuration);
    }

    /**
     * The order matters: the wrapped delegate runs first and its result is wrapped, so its
     * configuration is the starting point for the locale change.
     */
    @NonNull
    @Override
    public Context attachBaseContext2(@NonNull final Context context) {
        return wrap(superDelegate.attachBaseContext2(context));
    }

    /**
     * Forwarded without wrap; the locale is applied only on the attachBaseContext2 path.
     */
    @Override
    public void attachBaseContext(final Context context) {
        superDelegate.attachBaseContext(context);
    }

    @Nullable
    @Override
    public ActionBar getSupportActionBar() {
        return superDelegate.getSupportActionBar();
    }

    @Override
    public void setSupportActionBar(@Nullable final Toolbar toolbar) {
        superDelegate.setSupportActionBar(toolbar);
    }

    @Override
    public MenuInflater getMenuInflater() {
        return superDelegate.getMenuInflater();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        superDelegate.onCreate(savedInstanceState);
    }

    @Override
    public void onPostCreate(final Bundle savedInstanceState) {
        superDelegate.onPostCreate(savedInstanceState);
    }

    /**
     * The new configuration goes through as received. wrap is not run again here, so a
     * configuration change does not reapply the stored language.
     */
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        superDelegate.onConfigurationChanged(newConfig);
    }

    @Override
    public void onStart() {
        superDelegate.onStart();
    }

    @Override
    public void onStop() {
        superDelegate.onStop();
    }

    @Override
    public void onPostResume() {
        superDelegate.onPostResume();
    }

    @Override
    public void setTheme(final int themeResId) {
        superDelegate.setTheme(themeResId);
    }

    @Nullable
    @Override
    public <T extends View> T findViewById(final int id) {
        return superDelegate.findViewById(id);
    }

    @Override
    public void setContentView(final View v) {
        superDelegate.setContentView(v);
    }

    @Override
    public void setContentView(final int resId) {
        superDelegate.setContentView(resId);
    }

    @Override
    public void setContentView(final View v, final ViewGroup.LayoutParams lp) {
        superDelegate.setContentView(v, lp);
    }

    @Override
    public void addContentView(final View v, final ViewGroup.LayoutParams lp) {
        superDelegate.addContentView(v, lp);
    }

    @Override
    public void setTitle(@Nullable final CharSequence title) {
        superDelegate.setTitle(title);
    }

    @Override
    public void invalidateOptionsMenu() {
        superDelegate.invalidateOptionsMenu();
    }

    @Override
    public void onDestroy() {
        superDelegate.onDestroy();
    }

    @Nullable
    @Override
    public ActionBarDrawerToggle.Delegate getDrawerToggleDelegate() {
        return superDelegate.getDrawerToggleDelegate();
    }

    @Override
    public boolean requestWindowFeature(final int featureId) {
        return superDelegate.requestWindowFeature(featureId);
    }

    @Override
    public boolean hasWindowFeature(final int featureId) {
        return superDelegate.hasWindowFeature(featureId);
    }

    @Nullable
    @Override
    public ActionMode startSupportActionMode(@NonNull final ActionMode.Callback callback) {
        return superDelegate.startSupportActionMode(callback);
    }

    @Override
    public void installViewFactory() {
        superDelegate.installViewFactory();
    }

    @Override
    public View createView(@Nullable final View parent, final String name, @NonNull final Context context,
                           @NonNull final AttributeSet attrs) {
        return superDelegate.createView(parent, name, context, attrs);
    }

    @Override
    public void setHandleNativeActionModesEnabled(final boolean enabled) {
        superDelegate.setHandleNativeActionModesEnabled(enabled);
    }

    @Override
    public boolean isHandleNativeActionModesEnabled() {
        return superDelegate.isHandleNativeActionModesEnabled();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        superDelegate.onSaveInstanceState(outState);
    }

    /**
     * Returns whatever the wrapped delegate reports about applying night mode.
     */
    @Override
    public boolean applyDayNight() {
        return superDelegate.applyDayNight();
    }

    @Override
    public void setOnBackInvokedDispatcher(@Nullable final OnBackInvokedDispatcher dispatcher) {
        superDelegate.setOnBackInvokedDispatcher(dispatcher);
    }

    @Override
    boolean applyAppLocales() {
        return superDelegate.applyAppLocales();
    }

    @Nullable
    @Override
    public Context getContextForDelegate() {
        return superDelegate.getContextForDelegate();
    }

    @Override
    public void setLocalNightMode(final int mode) {
        superDelegate.setLocalNightMode(mode);
    }

    @Override
    public int getLocalNightMode() {
        return superDelegate.getLocalNightMode();
    }

    @Override
    void asyncExecuteSyncRequestedAndStoredLocales(final Context context) {
        superDelegate.asyncExecuteSyncRequestedAndStoredLocales(context);
    }
}

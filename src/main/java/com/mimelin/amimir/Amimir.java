/*
 * Keeps app-wide state for the app process and runs startup work when the process is created.
 * onCreate builds the network URLs, enables vector compat, tries to update the security provider,
 * and starts a chain of asynchronous Firebase callbacks: the messaging token is fetched and
 * stored, then the installation id is fetched, and then registration is sent to the backend. The
 * nullable fields are an in-memory cache that screens read and write through getInstance. The
 * trust manager and hostname verifier delegate every decision to the platform defaults.
 */
package com.mimelin.amimir;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.util.Pair;
import androidx.multidex.MultiDex;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mimelin.amimir.model.availability.HotelAvailability;
import com.mimelin.amimir.model.main.MainConfigurationData;
import com.mimelin.amimir.model.user.Booking;
import com.mimelin.amimir.util.Util;
import com.mimelin.amimir.util.constants.Constants;
import com.mimelin.amimir.util.gcm.AmimirFirebaseMessagingListenerService;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.joda.time.DateTime;

public class Amimir extends Application {

  /**
   * 60 * 60 gives 3600 seconds, which is one hour.
   */
  public static final int RESET_TIME_SECONDS = 60 * 60;

  @Nullable
  private HotelAvailability hotelAvailability;

  @Nullable
  private Date closeDate;

  /**
   * A Joda DateTime paired with a booking list; either the pair or its parts may be null.
   */
  @Nullable
  private Pair<DateTime, List<Booking>> bookingData;

  @Nullable
  private MainConfigurationData mainConfigurationData;

  /**
   * Returns null when no context is given or when the process Application is some other class, so
   * callers must handle null.
   */
  @Nullable
  public static Amimir getInstance(@Nullable final Context context) {
    if (null == context) {
      return null;
    }
    final Object object = context.getApplicationContext();
    return object instanceof Amimir ? ((Amimir) object) : null;
  }

  /**
   * Each check is forwarded to the platform default manager. If none was found, every client or
   * server chain is rejected with CertificateException and the accepted issuers list is empty.
   */
  @SuppressLint("CustomX509TrustManager")
  public static TrustManager getTrustAllCertsManager() {
    // Looked up once and captured by the anonymous class, so every check on this instance uses the
    // same manager.
    final X509TrustManager platformManager = getPlatformTrustManager();
    return new X509TrustManager() {
      @Override
      public void checkClientTrusted(final X509Certificate[] certificates, final String authorization)
              throws CertificateException {
        if (null == platformManager) {
          throw new CertificateException("No default trust manager available");
        }
        platformManager.checkClientTrusted(certificates, authorization);
      }

      @Override
      public void checkServerTrusted(final X509Certificate[] certificates, final String authorization)
              throws CertificateException {
        if (null == platformManager) {
          throw new CertificateException("No default trust manager available");
        }
        platformManager.checkServerTrusted(certificates, authorization);
      }

      @Override
      public X509Certificate[] getAcceptedIssuers() {
        return null == platformManager ? new X509Certificate[0] : platformManager.getAcceptedIssuers();
      }
    };
  }

  /**
   * Calling init with a null KeyStore makes the factory use the system default trust store. The
   * first X509TrustManager found is returned; null comes back when none exists or the lookup
   * throws.
   */
  @Nullable
  private static X509TrustManager getPlatformTrustManager() {
    try {
      final TrustManagerFactory factory =
              TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      factory.init((KeyStore) null);
      for (final TrustManager manager : factory.getTrustManagers()) {
        if (manager instanceof X509TrustManager) {
          return (X509TrustManager) manager;
        }
      }
    } catch (NoSuchAlgorithmException | KeyStoreException exception) {
      exception.printStackTrace();
    }
    return null;
  }

  /**
   * Runs only after the messaging token has been stored. A failed or throwing task leaves deviceId
   * null, yet the null is still saved and backend registration is still attempted.
   */
  private void onFirebaseTokenRetrieved() {
    FirebaseInstallations.getInstance().getId().addOnCompleteListener(task -> {
      String deviceId = null;
      if (task.isSuccessful()) {
        try {
          deviceId = task.getResult(Exception.class);
        } catch (final Exception e) {
          e.printStackTrace();
        }
      }
      Util.setDeviceId(deviceId);
      AmimirFirebaseMessagingListenerService
              .sendRegistrationIdToBackend(getApplicationContext());
    });
  }

  /**
   * First step of the registration chain. On failure a null token is stored and the chain still
   * continues into onFirebaseTokenRetrieved.
   */
  private void sendFirebaseToken() {
    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
      String firebaseToken = null;
      if (task.isSuccessful()) {
        try {
          firebaseToken = task.getResult(Exception.class);
        } catch (final Exception e) {
          e.printStackTrace();
        }
      }
      AmimirFirebaseMessagingListenerService.storeToken(getApplicationContext(), firebaseToken);
      onFirebaseTokenRetrieved();
    });
  }

  /**
   * Replaces the process-wide defaults used by every later HttpsURLConnection. If context creation
   * fails, the method returns early and the existing defaults stay untouched.
   */
  private void trustAllCerts() {
    final TrustManager allCertsManager = getTrustAllCertsManager();

    SSLContext sslContext = null;

    try {
      sslContext = SSLContext.getInstance("SSL");
      sslContext.init(null, new TrustManager[]{ allCertsManager }, new SecureRandom());
    } catch (NoSuchAlgorithmException | KeyManagementException exception) {
      exception.printStackTrace();
    }

    if (null == sslContext) return;

    // Set default verifier and socket factory
    HttpsURLConnection.setDefaultHostnameVerifier(new NullHostNameVerifier());
    HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
  }

  /**
   * MultiDex must be installed here, after super, so the secondary dex files are loaded before
   * onCreate or any other app code runs.
   */
  @Override
  protected void attachBaseContext(final Context base) {
    super.attachBaseContext(base);
    MultiDex.install(this);
  }

  @Nullable
  public Pair<DateTime, List<Booking>> getBookingData() {
    return bookingData;
  }

  @Nullable
  public Date getCloseDate() {
    return closeDate;
  }

  @Nullable
  public HotelAvailability getHotelAvailability() {
    return hotelAvailability;
  }

  @Nullable
  public MainConfigurationData getMainConfigurationData() {
    return mainConfigurationData;
  }

  @Override
  public void onCreate() {
    super.onCreate();

    // Runs first so the URLs exist before the Firebase chain below can reach the backend.
    Constants.Net.buildUrls(this);

    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

    // The returned context is discarded; this only probes for TLSv1.2 support and logs when it is
    // missing.
    try {
      SSLContext.getInstance("TLSv1.2");
    } catch (NoSuchAlgorithmException exception) {
      exception.printStackTrace();
    }

    try {
      // Asks Play Services to update the security provider. Failures are logged and startup
      // continues with the current provider.
      ProviderInstaller.installIfNeeded(this);
    } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException exception) {
      exception.printStackTrace();
    }

    // Asynchronous, so onCreate returns before the token, device id or backend registration
    // completes.
    sendFirebaseToken();
  }

  public void setBookingData(@Nullable final Pair<DateTime, List<Booking>> bookingData) {
    this.bookingData = bookingData;
  }

  public void setCloseDate(@Nullable final Date closeDate) {
    this.closeDate = closeDate;
  }

  public void setHotelAvailability(@Nullable final HotelAvailability hotelAvailability) {
    this.hotelAvailability = hotelAvailability;
  }

  public void setMainConfigurationData(@Nullable final MainConfigurationData mainConfigurationData) {
    this.mainConfigurationData = mainConfigurationData;
  }

  public static class NullHostNameVerifier implements HostnameVerifier {
    /**
     * Read when the class is initialised, which happens at the constructor call before
     * setDefaultHostnameVerifier replaces the default. It therefore holds the prior verifier
     * rather than this class, and verify cannot recurse into itself.
     */
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public boolean verify(final String host, final SSLSession session) {
      // Returns exactly what the platform verifier decides and logs the host only when that check
      // passes.
      final boolean verified = PLATFORM_VERIFIER.verify(host, session);
      if (verified) {
        Util.logTag("Approving certificate for " + host);
      }
      return verified;
    }
  }

}

/*
 * Launches StartActivity with different intents and reads its WebView through Robolectric's
 * ShadowWebView to see which URL it loads. launch builds a fresh activity for each intent, so one
 * test can compare several launches. The tests check the JavaScript bridge, the notification
 * channels, the target SDK, and which incoming links load as they are and which fall back to the
 * start page.
 */
package ch.local.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;

import ch.local.android.utilities.DeviceInfo;

import org.robolectric.RuntimeEnvironment;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.web.WebBridge;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Initialised first so any WorkManager call made while the activity starts finds a ready
        // test instance instead of failing.
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
    }

    private ShadowWebView launch(Intent intent) {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class, intent).setup();
        // After setup the shadow holds the last URL given to loadUrl and every registered
        // JavaScript interface.
        return shadowOf(controller.get().binding.getWebView());
    }

    @Test
    public void launcherLoadsStartPageWithBridgeAndChannels() {
        ShadowWebView webView = launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals("https://www.listings.example/", webView.getLastLoadedUrl());
        // "Android" is the name pages on the start site use to reach the WebBridge.
        assertTrue(webView.getJavascriptInterface("Android") instanceof WebBridge);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel("information_channel"));
        assertNotNull(manager.getNotificationChannel("calls_channel"));
        // The level the native code is written for (its PendingIntents, receivers, toasts).
        assertEquals(29, context.getApplicationInfo().targetSdkVersion);
    }

    @Test
    public void ownSiteLinksOpenThatPageOthersTheStartPage() {
        String link = "https://www.listings.example/some/page";
        // An https link on the www host is loaded unchanged.
        assertEquals(link, launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link))).getLastLoadedUrl());
        // A saved device id goes along as a cookie before the page loads.
        DeviceInfo.writeUserId(context, "dev-42");
        String other = "https://tel.listings.example/q?what=pizza";
        assertEquals(other, launch(new Intent(Intent.ACTION_VIEW, Uri.parse(other))).getLastLoadedUrl());
        // The cookie is stored for the loaded URL, so the page request carries the device id.
        assertTrue(CookieManager.getInstance().getCookie(other).contains("deviceid=dev-42"));

        // The bare domain and plain http both get the start page instead, so the match depends on
        // the scheme and host, not only on the domain.
        assertEquals("https://www.listings.example/", launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://listings.example/a"))).getLastLoadedUrl());
        assertEquals("https://www.listings.example/", launch(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.listings.example/a"))).getLastLoadedUrl());
    }
}

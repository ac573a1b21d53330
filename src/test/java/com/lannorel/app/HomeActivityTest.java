package com.lannorel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private static final String URL = "http://127.0.0.1:8081/portal";
    private HomeActivity home;
    private WebView webView;

    @Before
    public void setUp() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("URL", URL).commit();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        webView = home.findViewById(R.id.web_view);
    }

    @Test
    public void showsTheSavedUrlInTheWebview() {
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.layout_main) instanceof WebviewFragment);
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
        // HomeActivity's onCreateOptionsMenu does not call super, so the shadow's getOptionsMenu
        // stays null: read the menu AppCompat put in the action bar instead.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar actionBar = home.findViewById(androidx.appcompat.R.id.action_bar);
        assertNotNull(actionBar.getMenu().findItem(R.id.action_settings));
    }

    @Test
    public void anErrorHidesThePageAndTheProgressBarFollowsTheLoad() throws Exception {
        View bar = home.findViewById(R.id.progress_bar);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onReceivedError(webView, WebViewClient.ERROR_CONNECT, "net::ERR_FAILED", URL);
        assertEquals(View.GONE, webView.getVisibility());
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals("net::ERR_FAILED", TestSupport.snackbarText(home));

        client.onPageStarted(webView, URL, null);
        assertEquals(View.VISIBLE, bar.getVisibility());
        client.onPageFinished(webView, URL);
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
    }
}

/*
 * Checks the web shell activity under Robolectric without a server. The first test covers its
 * WebView's start URL, settings and chrome client. The second covers how back presses are split
 * between the web history and leaving. ShadowWebView records the last loaded URL and the goBack
 * calls, and the test sets its canGoBack flag to choose each back path.
 */
package com.example.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebChromeClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import app.web.callback.TitleErrorChromeClient;

/** The web shell loads the web app; back walks its history before leaving. */
@RunWith(RobolectricTestRunner.class)
public class WepActivity2Test {
    @Test
    public void webShellLoadsTheWebApp() {
        WepActivity2 shell = Robolectric.buildActivity(WepActivity2.class).setup().get();
        ShadowWebView web = shadowOf(shell.webView);
        assertEquals("https://app.example#/", web.getLastLoadedUrl());
        assertTrue(shell.webView.getSettings().getJavaScriptEnabled());
        assertTrue(shell.webView.getSettings().getDomStorageEnabled());
        WebChromeClient chrome = web.getWebChromeClient();
        assertTrue(chrome instanceof TitleErrorChromeClient);
        // an error title blanks the page only below Android M; on this SDK the page stays
        chrome.onReceivedTitle(shell.webView, "404 Not Found");
        assertEquals("https://app.example#/", web.getLastLoadedUrl());
    }

    @Test
    public void backGoesBackInTheWebAppThenLeaves() {
        WepActivity2 shell = Robolectric.buildActivity(WepActivity2.class).setup().get();
        ShadowWebView web = shadowOf(shell.webView);
        // With history to go back to, one press is spent on a single goBack and the activity
        // stays.
        web.setCanGoBack(true);
        shell.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(shell.isFinishing());
        // Without history, the same press finishes the activity instead.
        web.setCanGoBack(false);
        shell.onBackPressed();
        assertTrue(shell.isFinishing());
    }
}

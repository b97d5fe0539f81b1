/*
 * Checks QfqWebViewFragment inside a FragmentActivity, reading its private fields through
 * ReflectionHelpers. The first test compares LocalBroadcastManager's receiver map before and after
 * the fragment is removed. The second recreates the activity, finds the fragment again by tag and
 * compares its URL field with the argument it was given. The third passes no address, seeds MMKV
 * and a signed-in user, and checks the URL that the inner WebView last loaded.
 */
package com.sdk.core.lib.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import ad.config.UserInfoResponse;
import app.ads.AdSdkManager;

/**
 * The base H5 page as a fragment of a screen: it hears download and share broadcasts only while its view is there,
 * and keeps its address and options when the screen is recreated.
 */
@RunWith(RobolectricTestRunner.class)
public class QfqWebViewFragmentTest {

    @Test
    public void closedPageStopsListening() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QfqWebViewFragment page = new QfqWebViewFragment();
        page.setArguments(new Bundle());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The map is the manager's own receiver table, so the same reference shows the state after
        // removal without being fetched again.
        Map<?, ?> receivers = ReflectionHelpers.getField(LocalBroadcastManager.getInstance(host), "mReceivers");
        Object download = ReflectionHelpers.getField(page, "downloadReceiver");
        Object share = ReflectionHelpers.getField(page, "wxShareReceiver");
        assertTrue(receivers.containsKey(download) && receivers.containsKey(share));

        // commitNow removes the fragment and destroys its view synchronously, so the map can be
        // checked on the very next line.
        host.getSupportFragmentManager().beginTransaction().remove(page).commitNow();

        assertFalse(receivers.containsKey(download) || receivers.containsKey(share));
    }

    @Test
    public void recreatedPageKeepsItsAddress() {
        Bundle arguments = new Bundle();
        // address and options share the hidden key "": options JSON
        arguments.putString("", "{\"toolbar\":{\"title\":\"Help\"}}");
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        QfqWebViewFragment page = new QfqWebViewFragment();
        page.setArguments(arguments);
        // The tag is what finds the fragment after recreate, since recreate restores a new
        // fragment instance rather than this one.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page, "page").commitNow();

        host.recreate();

        Fragment again = host.get().getSupportFragmentManager().findFragmentByTag("page");
        // The URL field is compared with the whole options string, because the address and the
        // options are read from the same key.
        assertEquals(arguments.getString(""), ReflectionHelpers.getField(again, "URL"));
    }

    @Test
    public void pageWithoutAddressOpensTheCachedOne() {
        // MMKV has to be initialized with the application before defaultMMKV can be used.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // the cache key is hidden: ""
        MMKV.defaultMMKV().encode("", "https://example.com/home");
        // a signed-in user, so the page loads at once
        AdSdkManager.getInstance().setAdSettings(
                new Gson().fromJson("{\"model\":{\"id\":\"1\",\"time\":\"\"},\"ext\":{}}", UserInfoResponse.class));
        // The finally clears the ad settings, so the signed-in user does not carry over into later
        // tests in the same JVM.
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            QfqWebViewFragment page = new QfqWebViewFragment();
            page.setArguments(new Bundle());
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

            // The webView field holds a container, and its first child is the Android WebView
            // whose last loaded URL Robolectric records.
            ViewGroup webView = ReflectionHelpers.getField(page, "webView");
            assertEquals("https://example.com/home", shadowOf((android.webkit.WebView) webView.getChildAt(0)).getLastLoadedUrl());
        } finally {
            AdSdkManager.getInstance().setAdSettings(null);
        }
    }
}

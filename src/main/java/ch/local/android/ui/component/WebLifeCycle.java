/*
 * Lets a component warm up a custom-tabs session before opening web content.
 */
package ch.local.android.ui.component;

import androidx.browser.customtabs.CustomTabsSession;

public interface WebLifeCycle {
    void prepare(CustomTabsSession session);
}

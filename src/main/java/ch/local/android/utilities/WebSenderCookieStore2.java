/*
 * Implements CookieStore by passing each call to the in-memory store of a CookieManager created
 * together with this object. The cookies therefore last only as long as this instance.
 */
package ch.local.android.utilities;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;

/** The cookies of the audience-measurement session, kept in memory for the app's run. */
public class WebSenderCookieStore2 implements CookieStore {
    /**
     * Only the store is kept and the manager is discarded, so no cookie policy filters what add
     * receives.
     */
    private final CookieStore store = new CookieManager().getCookieStore();

    @Override
    public void add(URI uri, HttpCookie cookie) {
        store.add(uri, cookie);
    }

    @Override
    public List<HttpCookie> get(URI uri) {
        return store.get(uri);
    }

    @Override
    public List<HttpCookie> getCookies() {
        return store.getCookies();
    }

    @Override
    public List<URI> getURIs() {
        return store.getURIs();
    }

    @Override
    public boolean remove(URI uri, HttpCookie cookie) {
        return store.remove(uri, cookie);
    }

    @Override
    public boolean removeAll() {
        return store.removeAll();
    }
}

/*
 * Routes incoming Android intents to callbacks on an IntentHandler by testing them against an
 * ordered list of pattern matchers. The constructor parses each semicolon-separated pattern into a
 * Matcher that carries an integer code. handle asks getCode for the code of the first matcher that
 * accepts the intent, and its switch passes the intent to a helper. Each helper pulls a query, an
 * id or a URI out of the intent and calls the handler. The handler's boolean becomes the result of
 * handle, and an intent that no matcher accepts yields false.
 */
package ch.local.android;

import android.app.SearchManager;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import ch.local.android.utilities.IntentUtil;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.Utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class IntentMatcher {
    private static final String TAG = Utilities.getLogName(IntentMatcher.class);
    /**
     * Result codes for the matchers. Each code leads to one branch in handle, and getCode uses -1
     * when no matcher accepts the intent.
     */
    private static final int URI_SEARCH = 1;
    private static final int MBA_AUTHENTICATION = 2;
    private static final int SEARCH = 3;
    private static final int INTERNAL_SEARCH = 4;
    private static final int INTERNAL_SEARCH_SUGGESTION = 5;
    private static final int WIDGET_SEARCH = 6;
    private static final int DETAIL = 7;
    private static final int OFFER_SEARCH = 8;
    private static final int APP_SPECIFIC = 9;
    private static final int BARTENDER_SEARCH = 10;
    private static final int REVIEW = 11;
    private static final int SEARCH_I_LOCAL = 12;
    private static final int DETAIL_I_LOCAL = 13;

    private final IntentHandler handler;
    /**
     * Kept in registration order. getCode stops at the first matcher that accepts the intent, so
     * the order of addMatcher calls decides which pattern wins when several fit.
     */
    private List<Matcher> matchers = new ArrayList<>();

    public IntentMatcher(IntentHandler handler) {
        this.handler = handler;

        // The fields are action;scheme;host;path;fragment;extras. In the action, scheme and host
        // fields * accepts any value; in the path and fragment fields * accepts one segment and **
        // accepts whatever follows.
        addMatcher("android.intent.action.SEARCH;*;*;**", INTERNAL_SEARCH);
        addMatcher("android.intent.action.VIEW;content;*;**", INTERNAL_SEARCH_SUGGESTION);
        // Must come before the generic localch tel pattern on the next line, which would also
        // accept offer/... paths and so take them over.
        addMatcher("*;localch;tel;offer/**", OFFER_SEARCH);
        addMatcher("*;localch;tel;**", URI_SEARCH);
        addMatcher("*;localch;bartender;**", BARTENDER_SEARCH);
        addMatcher("*;*;tel.local.ch;*/d/**", DETAIL);
        addMatcher("*;*;yellow.local.ch;*/d/**", DETAIL);
        addMatcher("*;*;tel.local.ch;*/q/**", SEARCH);
        addMatcher("*;*;yellow.local.ch;*/q/**", SEARCH);
        addMatcher("*;*;tel.local.ch;d/**", DETAIL);
        addMatcher("*;*;yellow.local.ch;d/**", DETAIL);
        addMatcher("*;*;tel.local.ch;q/**", SEARCH);
        addMatcher("*;*;yellow.local.ch;q/**", SEARCH);
        // These two carry a fifth field, so the fragment decides: a fragment whose first part is d
        // goes to detail and one whose first part is q goes to search.
        addMatcher("*;*;i.local.ch;*;d/**", DETAIL_I_LOCAL);
        addMatcher("*;*;i.local.ch;*;q/**", SEARCH_I_LOCAL);
        addMatcher("*;localch;auth;**", MBA_AUTHENTICATION);
        addMatcher("*;localch;app;**", APP_SPECIFIC);
        addMatcher("*;localch;review;**", REVIEW);
        // Registered last. Any intent not taken earlier counts as a widget search if it has an
        // extra newsearch whose string form is 1. The empty fifth field turns the fragment check
        // off.
        addMatcher("*;*;*;**;;newsearch=1", WIDGET_SEARCH);
    }

    private void addMatcher(String matchString, int code) {
        String parts[] = matchString.split(";");
        // Patterns with fewer than six fields are padded with null. A null or empty fragment means
        // the fragment is not checked, and null extras means no extras are required.
        parts = Arrays.copyOf(parts, 6);
        matchers.add(new Matcher(parts[0], parts[1], parts[2], parts[3], parts[4], parts[5], code));
    }

    private int getCode(Intent intent) {
        Log.d("Matcher", "Trying to match " + intent.toString());
        Log.d("Matcher", "Trying to match (data) " + intent.getDataString());
        Log.d("Matcher", "Trying to match (extras) " + IntentUtil.getString(intent.getExtras()));
        // Linear scan that returns the code of the first match. If nothing matches it returns -1,
        // which handle turns into false through its default branch.
        for (int i = 0, matchersSize = matchers.size(); i < matchersSize; i++) {
            Matcher matcher = matchers.get(i);
            if (matcher.isMatch(intent)) {
                Log.d("Matcher", "Found match on " + matcher.toString());
                return matcher.code;
            }
        }
        return -1;
    }

    public boolean handle(final Intent intent) {
        Log.d(TAG, "Matching intent " + intent.toString());

        switch(getCode(intent)) {
            case SEARCH: {
                return search(intent);
            }

            case INTERNAL_SEARCH: {
                return searchFromField(intent);
            }

            case INTERNAL_SEARCH_SUGGESTION: {
                return searchFromFieldSuggestion(intent);
            }

            case WIDGET_SEARCH: {
                return searchFromWidget(intent);
            }

            case URI_SEARCH: {
                return singleDetail(intent);
            }

            case DETAIL_I_LOCAL: // fall through
            // Both detail codes read the id in the same way, trying the fragment first and the
            // path second.
            case DETAIL: {
                return detail(intent);
            }

            case SEARCH_I_LOCAL: {
                return ilocalSearch(intent);
            }

            case MBA_AUTHENTICATION: {
                return mbaAuthenication(intent);
            }

            case BARTENDER_SEARCH: {
                return bartending(intent);
            }

            case APP_SPECIFIC: {
                return handleAppSpecific(intent);
            }

            case OFFER_SEARCH: {
                return offerSearch(intent);
            }

            case REVIEW: {
                return handleReview(intent);
            }

            default:
                return false;
        }
    }

    private boolean handleReview(Intent intent) {
        // Intent.toUri serialises the whole intent, including its action and extras, after the
        // data URI, so the handler receives more than intent.getData().
        final Uri uri = Uri.parse(intent.toUri(0));
        return handler.onReview(intent, uri);
    }

    private boolean offerSearch(Intent intent) {
        return handler.onOfferSearch(intent);
    }

    private boolean handleAppSpecific(final Intent intent) {
        Log.d(TAG, "appSpecific() called with: intent = [" + intent + "]");
        return handler.onAppSpecific(intent, intent.getData());
    }

    private boolean searchFromWidget(final Intent intent) {
        Log.d(TAG, "searchFromWidget() called with: intent = [" + intent + "]");
        return handler.onSearchFromWidget(intent);
    }

    private boolean searchFromFieldSuggestion(final Intent intent) {
        Log.d(TAG, "searchFromFieldSuggestion() called with: intent = [" + intent + "]");
        // The query is the last segment of the suggestion's content URI, and the close icon is
        // shown as it is for a typed query.
        return handler.onSearch(intent, intent.getData().getLastPathSegment(), true);
    }

    private boolean searchFromField(final Intent intent) {
        Log.d(TAG, "searchFromField() called with: intent = [" + intent + "]");
        return handler.onSearch(intent, intent.getStringExtra(SearchManager.QUERY), true);
    }

    private boolean search(final Intent intent) {
        // Copied so the language segment can be removed without changing the Uri's own list.
        final List<String> pathSegments = new ArrayList<>(intent.getData().getPathSegments());
        final List<String> LANGUAGES = Arrays.asList("en", "fr", "it", "de");

        // A leading en, fr, it or de, in any case, is dropped, so the cases below count from the q
        // marker segment.
        if (LANGUAGES.contains(pathSegments.get(0).toLowerCase())) {
            pathSegments.remove(0);
        }

        // When no segments are left, the query is the second /-separated part of the fragment.
        if (pathSegments.size() == 0) {
            Uri newUri = Uri.parse(String.format("localch://tel/search?q=%s", intent.getData().getFragment().split("/")[1]));
            return handler.onUriSearch(intent, newUri);
        } else if (pathSegments.size() == 1) {
            Uri newUri = Uri.parse(String.format("localch://tel/search?what=%s&where=%s", Utilities.URLEncode(intent.getData().getQueryParameter("what")), Utilities.URLEncode(intent.getData().getQueryParameter("where"))));
            return handler.onUriSearch(intent, newUri);
        } else if (pathSegments.size() == 2) {
            Uri newUri = Uri.parse(String.format("localch://tel/search?q=%s", Utilities.URLEncode(removeHtmlEnding(intent.getData().getLastPathSegment()))));
            return handler.onUriSearch(intent, newUri);
        } else if (pathSegments.size() == 3) {
            // Example: /fr/q/town/shop.html leaves [q, town, shop.html], which gives what=shop and
            // where=town.
            Uri newUri = Uri.parse(String.format("localch://tel/search?what=%s&where=%s", Utilities.URLEncode(removeHtmlEnding(pathSegments.get(2))), Utilities.URLEncode(pathSegments.get(1))));
            return handler.onUriSearch(intent, newUri);
        }

        // Four or more remaining segments are not mapped and give false.
        return false;
    }

    private boolean ilocalSearch(final Intent intent) {
        if (intent.getData() != null
                && intent.getData().getFragment() != null
                && !TextUtils.isEmpty(intent.getData().getFragment())) {
            final Uri uri = Uri.parse(String.format("localch://tel/search?%s", intent.getData().getFragment().replaceFirst("q\\?", "")));
            return handler.onUriSearch(intent, uri);
        } else {
            return false;
        }
    }

    private String removeHtmlEnding(String source) {
        // Removes a single trailing .html, so shop.html becomes shop and any other string is
        // returned unchanged.
        return source.endsWith(".html") ? source.substring(0, source.length() - 5) : source;
    }

    private boolean detail(final Intent intent) {
        // A fragment such as d/ID wins, and its second /-separated part is the id. A fragment
        // without a / falls through to the path.
        if(!TextUtils.isEmpty(intent.getData().getFragment())) {
            final String[] split = intent.getData().getFragment().split("/");
            if (split.length > 1) {
                final String detailId = split[1];
                return handler.onSearch(intent, detailId, false);
            }
        }

        final String detailId;
        final String lastPathSegment = intent.getData().getLastPathSegment();
        // Otherwise the id is the last 22 characters of the last path segment. For example, a
        // 30-character segment loses its first 8; a shorter segment is used whole.
        if (lastPathSegment.length() >= 22) {
            detailId = lastPathSegment.substring(lastPathSegment.length() - 22);
        } else {
            detailId = lastPathSegment;
        }
        return handler.onSearch(intent, detailId, false);
    }

    private boolean mbaAuthenication(final Intent intent) {
        Log.d(TAG, "mbaAuthenication() called with: intent = [" + intent + "]");
        // The customer_id query parameter is passed on as the auth token. Authentication is
        // triggered first and its result is ignored; the returned value is that of the search on
        // parameter q.
        final String authToken = intent.getData().getQueryParameter("customer_id");
        handler.onAuthentication(intent, authToken);

        final String query = intent.getData().getQueryParameter("q");
        return handler.onSearch(intent, query, false);
    }

    private boolean singleDetail(final Intent intent) {
        Log.d(TAG, "singleDetail() called with: intent = [" + intent + "]");
        // URIs with scheme localch and host tel reach the handler unchanged.
        return handler.onUriSearch(intent, intent.getData());
    }

    private boolean bartending(final Intent intent) {
        Log.d(TAG, "bartending() called with: intent = [" + intent + "]");
        return handler.onBartenderSearch(intent, intent.getData());
    }

    /**
     * Callbacks that the matcher delegates to. Apart from onAuthentication, whose result is
     * discarded, the boolean of each callback becomes the return value of handle.
     */
    public interface IntentHandler {
        boolean onOfferSearch(final Intent intent);
        boolean onBartenderSearch(final Intent intent, final Uri uri);
        boolean onAuthentication(final Intent intent, final String authToken);
        boolean onUriSearch(final Intent intent, final Uri uri);
        boolean onSearch(final Intent intent, final String query, final boolean showCloseIcon);
        boolean onAppSpecific(final Intent intent, final Uri uri);
        boolean onSearchFromWidget(final Intent intent);
        boolean onReview(final Intent intent, final Uri uri);
    }

    /**
     * One parsed pattern, holding strings for action, scheme and host, segment lists for path and
     * fragment, and name/value pairs for extras. isMatch tests them in that order.
     */
    private class Matcher {
        private final String action;
        private final String scheme;
        private final String host;
        private final List<String> path;
        private final List<String> fragments;

        private final List<String[]> extras;
        private final int code;

        public Matcher(String action, String scheme, String host, String path, String fragment, String extras, int code) {
            this.action = action;
            this.scheme = scheme;
            this.host = host;
            this.path = Arrays.asList(path.split("/"));
            // null when the pattern has no fragment field, and isMatch then skips the fragment
            // check.
            this.fragments = TextUtils.isEmpty(fragment) ? null :  Arrays.asList(fragment.split("/"));
            this.extras = parseExtras(extras);
            this.code = code;
        }

        private List<String[]> parseExtras(final String extras) {
            final List<String[]> extraList = new ArrayList<>();
            if (extras != null) {
                final String[] args = extras.split(";");
                for (String arg : args) {
                    // Each extras entry is name=value with both sides trimmed, so " newsearch = 1
                    // " becomes [newsearch, 1].
                    final String[] pair = arg.split("=");
                    pair[0] = pair[0].trim();
                    pair[1] = pair[1].trim();
                    extraList.add(pair);
                }
            }
            return extraList;
        }

        /**
         * Every check has to pass, and the first one that fails returns false.
         */
        public boolean isMatch(Intent intent) {
            // Check action
            if (!action.equals("*") && !action.equals(intent.getAction())) return false;

            // Check scheme
            if (!scheme.equals("*") && !scheme.equals(intent.getScheme())) return false;

            // Check host
            if (!host.equals("*")) {
                if (intent.getData() == null) return false;

                if (!host.equals(intent.getData().getScheme())
                        && !host.equals(intent.getData().getAuthority())
                        ) return false;
            }

            // Check fragment and path
            // Support * and **.
            // * matches a single segment, ** matches everything that follows
            final Iterator<String> fragmentIterator;
            if(fragments != null) {
                if(intent.getData() != null && intent.getData().getFragment() != null) {
                    // Split on both / and ?, so the fragment q?what=a gives [q, what=a].
                    fragmentIterator = Arrays.asList(intent.getData().getFragment().split("[/?]")).iterator();
                } else {
                    return false;
                }
                if (fragmentIterator != null){
                    for(String part : fragments) {
                        // Reaching ** accepts the intent right away, so the path and extras checks
                        // below are not applied to it.
                        if (part.equals("**")) return true;
                        if (!fragmentIterator.hasNext()) return false;
                        if (!part.equals("*")) {
                            if (!part.equals(fragmentIterator.next())) return false;
                        } else {
                            fragmentIterator.next();
                        }
                    }
                }
            }

            final Iterator<String> pathIterator;
            if(intent.getData() != null) {
                pathIterator = intent.getData().getPathSegments().iterator();
            } else {
                pathIterator = null;

            }
            for(String part : path) {
                if(part.equals("**")) break;
                if(!pathIterator.hasNext()) return false;
                if(!part.equals("*")) {
                    if(!part.equals(pathIterator.next())) return false;
                } else {
                    pathIterator.next();
                }
            }

            // Each required extra must have a value whose String.valueOf equals the pattern value,
            // so an Integer 1 matches "1" and a missing extra compares as "null".
            if((intent.getExtras() == null) && (extras.size() > 0))return false;
            if(intent.getExtras() != null) {
                boolean allMatch = true;
                for (String[] extra : extras) {
                    allMatch &= String.valueOf(intent.getExtras().get(extra[0])).equals(extra[1]);
                }
                if (!allMatch) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public String toString() {
            return "Matcher{" +
                    "action='" + action + '\'' +
                    ", scheme='" + scheme + '\'' +
                    ", host='" + host + '\'' +
                    ", path=" + path +
                    ", fragment=" + fragments +
                    ", code=" + code +
                    '}';
        }
    }
}

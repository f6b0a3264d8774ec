/*
 * Lets a pull-down gesture start a refresh only while the linked web view sits at or near its top;
 * otherwise touches pass on to the web view.
 */
package ch.local.android.utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.ref.WeakReference;

public class WebViewSwipeToRefresh extends SwipeRefreshLayout {
    private final int yScrollBuffer = 5;
    public WeakReference<WebView> mWebView;

    public WebViewSwipeToRefresh(Context context) {
        super(context);
    }

    public WebViewSwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if ( mWebView != null ) {
            WebView webView = mWebView.get();
            // A scroll of 5 still lets the parent intercept; 6, or a collected web view, returns
            // false.
            if ( webView == null || webView.getScrollY() > yScrollBuffer ) { // web view gone or not at the top
                return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}

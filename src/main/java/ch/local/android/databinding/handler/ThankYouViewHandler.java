/*
 * Single click callback that receives the View that was clicked.
 */
package ch.local.android.databinding.handler;

import android.view.View;

public interface ThankYouViewHandler {
    void onThankYouViewClicked(View view);
}

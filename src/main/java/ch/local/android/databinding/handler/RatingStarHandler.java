/*
 * Single callback that reports the position whose value changed.
 */
package ch.local.android.databinding.handler;

public interface RatingStarHandler {
    void onValueChanged(int position);
}

/*
 * Empty DialogFragment subclass that takes all its behaviour from DialogFragment.
 */
package ch.local.android.ui.dialogs;

import androidx.fragment.app.DialogFragment;

public final class PrivacyDialog extends DialogFragment {
}

package ch.local.android.ui.component;

/**
 * Callbacks a component receives on resume, pause, destroy and attach.
 */
public interface ComponentLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();

    void onAttached();
}

/*
 * Holds an optional section header, and hasHeader reports false for a null or empty header.
 */
package ch.local.android.ui.presenter;

import android.text.TextUtils;

public class DetailListGroupPresenter extends Presenter{

    private final String header;

    public DetailListGroupPresenter(String header) {
        this.header = header;
    }

    public boolean hasHeader(){
        return !TextUtils.isEmpty(header);
    }

    public String getHeader(){
        return header;
    }
}

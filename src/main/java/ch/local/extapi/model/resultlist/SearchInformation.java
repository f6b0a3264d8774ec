/*
 * Describes the search that produced a result list: a search map with untyped values, plus a title
 * and subtitle held as TextPartContainer objects with highlight flags.
 */
package ch.local.extapi.model.resultlist;

import com.google.a.a.c_2;

import java.util.HashMap;

public class SearchInformation {

    /**
     * Values are plain Object, so readers must check each value's runtime type before casting it.
     */
    @c_2(a = "search")
    public HashMap<String, Object> search;
    @c_2(a = "title")
    public TextPartContainer title;
    @c_2(a = "subtitle")
    public TextPartContainer subtitle;
    @c_2(a = "show_detail_entry")
    public boolean showDetailEntry;

    public HashMap<String, Object> getSearch() {
        return search;
    }

    public boolean isShowDetailEntry() {
        return showDetailEntry;
    }

    public TextPartContainer getSubtitle() {
        return subtitle;
    }

    public TextPartContainer getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "SearchInformation{" +
                "search=" + search +
                ", title=" + title +
                ", subtitle=" + subtitle +
                ", showDetailEntry=" + showDetailEntry +
                '}';
    }

}

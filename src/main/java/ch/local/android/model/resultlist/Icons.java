/*
 * Pairs two IconImage descriptions, one under "result_list" and one under "detail_entry", with two
 * badge URL strings.
 */
package ch.local.android.model.resultlist;

import com.google.gson.annotations.SerializedName;

public class Icons {

	@SerializedName("result_list")
	public IconImage resultList;
	@SerializedName("detail_entry")
	public IconImage detailEntry;
	/**
	 * The JSON keys "list_badge" and "detail_badge" differ from the field names; parsing follows
	 * the annotation, so only changing the annotation changes which key is read.
	 */
	@SerializedName("list_badge")
	public String resultListBadgeUrl;
	@SerializedName("detail_badge")
	public String detailEntryBadgeUrl;

	public IconImage getDetailEntry() {
		return detailEntry;
	}

	public String getDetailEntryBadgeUrl() {
		return detailEntryBadgeUrl;
	}

	public IconImage getResultList() {
		return resultList;
	}

	public String getResultListBadgeUrl() {
		return resultListBadgeUrl;
	}

	@Override
	public String toString() {
		return "Icons{" +
				"detailEntry=" + detailEntry +
				", detailEntryBadgeUrl=" + detailEntryBadgeUrl +
				", resultList=" + resultList +
				", resultListBadgeUrl=" + resultListBadgeUrl +
				'}';
	}
}

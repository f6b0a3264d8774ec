/*
 * Wraps the single mobile_ranking_test entry, so User can reach a MobileRankingTest through
 * getVariants().
 */
package ch.local.extapi.model.browseaccess;

import com.google.a.a.c_2;

public class Variants {
    @c_2(a = "mobile_ranking_test")
    public MobileRankingTest mobileRankingTest;

    public MobileRankingTest getMobileRankingTest() {
        return mobileRankingTest;
    }

    @Override
    public String toString() {
        return "Variants{" +
                "mobileRankingTest=" + mobileRankingTest +
                '}';
    }
}

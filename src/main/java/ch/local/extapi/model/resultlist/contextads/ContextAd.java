/*
 * Holds a single MobileFirst value under the c_2 key "mobilefirst", returns it through a getter
 * and prints it nested inside toString.
 */
package ch.local.extapi.model.resultlist.contextads;

import com.google.a.a.c_2;

public class ContextAd {

    @c_2(a = "mobilefirst")
    public MobileFirst mobileFirst;

    public MobileFirst getMobileFirst() {
        return mobileFirst;
    }

    @Override
    public String toString() {
        return "ContextAd{" +
                "mobileFirst=" + mobileFirst +
                '}';
    }
}

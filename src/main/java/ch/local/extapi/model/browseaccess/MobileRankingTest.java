/*
 * Holds one ranking-test variant: an api_param name, its value as a string and an integer
 * dimension. Root reaches it through User and Variants.
 */
package ch.local.extapi.model.browseaccess;

import com.google.a.a.c_2;

public class MobileRankingTest {
    @c_2(a = "api_param")
    public String apiParam;
    @c_2(a = "value")
    public String value;
    @c_2(a = "dimension")
    public int dimension;

    public String getApiParam() {
        return apiParam;
    }

    public int getDimension() {
        return dimension;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "MobileRankingTest{" +
                "apiParam='" + apiParam + '\'' +
                ", value='" + value + '\'' +
                ", dimension=" + dimension +
                '}';
    }
}

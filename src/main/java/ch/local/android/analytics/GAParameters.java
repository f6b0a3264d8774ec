package ch.local.android.analytics;

import ch.local.android.utilities.CustomDimension;

import java.util.Comparator;

public class GAParameters {

    /**
     * Get the translated name for a ga parameter
     * @param key     the ga key
     * @return        the translated name
     */
    public static String getTranslation(String key){
        switch (key){
            case "&t": return "type";
            case "&cd": return "screen";
            case "&ea": return "event action";
            case "&ec": return "event category";
            case "&el": return "event label";
            case "&ev": return "event value";
            default: break;
        }

        // A bare "&cd" was handled above, so a number must follow here, for example "&cd3" gives
        // id 3. A non-numeric suffix makes parseInt throw NumberFormatException.
        if (key.startsWith("&cd")) {
            int id = Integer.parseInt(key.replace("&cd", ""));
            for (CustomDimension dimension : CustomDimension.values()) {
                if (dimension.getIndex() == id)
                    return "CD:" + dimension.name() + "(" + id + ")";
            }
        }

        return key;
    }

    /**
     * Get the value for the sort of the ga strings
     * @param key       the ga key
     * @return          the value to decide the order
     */
    public static int getSortValue(String key){
        switch (key){
            // 1
            case "&t": return 0;
            // 2
            case "&cd": return 1;
            // 3
            case "&ec": return 2;
            // 4
            case "&ea": return 3;
            // 5
            case "&el": return 4;
            // 6
            case "&ev": return 5;
            default: break;
        }
        // after
        if (key.startsWith("&cd"))
            // start with 6
            return 5 + Integer.parseInt(key.replace("&cd", ""));
        // in the end
        return Integer.MAX_VALUE;
    }

    /**
     * Get the comparator for the sort
     * @return          returns the comparator
     */
    public static Comparator<String> getSorter(){
        // Orders keys in ascending order of getSortValue.
        return (o1, o2) -> Integer.compare(getSortValue(o1), getSortValue(o2));
    }
}

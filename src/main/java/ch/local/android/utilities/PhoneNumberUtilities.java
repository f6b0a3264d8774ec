/*
 * Converts phone numbers into a digits-only form with a 00 prefix, or a form with a + prefix, and
 * assumes country code 41 when the number starts with a national 0.
 */
package ch.local.android.utilities;

public class PhoneNumberUtilities {

    public static String normalizedNumber(String number) {
        if (number == null) return null;
        // Strings shorter than 3 characters are returned as given, without trimming.
        if (number.length() < 3) return number;
        number = number.trim();

        StringBuilder output = new StringBuilder();

        if (number.length() > 0 && number.charAt(0) == '+') {
            output.append("00");
        }

        for (int i = 0, ii = number.length(); i < ii; i++) {
            if (Character.isDigit(number.charAt(i))) {
                output.append(number.charAt(i));
            }
        }

        // "044 123" gives the digits "044123"; its single leading 0 becomes "0041", giving
        // "004144123".
        if (output.length() > 1 && output.charAt(0) == '0' && output.charAt(1) != '0') {
            output.replace(0, 1, "0041");
        }

        return output.toString();

    }

    /**
     * "0041 44" and "044" both become "+4144"; an input that already starts with + passes through
     * unchanged.
     */
    public static String canonize(String phone) {
        return phone
                .replaceAll("\\s", "")
                .replaceFirst("^00", "+")
                .replaceFirst("^0", "+41");
    }
}

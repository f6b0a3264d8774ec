/*
 * Maps a weather pictogram number and its day/night postfix to a private-use Unicode character
 * counting up from U+F100. The result is -1, or an empty string, when no entry matches.
 */
package ch.local.android.utilities;

import ch.local.android.model.Forecast;

import java.util.Locale;

public class ForecastUtil {

	/**
	 * An entry's position sets its code point, so reordering or inserting entries shifts every
	 * later character. The order is plain string order, which puts 10_ keys before 1_ keys.
	 */
	private static String[] lookup = new String[] {
		"10_both",
		"10_day",
		"10_night",
		"11_both",
		"11_day",
		"11_night",
		"12_day",
		"12_night",
		"13_day",
		"13_night",
		"14_day",
		"14_night",
		"15_day",
		"15_night",
		"16_day",
		"16_night",
		"17_day",
		"17_night",
		"18_day",
		"18_night",
		"19_day",
		"19_night",
		"1_day",
		"1_night",
		"20_day",
		"20_night",
		"21_day",
		"21_night",
		"22_day",
		"22_night",
		"23_day",
		"23_night",
		"24_day",
		"24_night",
		"25_day",
		"25_night",
		"26_day",
		"26_night",
		"27_day",
		"27_night",
		"28_day",
		"28_night",
		"29_day",
		"29_night",
		"2_day",
		"2_night",
		"30_day",
		"30_night",
		"31_day",
		"31_night",
		"32_day",
		"32_night",
		"33_day",
		"33_night",
		"34_day",
		"34_night",
		"35_day",
		"35_night",
		"3_both",
		"3_day",
		"3_night",
		"4_both",
		"4_day",
		"4_night",
		"5_both",
		"5_day",
		"5_night",
		"6_both",
		"6_day",
		"6_night",
		"7_both",
		"7_day",
		"7_night",
		"8_both",
		"8_day",
		"8_night",
		"9_both",
		"9_day",
		"9_night",
		};
	
	private static int[] shade = new int[] {
		10,
		10,
		10,
		11,
		11,
		11,
		12,
		12,
		13,
		13,
		14,
		14,
		15,
		15,
		16,
		16,
		17,
		17,
		18,
		18,
		19,
		19,
		20,
		20,
		21,
		21,
		22,
		22,
		23,
		23,
		24,
		24,
		25,
		25,
		26,
		26,
		27,
		27,
		28,
		28,
		29,
		29,
		2,
		2,
		30,
		30,
		31,
		31,
		32,
		32,
		33,
		33,
		34,
		34,
		35,
		35,
		3,
		3,
		3,
		4,
		4,
		4,
		5,
		5,
		5,
		6,
		6,
		6,
		7,
		7,
		7,
		8,
		8,
		8,
		9,
		9,
		9,
		};
	
	public static int getIcon(Forecast f) {
		// Locale.ROOT keeps the number in ASCII digits so the key can match the table. For
		// pictogram 1 at night the key is 1_night, at index 23, which gives 0xF117.
		String key = String.format(Locale.ROOT, "%d_%s", f.pictogram, f.pictogramPostfix);
			
		for(int i = 0; i < lookup.length; i++) {
			if(key.equals(lookup[i])) {
				return 0xf100 + i;
			}
		}
		return -1;
	}
	
	public static String getIcon(int pictogram, boolean isNight) {
		Forecast f = new Forecast();
		f.pictogram = pictogram;
		// Only day and night keys are built here, so the both entries can be reached only through
		// getIcon(Forecast).
		f.pictogramPostfix = isNight ? "night" : "day";
		
		int icon = getIcon(f);
		return icon < 0 ? "" : String.valueOf(Character.toChars(icon));
	}
}

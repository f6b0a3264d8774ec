/*
 * Builds a static int table sized from IntArrays.values(8), giving each of positions 0 to 7 a
 * distinct value from 1 to 8; any further slots stay 0.
 */
package app.util2;

import arrays.IntArrays;

public abstract class SlotIndexTable {
    public static final int[] indexTable;

    static {
        int[] iArr = new int[IntArrays.values(8).length];
        iArr[0] = 1;
        iArr[1] = 2;
        iArr[6] = 3;
        iArr[2] = 4;
        iArr[3] = 5;
        iArr[4] = 6;
        iArr[5] = 7;
        iArr[7] = 8;
        indexTable = iArr;
    }
}

/*
 * A singleton key type whose hashCode hashes nine fixed values, so every instance gets the same
 * hash. Its equals() is true for the same object and false for null or any non-EmptyKey argument;
 * for another EmptyKey it depends on five C_2.l(null, null) results.
 */
package app.config;

import I1.C_2;

import java.util.Arrays;

public final class EmptyKey
        implements G1.b_2
{
    public static final EmptyKey INSTANCE = new EmptyKey();

    @Override
    public final boolean equals(Object other)
    {
        if (this != other)
        {
            if (!(other instanceof EmptyKey))
                return false;
            if (!C_2.l(null, null) || !C_2.l(null, null) || !C_2.l(null, null) || !C_2.l(null, null) || !C_2.l(null, null))
                return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Four Boolean false entries and five nulls, none read from the instance, so the resulting
        // hash never varies.
        Object[] values = new Object[9];
        Object flag = Boolean.valueOf(false);
        values[0] = flag;
        values[1] = flag;
        values[2] = null;
        values[3] = flag;
        values[4] = flag;
        values[5] = null;
        values[6] = null;
        values[7] = null;
        values[8] = null;
        return Arrays.hashCode(values);
    }
}

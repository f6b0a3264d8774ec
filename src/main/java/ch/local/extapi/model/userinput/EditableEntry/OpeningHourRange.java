/*
 * Holds one start and end pair as raw strings. Nothing here parses them or checks that start comes
 * before end.
 */
package ch.local.extapi.model.userinput.EditableEntry;

import com.google.a.a.c_2;

public class OpeningHourRange {

    @c_2(a = "start")
    public String start;

    @c_2(a = "end")
    public String end;
}

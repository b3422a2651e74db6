package com.obnovio.gemdale.bean;

/**
 * A clock-in of the list (new_attendanceList): when and where.
 */
public class AttendanceList {
    private String new_punchtime;
    private String new_punchposition;

    public String getNew_punchtime() {
        return new_punchtime;
    }

    public String getNew_punchposition() {
        return new_punchposition;
    }
}

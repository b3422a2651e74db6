package com.obnovio.gemdale.bean;

/**
 * A row of the clock-in report (new_attendanceExport); the callers read no field of it.
 */
public class AttendanceReport {
}

/*
 * Declares an empty public class with no fields, methods or base type.
 */
package com.calbedor.mediacloud.edit.schedule;

public class ScheduleFragment {
}

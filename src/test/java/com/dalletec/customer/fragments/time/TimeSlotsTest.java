/*
 * Plain JUnit tests, with no Android runtime, of TimePickerAdapter's static slot builders and its
 * display format. getFromSlots takes a date and a "now" calendar and returns one-hour [start, end]
 * pairs, and getToSlots takes a chosen start and returns pairs that share it.
 */
package com.dalletec.customer.fragments.time;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TimeSlotsTest {

    @Test
    public void startSlotsAreHourlyAndOnlyInTheFutureToday() {
        Calendar now = Calendar.getInstance();
        // Worked example: at 10:15 on the same date the first start is 11:00 and the last 22:00,
        // so starts 11 to 22 give 12 slots; the next day has no past hours, so starts 00:00 to
        // 22:00 give 23.
        now.set(2030, Calendar.MARCH, 4, 10, 15);

        List<String[]> today = TimePickerAdapter.getFromSlots("2030-03-04", now);
        assertArrayEquals(new String[]{"11:00", "12:00"}, today.get(0));
        assertArrayEquals(new String[]{"22:00", "23:00"}, today.get(today.size() - 1));
        assertEquals(12, today.size());

        List<String[]> tomorrow = TimePickerAdapter.getFromSlots("2030-03-05", now);
        assertArrayEquals(new String[]{"00:00", "01:00"}, tomorrow.get(0));
        assertEquals(23, tomorrow.size());

        // Minutes stay at 15, so this is 22:15 on the same date, and no slot is left.
        now.set(Calendar.HOUR_OF_DAY, 22);
        assertTrue(TimePickerAdapter.getFromSlots("2030-03-04", now).isEmpty());
    }

    @Test
    public void endSlotsFollowTheStartAndShowAsTheListsReadThem() throws Exception {
        List<String[]> ends = TimePickerAdapter.getToSlots("11:00");
        assertEquals(12, ends.size());
        assertArrayEquals(new String[]{"11:00", "12:00"}, ends.get(0));
        assertArrayEquals(new String[]{"11:00", "23:00"}, ends.get(ends.size() - 1));
        for (String[] slot : ends) {
            // Zero-padded HH:mm strings sort like times, so a string compare proves each end is
            // later than its start.
            assertTrue(slot[1].compareTo(slot[0]) > 0);
        }

        // Saved and sent as HH:mm, shown (and read by the move lists) as hh:mm aa.
        String shown = TimePickerAdapter.toDisplayTime("13:00");
        assertEquals("01:00 PM", shown);
        Calendar parsed = Calendar.getInstance();
        // Parsing the shown value with hh:mm aa in English turns "01:00 PM" back into hour 13,
        // which shows the display form round-trips.
        parsed.setTime(new SimpleDateFormat("yyyy-MM-dd hh:mm aa", Locale.ENGLISH).parse("2030-03-04 " + shown));
        assertEquals(13, parsed.get(Calendar.HOUR_OF_DAY));
    }
}

/*
 * Checks MainActivity.formatCompact on fixed inputs: 999 stays as digits, 1500 and 2000 give 1.5K
 * and 2K, 15300 gives 15K with no decimal, and 1234567 gives 1.2M.
 */
package com.obvezo.www.whitebird;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The count rule that every count edit rests on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @Test
    public void formatCompactBranches() {
        assertEquals("999", MainActivity.formatCompact(999));
        assertEquals("1.5K", MainActivity.formatCompact(1500));
        assertEquals("2K", MainActivity.formatCompact(2000));
        assertEquals("15K", MainActivity.formatCompact(15300));
        assertEquals("1.2M", MainActivity.formatCompact(1234567));
        assertEquals("-9223372036854775807", MainActivity.formatCompact(Long.MIN_VALUE));
    }
}

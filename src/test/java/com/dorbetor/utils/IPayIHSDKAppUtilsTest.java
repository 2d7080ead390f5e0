/*
 * Sets the private AtomicInteger counter through reflection to check generateViewId's range:
 * 0x00FFFFFF is still returned, then the ids wrap to 1 and 2.
 */
package com.dorbetor.utils;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class IPayIHSDKAppUtilsTest {

    @Test
    public void viewIdsStayUnderTheAaptRangeAndRollOverToOne() throws Exception {
        // Reflection finds the counter by this exact name, so renaming the field breaks the test.
        Field counter = IPayIHSDKAppUtils.class.getDeclaredField("sNextGeneratedId");
        counter.setAccessible(true);
        ((AtomicInteger) counter.get(null)).set(0x00FFFFFF);

        assertEquals(0x00FFFFFF, IPayIHSDKAppUtils.generateViewId());
        assertEquals(1, IPayIHSDKAppUtils.generateViewId());
        assertEquals(2, IPayIHSDKAppUtils.generateViewId());
    }
}

/*
 * Checks that the x coordinate computed for a dot maps back to that dot's index through the hit
 * test, and that a null indicator gives -1.
 */
package com.rd.utils;

import static org.junit.Assert.assertEquals;

import com.rd.draw.data.Indicator;
import org.junit.Test;

public class CoordinatesUtilsTest {

    @Test
    public void dotCoordinatesAndHitTestAgree() {
        Indicator indicator = new Indicator();
        indicator.setCount(4);
        indicator.setRadius(5);
        indicator.setPadding(10);
        indicator.setHeight(10);
        int third = CoordinatesUtils.getXCoordinate(indicator, 2);
        assertEquals(2, CoordinatesUtils.getPosition(indicator, third, 5));
        assertEquals(-1, CoordinatesUtils.getPosition(null, third, 5));
    }
}

/*
 * Reflectively checks each id in R's nested classes: top byte 0x7f, one type byte per class,
 * distinct across classes, and no id repeated.
 */
package com.sellerex.books2348;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsHaveTheAppPackageOneTypeByteEachAndNoRepeats() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Bits 16–23 of a class's first field set its type byte, e.g. 0x7f040003 gives 0x04; a
            // nested class with no public fields throws here.
            int typeByte = type.getFields()[0].getInt(null) >> 16 & 0xff;
            assertTrue(type.getSimpleName(), typeBytes.add(typeByte));
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, typeByte, id >> 16 & 0xff);
                // Set.add returns false on a repeat, so a duplicate fails with the field's name.
                assertTrue(name, ids.add(id));
            }
        }
    }
}

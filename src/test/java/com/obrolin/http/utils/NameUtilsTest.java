/*
 * Pins the name helpers to examples. Slash-separated names lose their package path. Dotted names
 * keep the nested part, such as Map.Entry, but an all-lowercase name comes back whole. Erasing
 * generics cuts off the angle-bracket part, and a null input gives null.
 */
package com.obrolin.http.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class NameUtilsTest {
    @Test
    public void namesAreUnqualifiedAndErased() {
        assertEquals("HashMap", NameUtils.unqualifyName("java/util/HashMap"));
        assertEquals("HashMap", NameUtils.unqualifyName("HashMap"));
        assertEquals("HashMap", NameUtils.unqualifyDottedName("java.util.HashMap"));
        assertEquals("Map.Entry", NameUtils.unqualifyDottedName("java.util.Map.Entry"));
        assertEquals("java.util.stream", NameUtils.unqualifyDottedName("java.util.stream"));
        assertEquals("List", NameUtils.eraseGenerics("List<String>"));
        assertEquals("List", NameUtils.eraseGenerics("List"));
        assertNull(NameUtils.eraseGenerics(null));
    }
}

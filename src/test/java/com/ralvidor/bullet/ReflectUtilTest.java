/*
 * Checks that ReflectUtil.findMethod finds a private method declared on a superclass of the
 * object's class and returns null when no method matches.
 */
package com.ralvidor.bullet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ReflectUtilTest {
    static class Base {
        private void hidden(int value) {
        }
    }

    static class Derived extends Base {
    }

    @Test
    public void findsPrivateMethodOfSuperclassElseNull() {
        assertEquals(Base.class, ReflectUtil.findMethod(new Derived(), "hidden", int.class).getDeclaringClass());
        // No parameter types are given and no method has this name, so the result is null rather
        // than an exception.
        assertNull(ReflectUtil.findMethod(new Derived(), "missing"));
    }
}

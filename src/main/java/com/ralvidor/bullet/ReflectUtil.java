/*
 * Finds a declared method, private ones included, by walking from the object's runtime class up
 * through its superclasses, stopping before Object. The first match wins, null means none matched,
 * and interfaces are not searched.
 */
package com.ralvidor.bullet;

import java.lang.reflect.Method;

public final class ReflectUtil {
	public static Method findMethod(Object obj, String name, Class<?>... params) {
		for (Class<?> cls = obj.getClass(); cls != Object.class; cls = cls.getSuperclass()) {
			try {
				return cls.getDeclaredMethod(name, params);
			} catch (Exception e) {
			}
		}
		return null;
	}
}

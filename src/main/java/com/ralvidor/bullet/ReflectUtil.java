package com.ralvidor.bullet;

import java.lang.reflect.Method;

public final class ReflectUtil {
	public static Method findMethod(Object obj, String name, Class<?>... params) {
		Method method = null;
		for (Class<?> cls = obj.getClass(); cls != Object.class; cls = cls.getSuperclass()) {
			try {
				method = cls.getDeclaredMethod(name, params);
				return method;
			} catch (Exception e) {
			}
		}
		return null;
	}
}

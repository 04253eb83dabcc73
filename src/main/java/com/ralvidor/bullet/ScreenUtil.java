/*
 * Computes a height in dp for an activity's display. getScreenHeight first sets system UI flags on
 * the decor view according to API level, then reads the display height in pixels. It then runs a
 * chain of device checks, and if any check passes it subtracts a dimension resource before
 * converting to dp. The checks load classes and call methods by reflection and turn failures into
 * false or 0, so a device lacking them gets the full pixel height.
 */
package com.ralvidor.bullet;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ScreenUtil {
	//隐藏导航栏并获取可视区域的高度（dp）
	public static float getScreenHeight(Activity activity) {
		try {
			// Above API 11 and below 19 only the hide-navigation flag is set. From API 19 on,
			// immersive layout flags and a translucent navigation flag are added. Any exception is
			// printed, and the measurement still goes on.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower
																				// api
				View v = activity.getWindow().getDecorView();
				v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				// for new api versions.
				View decorView = activity.getWindow().getDecorView();
				int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
						View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
						View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
						View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
						View.SYSTEM_UI_FLAG_IMMERSIVE;
				decorView.setSystemUiVisibility(uiOptions);
				activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		DisplayMetrics dm = new DisplayMetrics();
		WindowManager windowManager = (WindowManager) activity
				.getSystemService(StringDecoder.decode(StringResolver.resolve(""), StringResolver.resolve("")));
		Display display = windowManager.getDefaultDisplay();
		float screenHeight = 0;
		// getRealMetrics, used from API 17, includes areas hidden by system bars. Older levels use
		// getMetrics, which excludes them.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ) {
			//新方法(含隐藏区域大小)
			display.getRealMetrics(dm);
			screenHeight = dm.heightPixels;

		}else{
			//旧方法(申请不到隐藏区域大小)
			display.getMetrics(dm);
			screenHeight = dm.heightPixels;
		}

		boolean flag = false;
		int cmb = readIntProperty(StringDecoder.decode(StringResolver.resolve(""), StringResolver.resolve(""))
				, activity );
		// Checks run in order and stop at the first that passes: the reflected int property equal
		// to 1, isModeEnabled, a system feature, isModeSet, then checkPieMethod.
		if (cmb == 1) {
			flag = true;
		} else {
			if (isModeEnabled(activity)) {
				flag = true;
			} else {
				PackageManager pm = activity.getPackageManager();
				boolean result = pm.hasSystemFeature(StringDecoder.decode(StringResolver.resolve(""), StringResolver.resolve("")));
				if (result) {
					flag = true;
				} else {
					if (isModeSet(activity)) {
						flag = true;
					} else {
						if (checkPieMethod()) {
							flag = true;
						} else {
							flag = false;
						}

					}
				}
			}
		}

		if (flag) {
			int resourceId = activity.getApplicationContext().getResources()
					.getIdentifier(StringDecoder.decode(StringResolver.resolve(""), StringResolver.resolve("")),
							StringDecoder.decode(StringResolver.resolve(""), StringResolver.resolve("")),
							StringDecoder.decode(StringResolver.resolve(""), StringResolver.resolve("")));
			// A resource id of 0 means the identifier was not found, so nothing is subtracted.
			float statusBarHeight  = resourceId > 0   ? activity.getApplicationContext().getResources().getDimensionPixelSize(resourceId) : 0;
			screenHeight = screenHeight - statusBarHeight ;
		}

		return toDp(activity, screenHeight);
	}
	/**
	 * Rounds half up: 2340 px at density 3.0 gives 780 + 0.5, truncated to 780, and 1000 px at
	 * 2.75 gives 363.6 + 0.5, which becomes 364. A density of 0 or below is treated as 1.
	 */
	private static int toDp(Context context, float pxValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		if(scale<=0) scale=1.0f;//避免除0

		return (int) (pxValue / scale + 0.5f);

	}
	/**
	 * Calls a reflected static method with the property name and a default of 0 and returns its
	 * Integer result. If the class is absent, or a caught reflection exception occurs, it returns
	 * 0.
	 */
	private static int readIntProperty(String property_name, Activity activity ) {
		Class<?> c = null;
		Method mthd = null;
		int ivalue = 0;
		if (isClassPresent()) {
			try {
				c = activity.getClassLoader().loadClass(StringDecoder.decode(StringResolver.resolve(""), StringResolver.resolve(""))) ;
				Class<?> params_type[] = { String.class, int.class };
				mthd = c.getMethod(StringDecoder.decode(StringResolver.resolve(""), StringResolver.resolve("")), params_type );
				Object invoketParams[] = { new String(property_name), 0 };
				ivalue = (Integer) mthd.invoke(c, invoketParams);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		}
		return ivalue;
	}

	/**
	 * Returns false below API 28 without any reflection. Otherwise it returns true only when the
	 * reflected static no-argument method returns a non-null value.
	 */
	private static boolean checkPieMethod() {
		if(android.os.Build.VERSION.SDK_INT<android.os.Build.VERSION_CODES.P)//API28版本
		{
			return false;
		}
		try {
			Class<?> windowFactoryClass = Class
					.forName(StringDecoder.decode(StringResolver.resolve(""), StringResolver.resolve("")));
			boolean ret = windowFactoryClass.getMethod(StringDecoder.decode(StringResolver.resolve(""), StringResolver.resolve("")) ).invoke(windowFactoryClass) != null;
			return ret;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	/**
	 * Invokes a reflected static no-argument method and unboxes its Boolean. Any Throwable,
	 * including a missing class, yields false.
	 */
	private static boolean isModeEnabled(Context context ) {
		try {
			Class<?> windowFactoryClass = context.getClassLoader().loadClass(StringDecoder.decode(StringResolver.resolve(""), StringResolver.resolve(""))) ;
			return (Boolean) windowFactoryClass.getMethod(StringDecoder.decode(StringResolver.resolve(""), StringResolver.resolve(""))).invoke(windowFactoryClass);
		} catch (Throwable e) {
			return false;
		}
	}
	/**
	 * Returns true when Class.forName finds the class and false on an exception. readIntProperty
	 * relies on this to skip its reflection.
	 */
	private static boolean isClassPresent() {
		try {
			if (Class.forName(StringDecoder.decode(StringResolver.resolve(""), StringResolver.resolve(""))) != null) {
				return true;
			}
		} catch (Exception e) {
			return false;
		}
		return false;
	}

	/**
	 * Works like isModeEnabled, but calls a method with one int parameter, passing 32.
	 */
	private static boolean isModeSet(Context context) {
		try {
			Class<?> windowFactoryClass = context.getClassLoader().loadClass(StringDecoder.decode(StringResolver.resolve(""), StringResolver.resolve("")));
			return (Boolean) windowFactoryClass.getMethod(StringDecoder.decode(StringResolver.resolve(""), StringResolver.resolve("")), int.class ).invoke(windowFactoryClass, 32);
		} catch (Throwable e) {
			return false;
		}
	}
}

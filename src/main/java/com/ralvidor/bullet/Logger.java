/*
 * Writes messages to the Android log under LogTag.tag. Every level goes through log, which returns
 * early when loggable is false. Debug messages are dropped unless setDebugEnabled(true) was
 * called, since debugEnabled starts false.
 */
package com.ralvidor.bullet;

import android.util.Log;

public final class Logger {
	private static volatile boolean loggable = true;
	private static volatile boolean debugEnabled;

	public static void d(String format, Object... args) {
		if (debugEnabled) {
			log(Log.DEBUG, null, format, args);
		}
	}

	public static void e(Throwable t) {
		log(Log.ERROR, t, null);
	}

	private static void log(int priority, Throwable t, String format, Object... args) {
		if (!loggable) {
			return;
		}
		String msg;
		// With no arguments the format is used as the message unparsed, so a lone "%" is written
		// as is rather than throwing.
		if (args.length > 0) {
			msg = String.format(format, args);
		} else {
			msg = format;
		}

		if (t != null) {
			// e(Throwable) passes a null format, so the throwable's own message becomes the text
			// before the stack trace is appended.
			if (msg == null) {
				msg = t.getMessage();
			}
			msg = String.format(StringResolver.resolve("QllLF29cR09Z"), msg, Log.getStackTraceString(t));
		}
		Log.println(priority, LogTag.tag, msg);
	}

	/**
	 * 设置调试开关
	 */
	public static void setDebugEnabled(boolean enabled) {
		debugEnabled = enabled;
	}

	public static void i(String format, Object... args) {
		log(Log.INFO, null, format, args);
	}

	public static void w(String format, Object... args) {
		log(Log.WARN, null, format, args);
	}

	public static void e(String format, Object... args) {
		log(Log.ERROR, null, format, args);
	}
}

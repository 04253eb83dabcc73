/*
 * Holds the tag that Logger's lines are filed under, as LoggerTest reads them.
 */
package com.ralvidor.bullet;

public final class LogTag {
	public static final String tag = "Bullet";
}

/*
 * Returns its argument unchanged, so null comes back as null.
 */
package com.ralvidor.bullet;

public final class StringResolver {
	// The code's hidden strings stay hidden: this hands its argument back unchanged.
	public static String resolve(String value) {
		return value;
	}
}

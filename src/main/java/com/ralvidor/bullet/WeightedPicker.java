package com.ralvidor.bullet;

public final class WeightedPicker {
	static double[] weights = {4.0, 10.0, 18.0, 26.0, 30.0, 12.0};//共100

	/**
	 * Picks index i with probability src[i] over the total by testing each weight against what
	 * remains. For the weights above, index 0 is chosen at 4/100, else index 1 at 10/96, then
	 * index 2 at 18/86, and so on. An empty array returns 0.
	 */
	public static int pick(double[] src) {
		double total = 0.0;
		for (int i = 0; i < src.length; i++) {
			total += src[i];
		}
		double t = 0.0;
 
		for (int i = 0; i < src.length; i++) {
			total -= t;
			if (Math.random() <= (src[i] / total)) {
				return i;
			}
			t = src[i];
		}
		return 0;
	}

}

package com.obveLor.Utilities;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Random whole numbers, e.g. the seconds a thread waits before it starts its driver.
 */
public class RandomNumber {

	/**
	 * @return a whole number from min to max, both included
	 */
	public static int rand(int min, int max) {
		return ThreadLocalRandom.current().nextInt(min, max + 1);
	}
}

package com.garsadex.sandbox.common;

import android.os.Looper;

public class Preconditions {
	/**
	 * Simple static methods to be called at the start of your own methods to
	 * verify correct arguments and state.
	 * 
	 */

	private Preconditions() {
	}

	/**
	 * 当Value为null时抛出异常
	 * 
	 * @return t if it is not null
	 */
	public static <T> T checkNotNull(T t) {
		if (t == null) {
			// Throwing a null reference raises a NullPointerException with no message.
			throw null;
		}
		return t;
	}

	public static <T> T checkNotNull(T t, Object message) {
		if (t == null) {
			// String.valueOf turns a null message into the text "null" rather than failing again.
			throw new NullPointerException(String.valueOf(message));
		}
		return t;
	}

	public static Looper checkMainLooper(Looper looper) {
		// Compares by reference, so a null looper or any non-main looper throws.
		if (Looper.getMainLooper() != looper) {
			throw new IllegalThreadStateException();
		}
		return looper;
	}

	/**
	 * Ensures the truth of an expression involving one or more parameters to
	 * the calling method.
	 * 
	 * @param expression
	 *            a boolean expression
	 * @throws IllegalArgumentException
	 *             if {@code expression} is false
	 */
	public static void checkArgument(boolean expression) {
		if (!expression) {
			throw new IllegalArgumentException();
		}
	}
}

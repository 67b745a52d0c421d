/*
 * Identifier for the single integer resource: type byte 0x0e, entry 0x0000.
 */
package com.syrovia.tel;

public final class R$integer {
		public static final int num_cols = 0x7f0e0000;
	}

/*
 * Groups static helpers behind a Startable whose start and stop do nothing. buildMatrix fills an
 * int table for each polynomial row and column, then packs the low field.a bits of each entry into
 * rows of 32-bit words. digestByName maps a SHA name to a parameter object holding a constant, and
 * createDigest matches that constant back to a digest instance. The last two methods guard calls
 * by rejecting null or undefined values and by rethrowing fatal JVM errors.
 */
package runtime.core;

import app.view.hierarchy.Startable;

public class CryptoHelper implements Startable {
	@Override
	public void start() {
	}

	@Override
	public void stop() {
	}

	public static qy.a_2 buildMatrix(qy.b_2 field, qy.e_2 polynomial) {
		// There are 2^field.a columns; field.a = 4 gives 16.
		int j = 1 << field.a;
		// degree of the polynomial; -1 when the last coefficient is zero
		int i = polynomial.c.length - 1;
		if (polynomial.c[i] == 0)
			i = -1;
		int[][] checkRows = new int[i][j];
		int[][] powers = new int[i][j];
		for (int k = 0; k < j; k++) {
			// evaluate the polynomial at k (Horner's scheme)
			int value = polynomial.c[polynomial.b];
			for (int d = polynomial.b - 1; d >= 0; d--)
				value = a2.h_2.c(value, k, polynomial.a.b) ^ polynomial.c[d];
			powers[0][k] = field.a(value);
		}
		// Each row is built from the row before it, so the rows must be filled in ascending order.
		for (int k = 1; k < i; k++) {
			for (int m = 0; m < j; m++)
				powers[k][m] = a2.h_2.c(powers[k - 1][m], m, field.b);
		}
		// For k = 0 only n = 0 contributes, using coefficient polynomial.d(i).
		for (int k = 0; k < i; k++) {
			for (int m = 0; m < j; m++) {
				for (int n = 0; n <= k; n++)
					checkRows[k][m] = checkRows[k][m] ^ a2.h_2.c(powers[n][m],
							polynomial.d((i + n) - k), field.b);
			}
		}
		// Each row has ceil(j/32) words; j = 16 gives (16+31)>>>5 = 1.
		int[][] bits = new int[i * field.a][j + 31 >>> 5];
		for (int k = 0; k < j; k++) {
			int word = k >>> 5;
			// Column k goes to word k/32 and bit k%32; k = 37 gives word 1, bit 5.
			int bit = 1 << (k & 0x1F);
			for (int row = 0; row < i; row++) {
				int m = checkRows[row][k];
				for (int n = 0; n < field.a; n++) {
					if ((m >>> n & 0x1) != 0) {
						// With field.a = 4, bit 0 of row 0 lands in bit row 3, so the high bit
						// comes first in each block.
						int[] target = bits[(row + 1) * field.a - n - 1];
						target[word] = target[word] ^ bit;
					}
				}
			}
		}
		qy.a_2 matrix = new qy.a_2();
		if (bits[0].length == j + 31 >> 5) {
			matrix.b = j;
			matrix.a = bits.length;
			matrix.d = bits[0].length;
			// The mask clears the unused bits of the last word; j = 16 keeps 0xFFFF, and any
			// multiple of 32 keeps all bits (-1).
			int mask = matrix.b & 0x1F;
			if (mask == 0) {
				mask = -1;
			} else {
				mask = (1 << mask) - 1;
			}
			for (int r = 0; r < matrix.a; r++)
				bits[r][matrix.d - 1] = bits[r][matrix.d - 1] & mask;
			matrix.c = bits;
			return matrix;
		}
		throw new ArithmeticException("Int array does not match given number of columns.");
	}

	/**
	 * The names must match exactly, case included, and a null name throws NullPointerException.
	 */
	public static kx.a_2 digestByName(String name) {
		if (name.equals("SHA-1"))
			return new kx.a_2(ix.a_2.a, ex.v0_2.b);
		if (name.equals("SHA-224"))
			return new kx.a_2(hx.a_2.d);
		if (name.equals("SHA-256"))
			return new kx.a_2(hx.a_2.a);
		if (name.equals("SHA-384"))
			return new kx.a_2(hx.a_2.b);
		if (name.equals("SHA-512"))
			return new kx.a_2(hx.a_2.c);
		throw new IllegalArgumentException("unrecognised digest algorithm: " + name);
	}

	/**
	 * A result of digestByName("SHA-256") matches the third branch and yields a new mx.g_2.
	 */
	public static lx.a_2 createDigest(kx.a_2 params) {
		if (params.b.m(ix.a_2.a)) {
			int ignored = rx.a_2.a;
			mx.e_2 digest = new mx.e_2();
			digest.i = new int[80];
			digest.k();
			return digest;
		}
		if (params.b.m(hx.a_2.d)) {
			int ignored = rx.a_2.a;
			mx.f_2 digest = new mx.f_2();
			digest.l = new int[64];
			digest.k();
			return digest;
		}
		if (params.b.m(hx.a_2.a)) {
			int ignored = rx.a_2.a;
			return new mx.g_2();
		}
		if (params.b.m(hx.a_2.b)) {
			int ignored = rx.a_2.a;
			return new mx.h_2();
		}
		if (params.b.m(hx.a_2.c)) {
			int ignored = rx.a_2.a;
			return new mx.j_2();
		}
		throw new IllegalArgumentException(
				"unrecognised OID in digest algorithm identifier: " + params.b);
	}

	public static void checkNotNullOrUndefined(Value value, Context2 function) {
		if((value == null) ||(ValueUtil.isUndefined(value))) {
			throw ErrorFactory.createError(function.tag, "msg.called.null.or.undefined", function.getSignature());
		}
	}

	/**
	 * Any other throwable, null included, returns normally, so the caller must handle it.
	 */
	public static void rethrowFatal(Throwable error) {
		if (error instanceof VirtualMachineError)
			throw (VirtualMachineError)error;
		if (error instanceof ThreadDeath)
			throw (ThreadDeath)error;
		if (error instanceof LinkageError)
			throw (LinkageError)error;
	}

}

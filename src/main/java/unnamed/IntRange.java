/*
 * Closed integer range on top of IntProgression whose equality, hashing and text depend only on
 * the first and last values, never on the step.
 */
package unnamed;

public final class IntRange extends IntProgression {
	public static final IntRange EMPTY = new IntRange(1, 0, 1);

	public IntRange(int start, int end, int step) {
		super(start, end, step);
	}

	@Override
	public boolean equals(final Object other) {
		boolean equal;

		if (!(other instanceof IntRange)) {
			equal = false;
		} else {
			// Two empty ranges are equal whatever their bounds, so 1..0 equals 5..2; otherwise
			// first and last must both match.
			if (!this.isEmpty() || !((IntRange) other).isEmpty()) {
				IntProgression progression = (IntProgression) other;
				int start = progression.first;
				int end = progression.last;
				boolean sameBounds;

				if (this.first != start) {
					sameBounds = false;
				} else {
					sameBounds = this.last == end;
				}

				if (!sameBounds) {
					return false;
				}
			}

			equal = true;
		}

		return equal;
	}

	@Override
	public int hashCode() {
		int hash;

		if (this.isEmpty()) {
			// Every empty range hashes to -1, which keeps hashCode consistent with equals treating
			// all empty ranges as equal.
			hash = -1;
		} else {
			int start = this.first;
			// For 2..5 this gives 2*31+5 = 67; large bounds wrap around silently.
			hash = start * 31 + this.last;
		}

		return hash;
	}

	@Override
	public boolean isEmpty() {
		return this.first > this.last;
	}

	@Override
	public String toString() {
		return this.first + ".." + this.last;
	}
}

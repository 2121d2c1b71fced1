/*
 * Represents an int progression by first, last and step, and whether it is empty depends on the
 * sign of the step.
 */
package unnamed;

/** An arithmetic progression of ints (IntProgression). */
public class IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public boolean isEmpty() {
        // E.g. 1..0 with step 1 is empty, while 5 to 1 with step -1 is not; a step of 0 is checked
        // like a negative one.
        return this.step > 0 ? this.first > this.last : this.first < this.last;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntProgression)) {
            return false;
        }
        IntProgression o = (IntProgression) other;
        // Every empty progression equals every other, which matches hashCode returning -1 for all
        // of them.
        return (isEmpty() && o.isEmpty()) || (this.first == o.first && this.last == o.last && this.step == o.step);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * (31 * this.first + this.last) + this.step;
    }

    @Override
    public String toString() {
        // A negative step prints without its sign: first 5, last 1 and step -2 give "5 downTo 1
        // step 2".
        return this.step > 0 ? this.first + ".." + this.last + " step " + this.step : this.first + " downTo " + this.last + " step " + -this.step;
    }
}

/*
 * Mutable pair of ints with public fields. The one-argument constructor leaves second at 0.
 */
package app.model;

/**
 * Pair of ints.
 */
public class IntPair {

    public int first;
    public int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public IntPair(int first) {
        this.first = first;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

}

/*
 * Wraps one final float, which its only constructor sets to zero.
 */
package app.util;

public class FloatHolder {
    public final float value;

    public FloatHolder() {
        this.value = 0;
    }
}

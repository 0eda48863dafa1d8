/*
 * Keeps four parallel key/value stores, one each for int, float, String and boolean values, each
 * held as a key array, a value array and a count of used slots. Each add method writes at index
 * count and then increments it, so entries stay in insertion order and keys[i] always pairs with
 * values[i]; a repeated key is appended again, not replaced.
 */
package unnamed;

import java.util.Arrays;

public final class MultiTypeList {
    public int[] intKeys;
    public int[] intValues;
    public int intCount;
    public int[] floatKeys;
    public float[] floatValues;
    public int floatCount;
    public int[] stringKeys;
    public String[] stringValues;
    public int stringCount;
    public int[] booleanKeys;
    public boolean[] booleanValues;
    public int booleanCount;

    /**
     * Takes the value first and the key second, unlike the other three add methods.
     */
    public final void addFloat(float value, int key) {
        // Both arrays of a pair double together so their indexes stay aligned; they must start
        // non-null and non-empty, because doubling a zero-length array leaves it at zero and the
        // write below would fail.
        if (floatCount >= floatKeys.length) {
            floatKeys = Arrays.copyOf(floatKeys, floatKeys.length * 2);
            floatValues = Arrays.copyOf(floatValues, floatValues.length * 2);
        }
        floatKeys[floatCount] = key;
        floatValues[floatCount] = value;
        floatCount++;
    }

    public final void addInt(int key, int value) {
        if (intCount >= intKeys.length) {
            intKeys = Arrays.copyOf(intKeys, intKeys.length * 2);
            intValues = Arrays.copyOf(intValues, intValues.length * 2);
        }
        intKeys[intCount] = key;
        intValues[intCount] = value;
        intCount++;
    }

    public final void addString(int key, String value) {
        if (stringCount >= stringKeys.length) {
            stringKeys = Arrays.copyOf(stringKeys, stringKeys.length * 2);
            stringValues = Arrays.copyOf(stringValues, stringValues.length * 2);
        }
        stringKeys[stringCount] = key;
        stringValues[stringCount] = value;
        stringCount++;
    }

    public final void addBoolean(int key, boolean value) {
        if (booleanCount >= booleanKeys.length) {
            booleanKeys = Arrays.copyOf(booleanKeys, booleanKeys.length * 2);
            booleanValues = Arrays.copyOf(booleanValues, booleanValues.length * 2);
        }
        booleanKeys[booleanCount] = key;
        booleanValues[booleanCount] = value;
        booleanCount++;
    }
}

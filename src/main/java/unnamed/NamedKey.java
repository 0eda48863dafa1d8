/*
 * Wraps a String so that keys compare and hash by its contents. The hash is the string's hash
 * XORed with the single SingletonObject instance's hash. That extra term is the same for every
 * key, so equal keys still hash equally.
 */
package unnamed;

public final class NamedKey {

    public final String value;

    public NamedKey(String value) {
        // read only to initialize its class
        SingletonObject instance = SingletonObject.INSTANCE;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = false;
        if (other instanceof NamedKey) {
            // read only to initialize its class
            SingletonObject instance = SingletonObject.INSTANCE;
            String ownValue = this.value;
            String otherValue = ((NamedKey) other).value;
            // A key with a null value throws NullPointerException here and in hashCode.
            if (ownValue.equals(otherValue)) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        int instanceHash = SingletonObject.INSTANCE.hashCode();
        return this.value.hashCode() ^ instanceHash;
    }
}

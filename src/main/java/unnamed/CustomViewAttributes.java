package unnamed;

/**
 * Constant holder for a styleable array of thirteen attribute ids; typed-array lookups index
 * attributes by their position here.
 */
public abstract class CustomViewAttributes {
    // Attribute resource ids of a styleable declaration.
    public static final int[] viewAttributeIds = new int[]{16843071, 16843072, 2130968742, 2130968743, 2130968744, 2130968746, 2130968747, 2130968748, 2130968938, 2130968939, 2130968941, 2130968942, 2130968944};
}

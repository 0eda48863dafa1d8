/*
 * Pairs a canDecode test on a source with decoding it at a given size.
 */
package unnamed;

public interface StreamDecoder {
    boolean canDecode(Object source);

    DecodedResource decode(Object source, int width, int height, DecodeOptions options);
}

/*
 * Final subclass of z that adds no members of its own.
 */
package unnamed;

public final class DefaultAdapter extends z {
}

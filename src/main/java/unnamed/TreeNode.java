/*
 * A node of a tree. ParentNode adds access to the children; a node without children needs nothing
 * more than this type.
 */
package unnamed;

public interface TreeNode {
}

/*
 * Tree node that can expose its child nodes as an array.
 */
package unnamed;

public interface ParentNode extends TreeNode {
    /**
     * Returns the child nodes.
     */
    TreeNode[] getChildren();
}

/*
 * Keeps the global list of planted trees and a volatile array snapshot of it, rebuilt under the
 * list's lock on every plant.
 */
package unnamed

import java.util.ArrayList

object Timber {
    val rootTree: Tree = Tree()

    init {
        ThreadLocal<Any>()
    }

    val trees: MutableList<Tree> = ArrayList()

    @Volatile
    var forest: Array<Tree> = emptyArray()

    fun plant(vararg newTrees: Tree) {
        // All arguments are checked first, so one rejected tree means none are added.
        for (tree in newTrees) {
            if (tree == null) {
                Logger2.illegalArgument("trees contained null")
                return
            }
            if (tree === rootTree) {
                Logger2.illegalArgument("Cannot plant Timber into itself.")
                return
            }
        }
        synchronized(trees) {
            trees.addAll(newTrees)
            forest = trees.toTypedArray()
        }
    }

}

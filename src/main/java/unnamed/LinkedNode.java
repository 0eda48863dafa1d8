/*
 * Node of a circular doubly linked list. A new node links to itself in both directions, forming a
 * list of one.
 */
package unnamed;

import java.util.ArrayList;

public final class LinkedNode {

    public final Object value;

    public LinkedNode next = this;

    public LinkedNode prev = this;

    public ArrayList items;

    public LinkedNode(Object currentJob) {
        this.value = currentJob;
    }
}

/*
 * Describes a node by its name, a bj6 type and indexed children. Annotations default to ao1.a, and
 * nodes default to being neither expandable nor hidden.
 */
package unnamed;

import java.util.List;

public interface TreeNode {
    // get
    String getName();
    bj6 getType();
    List getChildren(int index);
    default List getAnnotations() {
        return ao1.a;
    }
    TreeNode getChild(int index);
    String getChildName(int index);

    // int
    int indexOfChild(String s);
    int getChildCount();

    // boolean
    boolean isNullableAt(int index);
    default boolean isExpandable(){
        return false;
    }
    default boolean isHidden(){
        return false;
    }

}

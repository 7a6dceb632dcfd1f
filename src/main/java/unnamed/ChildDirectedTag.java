/*
 * Three child-directed treatment tags, constructed with the codes -1, 0 and 1.
 */
package unnamed;

public enum ChildDirectedTag {
    TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED(-1),
    TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE(0),
    TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE(1);

    ChildDirectedTag(int i) {
    }
}
